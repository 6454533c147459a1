package com.calbetor.defaillancesPL;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import com.calbetor.defaillancesPL.wdgen.GWDPDefaillances;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.activite.WDLanceurActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import stubs.StandIns;

/**
 * Conduit l'application sous Robolectric comme un utilisateur la voit : lance une activité, construit les
 * activités qu'elle démarre, décrit chaque fenêtre (ses champs visibles et leurs textes) et en écrit une
 * capture PNG dans target/captures.
 */
public final class Ecrans
{
	/**
	 * Holds only static helpers, so no instance is ever created.
	 */
	private Ecrans()
	{
	}

	/** Démarre les stand-ins (stubs/) et y envoie le HTTP de l'application par les réglages de proxy de Java. */
	public static int serveurs() throws IOException
	{
		// The proxy properties below use the port that StandIns.start returns, whatever port it
		// picks, so it does not matter which one it chooses.
		int port = StandIns.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(port));
		System.setProperty("http.nonProxyHosts", "");
		return port;
	}

	/** Repart d'une application neuve : contexte de ce test, aucune activité, projet initialisé. */
	public static void initialiser()
	{
		// Clears the current activity first, so one left over from an earlier test is never taken
		// as current during init.
		WDAppManager.setActiviteEnCours(null);
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		// Runs the project initialisation on a fresh launcher without starting any activity.
		new GWDPDefaillances.WDLanceur().init();
	}

	/** Lance l'application par son activité de démarrage et suit les fenêtres ouvertes ; rend la dernière. */
	public static Activity demarrer()
	{
		// setup runs create, start and resume on the launcher; the activities it starts are only
		// queued, and suivre builds them.
		WDAppManager.setActiviteEnCours(null);
		Robolectric.buildActivity(WDLanceurActivite.class).setup();
		return suivre();
	}

	/** Construit, décrit et capture chaque activité démarrée depuis le dernier appel ; rend la dernière. */
	public static Activity suivre()
	{
		// Stays null when no activity with a component was started, and null is then what suivre
		// returns.
		Activity derniere = null;
		ArrayDeque<Intent> lancees = new ArrayDeque<>();
		do
		{
			// Runs the work posted to the main looper, so pending startActivity calls have put
			// their intents in the queue before it is read.
			shadowOf(Looper.getMainLooper()).idle();
			// rendues de la dernière à la première : construites dans l'ordre de lancement
			for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;)
				lancees.push(i);
			while (!lancees.isEmpty())
			{
				Intent intent = lancees.pop();
				// Intents without an explicit component name no class and cannot be built, so they
				// are skipped.
				if (intent.getComponent() == null)
					continue;
				try
				{
					// visible() attaches the window so the views get laid out for the capture;
					// building an activity may start more of them, which the outer do-while picks
					// up.
					derniere = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().visible().get();
				}
				catch (ClassNotFoundException e)
				{
					// Rethrown unchecked so callers need no throws clause; it only happens when a
					// started class is missing from the test classpath.
					throw new IllegalStateException(e);
				}
				// Only WDActivite instances are described, because decrire maps the activity class
				// to a project window.
				if (derniere instanceof WDActivite)
					decrire(derniere);
			}
		}
		while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		// The activity built last, which is the one launched last in the final batch.
		return derniere;
	}

	/** Ecrit la fenêtre de l'activité : ses champs visibles et leurs textes, et sa capture. */
	public static void decrire(Activity activite)
	{
		// The greedy regex keeps what lies between GWDF and the $; for example
		// ...wdgen.GWDFFEN_Menu$WDActiviteFenetre gives FEN_Menu, and a name without that shape is
		// passed on whole.
		WDFenetre fenetre = WDFenetre.getProjet().getFenetre(activite.getClass().getName().replaceAll(".*GWDF(.*)\\$.*", "$1"));
		System.out.println("== " + fenetre.getNom() + (fenetre.isOuverte() ? "" : " (fermée)"));
		// Only visible WDChamp fields are printed; CRLF is replaced before LF so that a Windows
		// line break becomes one " / " and leaves no stray carriage return.
		for (WDObjet objet : fenetre.getChamps())
			if (objet instanceof WDChamp && ((WDChamp) objet).isVisible())
				System.out.println("   " + ((WDChamp) objet).getNom() + " : " + objet.getString().replace("\r\n", " / ").replace("\n", " / "));
		// The capture takes its file name from the window's name, so a second capture of the same
		// window overwrites the first.
		capturer(fenetre.getVue(), fenetre.getNom().getString());
	}

	/** Capture PNG de la vue (seulement en mode graphique natif : les autres modes ne dessinent rien). */
	public static void capturer(View vue, String nom)
	{
		// Only the native graphics mode really draws, so in the other modes no file is written.
		if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE)
			return;
		// Runs pending layout work so the view's size is up to date before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Bitmap.createBitmap rejects a zero width or height, so an unlaid view gives a 1x1 image
		// instead of an exception.
		int l = Math.max(1, vue.getWidth()), h = Math.max(1, vue.getHeight());
		Bitmap image = Bitmap.createBitmap(l, h, Bitmap.Config.ARGB_8888);
		vue.draw(new Canvas(image));
		// The path is relative to the working directory; mkdirs ignores a folder that already
		// exists.
		File dossier = new File("target/captures");
		dossier.mkdirs();
		try (FileOutputStream sortie = new FileOutputStream(new File(dossier, nom + ".png")))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		catch (IOException e)
		{
			// Rethrown unchecked so a failed write fails the test that asked for the capture.
			throw new IllegalStateException(e);
		}
	}
}
