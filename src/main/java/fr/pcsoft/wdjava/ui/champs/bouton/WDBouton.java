/*
 * Implements a push button control. Setters called before creerVue only fill fields, and creerVue
 * applies them when it builds the ButtonView; setters called afterwards update the view directly.
 * chargerImage turns a path into a drawable, reading the state strip and stretch margins from the
 * options after '?'. The rest and pressed label colours become one ColorStateList. The toggled
 * flag and the view's pressed flag feed calculerEtatInterne. A click reaches clicSurBoutonGauche
 * through event 18 or through the listener that activerEcouteurClic installs.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.drawable.DrawableFactory;
import fr.pcsoft.wdjava.ui.drawable.NinePatchFactory;
import fr.pcsoft.wdjava.ui.drawable.SplitStateDrawableFactory;
import fr.pcsoft.wdjava.ui.image.DrawableLoader;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

/**
 * Bouton : vue ButtonView, image (bande d'états "?E5") dessinée à côté du libellé, image de fond étirable
 * ("_3NP_g_h_d_b"), cadres au repos et enfoncé ; un clic exécute clicSurBoutonGauche.
 */
public class WDBouton extends WDChamp
{
	/** Espace entre l'image et le texte (image sous le texte). */
	static int imageTextSpacing = 3;

	/**
	 * Same object as vue once creerVue has run. It is null before that, and the setters check it
	 * so they can leave the work to creerVue.
	 */
	ButtonView buttonView;
	Drawable image;
	/** Style de l'image : alignement (bits 16 à 23), nombre d'états (bits 32 à 39). */
	long imageStyle;
	int etatInterne;
	Border border, borderPressed;
	Path clipPath;
	boolean libelleVisible = true;
	boolean toggleMode, toggled;
	boolean focusOnClick, clickFromKeyboard;
	/**
	 * Window given by setFenetre or setFenetreInterne, kept so isReleased can tell whether it has
	 * been closed.
	 */
	WDFenetre parentFenetre;
	private Drawable imageFond;
	/**
	 * -1 means no colour was given. majLibelle then uses opaque black for rest and the rest colour
	 * for pressed.
	 */
	private int couleurRepos = -1, couleurEnfonce = -1;
	private Object police;

	@Override
	protected View creerVue(Context context)
	{
		buttonView = new ButtonView(this, context);
		buttonView.setAllCaps(false);
		buttonView.setPadding(4, 0, 4, 0);
		// Both the TextView minimums and the View minimums are zeroed, since either one alone
		// would keep the button from shrinking below the theme's default size.
		buttonView.setMinWidth(0);
		buttonView.setMinHeight(0);
		buttonView.setMinimumWidth(0);
		buttonView.setMinimumHeight(0);
		buttonView.setGravity(Gravity.CENTER);
		buttonView.setBackground(imageFond);
		vue = buttonView;
		// An image set before the view existed is attached to it here through a
		// ButtonDrawableCallback, and the view's drawable state is refreshed so it matches.
		if (image != null)
		{
			image.setCallback(new ButtonDrawableCallback(this));
			buttonView.updateDrawableState();
		}
		// Applies the label text, colours and font stored by earlier setters.
		majLibelle();
		return buttonView;
	}

	@Override
	public void setFenetre(WDFenetre fenetre)
	{
		super.setFenetre(fenetre);
		parentFenetre = fenetre;
	}

	@Override
	public void setFenetreInterne(WDFenetre fenetre)
	{
		super.setFenetreInterne(fenetre);
		parentFenetre = fenetre;
	}

	@Override
	protected void majLibelle()
	{
		// Before creerVue this returns and does nothing; creerVue calls it again, so the stored
		// styling is not lost.
		if (buttonView == null)
			return;
		// Carriage returns are removed, so "a\r\nb" is shown as "a\nb". A hidden label shows empty
		// text.
		buttonView.setText(libelleVisible ? libelle.replace("\r", "") : "");
		// The result of couleurAndroid is OR'd with 0xFF000000, so the text is always fully
		// opaque.
		int repos = couleurRepos == -1 ? 0xFF000000 : 0xFF000000 | couleurAndroid(couleurRepos);
		int enfonce = couleurEnfonce == -1 ? repos : 0xFF000000 | couleurAndroid(couleurEnfonce);
		// The pressed set is listed first because a ColorStateList uses the first set that
		// matches, and the empty set matches every state.
		buttonView.setTextColor(new ColorStateList(new int[][] { { android.R.attr.state_pressed }, {} }, new int[] { enfonce, repos }));
		ViewUtils.appliquerPolice(buttonView, police);
		buttonView.invalidate();
	}

