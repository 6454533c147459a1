/*
 * Builds each row as fresh instances of every model control and keeps the row's attribute values
 * beside them. Writing an attribute stores a copy of the value and pushes it into the associated
 * control's property; reading one asks that control first, so user edits are returned. The current
 * row is resolved on every access: first from the control running the treatment, then from the
 * number set by a touch, a parcours or setValeur. Rows added before creerVue are displayed when it
 * runs, and later ones are appended to the list.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Zone répétée : chaque ligne est une copie de ses champs, qui affichent les valeurs de ses attributs pour cette
 * ligne. Un attribut lu dans un traitement vaut sa valeur dans la ligne en cours : celle du champ qui exécute le
 * traitement (MoiMême dans une ligne), sinon la ligne touchée ou parcourue (numérotées à partir de 1).
 */
public class WDZoneRepetee extends WDChamp implements WDParcoursChamp.Parcourable
{
	/**
	 * valeurs follows the order of attributs, and copies follows the order of champs.
	 */
	private static final class Ligne
	{
		WDObjet[] valeurs;
		WDChamp[] copies;
	}

	private final ArrayList<WDChamp> champs = new ArrayList<>();
	private final ArrayList<WDAttributZR> attributs = new ArrayList<>();
	private final ArrayList<Ligne> lignes = new ArrayList<>();
	/**
	 * 1-based; 0 or any out-of-range number makes getLigneEnCours throw.
	 */
	private int ligneCourante;
	private int largeurLigne, hauteurLigne;
	private LinearLayout liste;

	public void initialiserSousObjets()
	{
	}

	/** Champ modèle des lignes ; il n'est pas affiché lui-même. */
	public void ajouterChamp(String nom, WDChamp champ)
	{
		champs.add(champ);
	}

