/*
 * Reads two class names from the application's manifest meta-data and instantiates them by
 * reflection. The splash screen description is drawn as a view, and the launcher runs once the
 * splash is set. WDActivite also uses getLanceur when it starts without a project.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Activité de lancement : affiche l'écran de démarrage du projet (meta-data fr.pcsoft.wdjava.splash), puis
 * exécute le lanceur du projet (meta-data fr.pcsoft.wdjava.lanceur) : init() puis run(), qui ouvre la première
 * fenêtre.
 */
public class WDLanceurActivite extends Activity
{
	private static String getMetaData(Context context, String nom)
	{
		try
		{
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			return info.metaData.getString(nom);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// Failures become unchecked, so callers need no throws clause.
			throw new IllegalStateException(e);
		}
	}

	private static Object instancier(Context context, String nom)
	{
		try
		{
			// The named class needs an accessible no-argument constructor; reflection errors
			// become IllegalStateException.
			return Class.forName(getMetaData(context, nom)).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	static WDAbstractLanceur getLanceur(Context context)
	{
		// The context is registered before the launcher is created, so it is in place when init
		// and run execute.
		WDAppManager.setContext(context);
		return (WDAbstractLanceur) instancier(context, "fr.pcsoft.wdjava.lanceur");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		WDAppManager.setActiviteEnCours(this);
		setContentView(creerVueSplash((IWDSplashScreen) instancier(this, "fr.pcsoft.wdjava.splash")));
		// Posting defers the launch until onCreate has returned and the splash view is set. init
		// and run then execute on the main thread, before finish closes the splash.
		new Handler(Looper.getMainLooper()).post(() -> {
			WDAbstractLanceur lanceur = getLanceur(this);
			lanceur.init();
			lanceur.run();
			finish();
		});
	}

	private FrameLayout creerVueSplash(IWDSplashScreen splash)
	{
		FrameLayout vue = new FrameLayout(this);
		// Colours are in 0xBBGGRR and are swapped by couleurAndroid; the high byte makes them
		// opaque.
		vue.setBackgroundColor(0xFF000000 | WDChamp.couleurAndroid(splash.getCouleurFond()));
		ImageView fond = new ImageView(this);
		fond.setImageResource(splash.getIdImageFond());
		fond.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// -1 is MATCH_PARENT, so the image fills the frame.
		vue.addView(fond, new FrameLayout.LayoutParams(-1, -1));
		LinearLayout textes = new LinearLayout(this);
		textes.setOrientation(LinearLayout.VERTICAL);
		textes.setGravity(Gravity.CENTER);
		int couleur = 0xFF000000 | WDChamp.couleurAndroid(splash.getCouleurLibelle());
		// Three string resource ids, shown one under another in this order.
		for (int id : new int[] {splash.getIdNomApplication(), splash.getIdInfoVersion(), splash.getIdMessageChargement()})
		{
			TextView t = new TextView(this);
			t.setText(id);
			t.setTextColor(couleur);
			t.setGravity(Gravity.CENTER);
			textes.addView(t);
		}
		if (splash.isAvecAnimationChargement())
			textes.addView(new ProgressBar(this));
		vue.addView(textes, new FrameLayout.LayoutParams(-1, -1));
		return vue;
	}
}