	/** Active le clic : ButtonClickListener appelle clicSurBoutonGauche. */
	public void activerEcouteurClic()
	{
		getVue().setOnClickListener(new ButtonClickListener(this));
	}

	@Override
	protected void traiterEvenement(int evenement)
	{
		// Event 18 runs clicSurBoutonGauche; every other event goes to the parent handling.
		if (evenement == 18)
			clicSurBoutonGauche();
		else
			super.traiterEvenement(evenement);
	}

	/** Traitement du clic, redéfini par le bouton de la fenêtre. */
	public void clicSurBoutonGauche()
	{
	}

	/** Exécute le traitement d'un événement (18 : clic). */
	void appelPCode_TLM(int evenement, int option)
	{
		appelPCode(evenement);
	}

	boolean isBloqueTouchEvent()
	{
		return false;
	}

	/** Vrai quand le traitement a fermé la fenêtre du bouton. */
	boolean isReleased()
	{
		// A button attached to no window is never reported as released.
		return parentFenetre != null && !parentFenetre.isOuverte();
	}

	int _getEtat()
	{
		return etat;
	}

	/** 0 : repos, 1 : enfoncé, 2 : grisé. */
	int calculerEtatInterne(int etat)
	{
		// Any nonzero state gives 2 whatever the toggle. Otherwise a toggled button, or a view
		// being pressed at that moment, gives 1.
		if (etat != 0)
			return 2;
		return (toggled || (buttonView != null && buttonView.isPressed())) ? 1 : 0;
	}

	boolean isMaterialDesign()
	{
		return false;
	}

	boolean hasShape()
	{
		return false;
	}

	void updateShape()
	{
	}

	// ---- image et image de fond ----

	/** Image du bouton : chemin (avec "?E<n>" pour une bande de n états), nbEtats si le chemin ne le dit pas. */
	public void setImage(String chemin, int mode, int alignement, int nbEtats, Object p1, Object p2, Object p3)
	{
		// A null result (empty path or a bitmap that failed to load) clears the image and skips
		// the rest of the method.
		image = chargerImage(chemin, nbEtats);
		if (image == null)
			return;
		// The state count goes in bits 32 to 39 and the alignment value 3 in bits 16 to 23. For
		// nbEtats 4 this gives 0x400030000.
		imageStyle = ((long) (nbEtats & 0xFF) << 32) | (3L << 16);
		// L'image garde ses proportions et tient dans la hauteur du bouton
		int l = image.getIntrinsicWidth(), h = image.getIntrinsicHeight();
		// A 60x48 image in a button 32 high gets bounds of 40x32, using integer division. With
		// hauteur 0, or an image that already fits, the intrinsic size is kept.
		if (hauteur > 0 && h > hauteur)
		{
			l = l * hauteur / h;
			h = hauteur;
		}
		image.setBounds(0, 0, l, h);
		// If the view already exists, the new image is hooked up and redrawn at once; otherwise
		// creerVue does it later.
		if (buttonView != null)
		{
			image.setCallback(new ButtonDrawableCallback(this));
			buttonView.updateDrawableState();
			buttonView.invalidate();
		}
	}

	/** Image de fond, étirée selon les marges "_3NP_" du chemin. */
	public void setImageFond(String chemin, int mode, int p1, int p2, int p3)
	{
		setImageFond(chemin, mode, p1, p2);
	}

	public void setImageFond(String chemin, int mode, int p1, int p2)
	{
		// Loaded as a single state, though a strip or stretch given in the path options still
		// applies. If loading fails, imageFond becomes null but the view keeps its current
		// background.
		imageFond = chargerImage(chemin, 1);
		if (buttonView != null && imageFond != null)
			buttonView.setBackground(imageFond);
	}