	/** Attribut suivant : les valeurs d'une ligne sont données dans l'ordre des attributs. */
	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.zr = this;
		attributs.add(attribut);
	}

	/** Attributs automatiques (un par champ) : les fenêtres n'utilisent que leurs attributs déclarés. */
	public void creerAttributAuto()
	{
	}

	public void setParamAffichage(int mode, int nbColonnes, int largeur, int hauteur)
	{
		largeurLigne = largeur;
		// A value of zero or less makes afficherLigne keep full width or content height.
		hauteurLigne = hauteur;
	}

	// Réglages d'apparence sans effet dans cette version.
	public void setModeSelection(int mode) {}
	public void setSaisieEnCascade(boolean cascade) {}
	public void setEnregistrementSortieLigne(boolean enregistrement) {}
	public void setBtnEnrouleDeroule(boolean bouton) {}
	public void setScrollRapide(Object... p) {}
	public void setDeplacementParDnd(int mode) {}
	public void setSwipe(Object... p) {}
	public void setRecyclageChamp(boolean recyclage) {}
	public void setStyleSeparateurVerticaux(Object... p) {}
	public void setStyleSeparateurHorizontaux(Object... p) {}
	public void setDessinerLigneVide(boolean dessiner) {}
	public void setCouleurCellule(Object... p) {}
	public void setImagePlusMoins(String image) {}

	@Override
	protected View creerVue(Context context)
	{
		ScrollView defilement = new ScrollView(context);
		liste = new LinearLayout(context);
		liste.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(liste);
		for (Ligne ligne : lignes)
			afficherLigne(ligne);
		return defilement;
	}

	private void afficherLigne(final Ligne ligne)
	{
		FrameLayout vueLigne = new FrameLayout(liste.getContext())
		{
			@Override
			public boolean dispatchTouchEvent(MotionEvent e)
			{
				// The row is set on touch-down, before the children handle the event, so a
				// treatment run by a control of this row already has it as current. indexOf finds
				// the row's present position.
				if (e.getAction() == MotionEvent.ACTION_DOWN)
					ligneCourante = lignes.indexOf(ligne) + 1;
				return super.dispatchTouchEvent(e);
			}
		};
		for (WDChamp copie : ligne.copies)
			vueLigne.addView(copie.getVue());
		liste.addView(vueLigne, new LinearLayout.LayoutParams(largeurLigne > 0 ? largeurLigne : ViewGroup.LayoutParams.MATCH_PARENT,
			hauteurLigne > 0 ? hauteurLigne : ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/** Copie d'un champ modèle : une nouvelle instance de sa classe (dans cette zone répétée), décrite comme lui. */
	private WDChamp copier(WDChamp modele)
	{
		try
		{
			// Uses the first constructor that takes no argument, or a single argument that this
			// zone or its window can fill, as an inner class of either needs.
			for (Constructor<?> c : modele.getClass().getDeclaredConstructors())
			{
				Class<?>[] p = c.getParameterTypes();
				Object englobant = p.length == 1 && p[0].isInstance(this) ? this : p.length == 1 && p[0].isInstance(fenetre) ? fenetre : null;
				if (p.length > 1 || (p.length == 1 && englobant == null))
					continue;
				c.setAccessible(true);
				WDChamp copie = (WDChamp) (p.length == 0 ? c.newInstance() : c.newInstance(englobant));
				// Nothing is copied from the model instance; the copy's own initialisation sets it
				// up.
				copie.initialiserObjet();
				return copie;
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDException("Copie du champ " + modele.getNom() + " impossible : " + e);
		}
		throw new WDException("Copie du champ " + modele.getNom() + " impossible");
	}

	/** Ajoute une ligne (ZoneRépétéeAjouteLigne) ; renvoie son numéro. */
	public int ajouterLigne(WDObjet[] valeurs)
	{
		Ligne ligne = new Ligne();
		ligne.copies = new WDChamp[champs.size()];
		for (int i = 0; i < champs.size(); i++)
			ligne.copies[i] = copier(champs.get(i));
		ligne.valeurs = new WDObjet[attributs.size()];
		lignes.add(ligne);
		// Extra values are ignored and missing ones become empty strings. For example, 3
		// attributes with 1 value leave two empty strings.
		for (int i = 0; i < attributs.size(); i++)
			modifier(ligne, i, i < valeurs.length ? valeurs[i] : new WDChaineU());
		// If there is no list yet, creerVue displays this row later.
		if (liste != null)
			afficherLigne(ligne);
		return lignes.size();
	}

	public void supprimerTout()
	{
		lignes.clear();
		ligneCourante = 0;
		if (liste != null)
			liste.removeAllViews();
	}

	private void modifier(Ligne ligne, int attribut, Object valeur)
	{
		// A WDObjet is cloned so the caller's later changes do not reach the row; anything else is
		// stored as a string.
		WDObjet v = valeur instanceof WDObjet ? ((WDObjet) valeur).getClone() : new WDChaineU(toStr(valeur));
		ligne.valeurs[attribut] = v;
		WDChamp copie = getCopie(ligne, attributs.get(attribut));
		// An attribute whose control is not among the models keeps only the stored value.
		if (copie != null)
			copie.setProp(attributs.get(attribut).getProprieteAssocie(), v);
	}

	private WDChamp getCopie(Ligne ligne, WDAttributZR attribut)
	{
		int i = champs.indexOf(attribut.getChampAssocie());
		return i < 0 ? null : ligne.copies[i];
	}

	/** Ligne en cours : celle du champ qui exécute le traitement, sinon la ligne touchée ou parcourue. */
	private Ligne getLigneEnCours()
	{
		WDObjet moi = WDContexte.getMoiMeme();
		// A MoiMême found in row i replaces the stored number, which keeps that value afterwards.
		// For example, a button copy in the second row sets ligneCourante to 2.
		for (int i = 0; i < lignes.size(); i++)
			for (WDChamp copie : lignes.get(i).copies)
				if (copie == moi)
					ligneCourante = i + 1;
		if (ligneCourante < 1 || ligneCourante > lignes.size())
			throw new WDException("Pas de ligne en cours dans la zone répétée " + nom);
		return lignes.get(ligneCourante - 1);
	}

	/** Valeur d'un attribut dans la ligne en cours : la propriété de son champ dans cette ligne, ou la valeur donnée. */
	WDObjet getValeurAttribut(WDAttributZR attribut)
	{
		Ligne ligne = getLigneEnCours();
		WDChamp copie = getCopie(ligne, attribut);
		// Reading the control's property returns whatever the user may have changed; the stored
		// value is used only when the row has no associated copy.
		return copie != null ? copie.getProp(attribut.getProprieteAssocie()) : ligne.valeurs[attributs.indexOf(attribut)];
	}

	void setValeurAttribut(WDAttributZR attribut, Object valeur)
	{
		modifier(getLigneEnCours(), attributs.indexOf(attribut), valeur);
	}

	@Override
	public int getNbLignes()
	{
		return lignes.size();
	}

	@Override
	public void setLigneCourante(int ligne)
	{
		ligneCourante = ligne;
	}

	/** Valeur de la zone répétée : la ligne sélectionnée. */
	@Override
	public String getString()
	{
		return Integer.toString(ligneCourante);
	}

	@Override
	public void setValeur(Object valeur)
	{
		// The value is truncated to int without a range check, so a bad number fails only at the
		// next attribute access.
		ligneCourante = (int) toDouble(valeur);
	}
}
