/*
 * Stores a field's description first, then mirrors it onto an Android view that getVue creates on
 * demand. Setters that change position, size, visibility, state or opacity call majVue, which does
 * nothing before the view exists. Settings made earlier are therefore applied when the view is
 * created. In this base class the value is the label, and property reads and writes go through
 * getProp and setProp.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Champ d'une fenêtre : nom, position, taille, libellé, état et visibilité, affichés par une vue Android
 * placée dans la vue de sa fenêtre. Les couleurs du langage sont en 0xBBGGRR.
 */
public abstract class WDChamp extends WDObjet implements ValueInputField
{
	/**
	 * Empty until setNom; appelPCode passes it as the processing name.
	 */
	protected String nom = "";
	protected WDFenetre fenetre;
	protected int x, y, largeur, hauteur;
	protected boolean visible = true;
	/**
	 * Only 0 leaves the view enabled; any other state disables it.
	 */
	protected int etat;
	/**
	 * Percent turned into an alpha: 50 gives 0.5.
	 */
	protected int opacite = 100;
	public String libelle = "";
	/**
	 * Colour in 0xBBGGRR; -1 until setCouleur or PROP_COULEUR sets one.
	 */
	protected int couleur = -1;
	protected View vue;

	/** Crée la vue Android du champ. */
	protected abstract View creerVue(Context context);

	public View getVue()
	{
		if (vue == null)
		{
			// Built with the application context, then given the stored position, size and state.
			vue = creerVue(WDAppManager.getContext());
			majVue();
		}
		return vue;
	}

	/** Applique position, taille, visibilité, état et opacité à la vue. */
	protected void majVue()
	{
		if (vue == null)
			return;
		// Position is set as left and top margins, which take effect when the parent is a
		// FrameLayout.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(largeur, hauteur);
		lp.leftMargin = x;
		lp.topMargin = y;
		vue.setLayoutParams(lp);
		// GONE, not INVISIBLE: a hidden field takes no room in its parent.
		vue.setVisibility(visible ? View.VISIBLE : View.GONE);
		vue.setEnabled(etat == 0);
		vue.setAlpha(opacite / 100f);
	}

	/** Couleur du langage (0xBBGGRR) en couleur Android (0xRRGGBB). */
	public static int couleurAndroid(int c)
	{
		// The low and high bytes are swapped: 0x0000FF becomes 0xFF0000, red in both conventions.
		// The alpha byte is left at 0 for callers to set.
		return ((c & 0xFF) << 16) | (c & 0xFF00) | ((c >> 16) & 0xFF);
	}

	/** Vrai pour un champ que sa fenêtre affiche elle-même (faux pour un champ d'une zone répétée, par exemple). */
	public boolean isDansFenetre()
	{
		return true;
	}

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void activerEcoute()
	{
	}