	/** Drawable d'une image déclarée comme fichier associé : états et marges lus après le '?'. */
	private Drawable chargerImage(String chemin, int nbEtats)
	{
		if (chemin == null || chemin.isEmpty())
			return null;
		Bitmap bitmap = DrawableLoader.loadBitmap(chemin, null, WDAppManager.getResources());
		if (bitmap == null)
			return null;
		// The options are everything after the first '?'. For example, "a.png?E5_3NP_4_4_4_4"
		// gives "E5_3NP_4_4_4_4", which means 5 states and margins of 4 on each side.
		int q = chemin.indexOf('?');
		String options = q < 0 ? "" : chemin.substring(q + 1);
		DrawableFactory tranche = null;
		int np = options.indexOf("3NP_");
		if (np >= 0)
		{
			// The four numbers after "3NP_" become the Rect margins as left, top, right and
			// bottom. Fewer than four numbers, or a part that is not a number, makes the array
			// access or parseInt throw.
			String[] m = options.substring(np + 4).split("_");
			tranche = new NinePatchFactory(new Rect(Integer.parseInt(m[0]), Integer.parseInt(m[1]), Integer.parseInt(m[2]), Integer.parseInt(m[3])));
		}
		// Options starting with E give a state strip whose count is the digits after E. This count
		// takes the place of nbEtats, and the nine-patch factory is passed along when there is
		// one. An E with no digits makes parseInt throw.
		if (options.startsWith("E"))
		{
			int fin = 1;
			while (fin < options.length() && Character.isDigit(options.charAt(fin)))
				fin++;
			return new SplitStateDrawableFactory(Integer.parseInt(options.substring(1, fin)), tranche).createDrawable(bitmap);
		}
		if (tranche != null)
			return tranche.createDrawable(bitmap);
		// With no options, a strip of nbEtats images is shown by its first frame. For a 200-wide
		// strip of 5 states, the frame is 0, 0, 40, height.
		if (nbEtats > 1)
		{
			// Bande de nbEtats images : la première (repos) est affichée jusqu'au premier changement d'état
			StateBitmapDrawable etats = new StateBitmapDrawable(this, bitmap);
			etats.setFrame(0, 0, bitmap.getWidth() / nbEtats, bitmap.getHeight());
			return etats;
		}
		return new BitmapDrawable(WDAppManager.getResources(), bitmap);
	}

	// ---- libellé ----

	public void setStyleLibelleRepos(int couleur, Object police, int p1, int p2)
	{
		// Only the rest style stores the font; the pressed style changes the colour only.
		couleurRepos = couleur;
		this.police = police;
		majLibelle();
	}

	public void setStyleLibelleEnfonce(int couleur, Object police, int p1, int p2)
	{
		couleurEnfonce = couleur;
		majLibelle();
	}

	@Override
	public void setPresenceLibelle(boolean presence)
	{
		libelleVisible = presence;
		majLibelle();
	}

	// ---- cadres ----

	public void setCadreRepos(Border cadre)
	{
		border = cadre;
	}

	public void setCadreEnfonce(Border cadre)
	{
		borderPressed = cadre;
	}

	// ---- bouton à deux états ----

	public void setBoutonOnOff(boolean onOff)
	{
		// Only records the mode. getEnfonce and calculerEtatInterne read toggled, which setEnfonce
		// sets.
		toggleMode = onOff;
	}

	@Override
	public WDObjet getEnfonce()
	{
		return new WDBooleen(toggled);
	}

	public void setEnfonce(boolean enfonce)
	{
		toggled = enfonce;
		if (buttonView != null)
		{
			// Makes the view recompute its drawable state and redraw, so it reflects the new
			// toggled value.
			buttonView.refreshDrawableState();
			buttonView.invalidate();
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_ENFONCE ? getEnfonce() : super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		// Any nonzero value means pressed.
		if (propriete == EWDPropriete.PROP_ENFONCE)
			setEnfonce(toDouble(valeur) != 0);
		else
			super.setProp(propriete, valeur);
	}

	// Réglages sans effet dans cette version.
	public void setStyleLibelleSurvol(Object... p) {}
	public void setCadreSurvol(Border cadre) {}
	public void setImageEtat(int nb) {}
	public void setImageFondEtat(int nb) {}
	public void setLibelleHAlign(int a) {}
	public void setLibelleVAlign(int a) {}
	public void setTypeBouton(int type) {}
	public void setTypeActionPredefinie(int type) {}
}