	// ---- description ----
	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	public void setFenetre(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	/**
	 * Same field as setFenetre; an internal window is recorded the same way.
	 */
	public void setFenetreInterne(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	public WDFenetre getFenetre()
	{
		return fenetre;
	}

	public void setGroupe(WDGroupe groupe)
	{
		// The group is told about this field; the field keeps no reference to the group.
		groupe.ajouterMembre(this);
	}

	public void setPositionInitiale(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public void setVisibleInitial(boolean visible)
	{
		this.visible = visible;
	}

	public void setEtatInitial(int etat)
	{
		this.etat = etat;
	}

	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
		// The hook lets subclasses show the new label in their view.
		majLibelle();
	}

	public void setValeurInitiale(String valeur)
	{
		// Goes through setValeur, so a subclass's value handling also applies to the initial
		// value.
		setValeur(valeur);
	}

	/** Affiche le libellé dans la vue. */
	protected void majLibelle()
	{
	}

	// Réglages d'apparence sans effet dans cette version.
	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setMenuContextuelSysteme() {}
	public void setMenuContextuel(Object... p) {}
	public void setNote(String note, String noteUtilisateur) {}
	public void setNavigable(boolean navigable) {}
	public void setPlan(int plan) {}
	public void setTailleMin(int l, int h) {}
	public void setTailleMax(int l, int h) {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(Object... p) {}
	public void setNumTab(int numTab) {}
	public void setLettreAppel(int lettre) {}
	public void setTauxParallaxe(int x, int y) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setStyleLibelle(Object... p) {}
	public void setCadreExterieur(Object... p) {}
	public void setCadreInterne(Object... p) {}
	public void setCadrageHorizontal(int cadrage) {}
	public void setCadrageVertical(int cadrage) {}
	public void setTypeSaisie(int type) {}
	public void setMasqueSaisie(Object masque) {}
	public void setMasqueAffichage(Object masque) {}
	public void setEllipse(int ellipse) {}
	public void setPersistant(boolean persistant) {}
	public void setRectLibelle(int x, int y, int l, int h) {}
	public void setRectCompPrincipal(int x, int y, int l, int h) {}
	public void setModeAscenseur(int h, int v) {}
	public void setTransparence(Object... p) {}
	public void setImageFond9Images(Object... p) {}
	public void setImageFondTroisImage(Object... p) {}
	public void setParamAnimationChamp(Object... p) {}
	public void setAnimationInitiale(Object... p) {}
	public void setPCodeMultitouch(Object... p) {}
	public void setIndication(String indication) {}

	// ---- valeur et propriétés ----
	@Override
	public boolean isChamp()
	{
		return true;
	}

	@Override
	public String getString()
	{
		// The label serves as the value here, so PROP_VALEUR and PROP_LIBELLE agree unless a
		// subclass overrides getString.
		return libelle;
	}

	@Override
	public void setValeur(Object valeur)
	{
		setLibelle(toStr(valeur));
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
		majVue();
	}

	public WDObjet getVisible()
	{
		// A fresh WDBooleen on each call, so changing it leaves the field unchanged.
		return new WDBooleen(visible);
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setOpacite(int opacite)
	{
		this.opacite = opacite;
		majVue();
	}

	public void setCouleur(int couleur)
	{
		this.couleur = couleur;
		// The colour is applied through majLibelle, so it shows only in subclasses that override
		// that hook.
		majLibelle();
	}

	public WDObjet getLargeur()
	{
		return new WDEntier(largeur);
	}

	public WDObjet getHauteur()
	{
		return new WDEntier(hauteur);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_VISIBLE: return getVisible();
			case PROP_LIBELLE: return new WDChaineU(libelle);
			case PROP_VALEUR: return new WDChaineU(getString());
			case PROP_LIGNE: return new WDEntier(y);
			case PROP_COLONNE: return new WDEntier(x);
			case PROP_LARGEUR: return getLargeur();
			case PROP_HAUTEUR: return getHauteur();
			case PROP_OPACITE: return new WDEntier(opacite);
			case PROP_COULEUR: return new WDEntier(couleur);
			// Other properties fall back to WDObjet's handling.
			default: return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		switch (propriete)
		{
			// Any non-zero number makes the field visible, and zero hides it.
			case PROP_VISIBLE: setVisible(toDouble(valeur) != 0); break;
			case PROP_LIBELLE: setLibelle(toStr(valeur)); break;
			case PROP_VALEUR: setValeur(valeur); break;
			// Coordinates and sizes are truncated to int, so 12.7 gives 12; the view is then
			// updated.
			case PROP_LIGNE: y = (int) toDouble(valeur); majVue(); break;
			case PROP_COLONNE: x = (int) toDouble(valeur); majVue(); break;
			case PROP_LARGEUR: largeur = (int) toDouble(valeur); majVue(); break;
			case PROP_HAUTEUR: hauteur = (int) toDouble(valeur); majVue(); break;
			case PROP_OPACITE: setOpacite((int) toDouble(valeur)); break;
			case PROP_COULEUR: setCouleur((int) toDouble(valeur)); break;
			default: super.setProp(propriete, valeur);
		}
	}

	@Override
	public void prendreFocus()
	{
		// Before the view exists, the focus request has no effect.
		if (vue != null)
			vue.requestFocus();
	}

	/** Exécute le traitement d'un événement du champ (18 : clic) avec ce champ comme MoiMême. */
	public void appelPCode(int evenement)
	{
		// finTraitement runs in finally, so the processing context is closed even when the event
		// handler throws.
		WDContexte.debutTraitement(nom, fenetre, this);
		try
		{
			traiterEvenement(evenement);
		}
		finally
		{
			WDContexte.finTraitement();
		}
	}

	protected void traiterEvenement(int evenement)
	{
	}

	/** Copie du champ sous un autre nom (ChampClone), ajoutée à la même fenêtre ; null si le champ ne se clone pas. */
	public WDChamp cloner(String nouveauNom)
	{
		return null;
	}
}
