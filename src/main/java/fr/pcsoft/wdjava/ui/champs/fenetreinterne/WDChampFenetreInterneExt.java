/*
 * Keeps a list of internal window instances and a 1-based position in it, and afficher puts the
 * page at that position alone in the frame. The frame's dispatchTouchEvent records where a touch
 * starts and turns a long enough release into balayer. balayer moves the position through
 * deplacer, redisplays, and runs selectionLigne only after activerEcouteurSelection. Pages added
 * before the view exists are shown when creerVue calls afficher.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ fenêtre interne à liste : chaque page est une instance de fenêtre interne ouverte avec ses propres
 * paramètres. Une page est affichée à la fois (position 1 à n, 0 sans page) ; un balayage horizontal (vertical
 * si isBalayageVertical) d'au moins un quart de la largeur passe à la page suivante ou précédente puis exécute
 * selectionLigne, avec le champ comme MoiMême.
 */
public class WDChampFenetreInterneExt extends WDChamp implements WDContexte.HoteFenetreInterne
{
	private final ArrayList<WDFenetreInterne> pages = new ArrayList<>();
	/**
	 * 0 only when there is no page; otherwise between 1 and pages.size().
	 */
	private int position;
	private boolean ecouteSelection;
	private FrameLayout cadre;
	/**
	 * Where the touch went down, compared with the release point to measure the swipe.
	 */
	private float xDepart, yDepart;

	@Override
	protected View creerVue(Context context)
	{
		cadre = new FrameLayout(context)
		{
			@Override
			public boolean dispatchTouchEvent(MotionEvent e)
			{
				if (e.getActionMasked() == MotionEvent.ACTION_DOWN)
				{
					xDepart = e.getX();
					yDepart = e.getY();
				}
				else if (e.getActionMasked() == MotionEvent.ACTION_UP)
				{
					float d = isBalayageVertical() ? e.getY() - yDepart : e.getX() - xDepart;
					// The threshold is a quarter of the width with a floor of 20. A width of 400
					// needs 100; a width of 60 gives 15 and so needs 20.
					if (Math.abs(d) >= Math.max(largeur / 4, 20))
					{
						// The children receive a cancel instead of the release, so a swipe over a
						// button does not also click it.
						MotionEvent annule = MotionEvent.obtain(e);
						annule.setAction(MotionEvent.ACTION_CANCEL);
						super.dispatchTouchEvent(annule);
						annule.recycle();
						// A negative distance (moving left or up) goes to the next page; a
						// positive one goes to the previous page.
						balayer(d < 0 ? 1 : -1);
						return true;
					}
				}
				super.dispatchTouchEvent(e);
				// Always true, so the frame keeps getting the rest of the gesture even when no
				// child handles the down event.
				return true;
			}
		};
		afficher();
		return cadre;
	}

	/** Ajoute une page : une nouvelle instance de la fenêtre interne, ouverte avec ces paramètres. */
	public int ajouterPage(WDFenetreInterne modele, WDObjet[] parametres)
	{
		WDFenetreInterne page;
		try
		{
			// Each page is a new instance of the model's class, built with its no-argument
			// constructor. A class without such a constructor raises a WDException.
			page = modele.getClass().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDException("Fenêtre interne " + modele.getNom() + " impossible à créer : " + e);
		}
		// The page is opened before it is listed, so an exception while opening leaves the list
		// unchanged.
		page.ouvrirDans(this, parametres);
		pages.add(page);
		// The first page becomes the one displayed; later pages do not move the position. The
		// value returned is the 1-based index of the new page.
		if (position == 0)
		{
			position = 1;
			afficher();
		}
		return pages.size();
	}

	public void supprimerTout()
	{
		pages.clear();
		position = 0;
		afficher();
	}

	public int getNbPages()
	{
		return pages.size();
	}

	public int getPosition()
	{
		return position;
	}

	/** Passe à la page suivante (sens 1) ou précédente (sens -1) ; faux s'il n'y en a pas. */
	public boolean deplacer(int sens)
	{
		// Going back from page 1, or forward from the last page, returns false and keeps the
		// position. With no page, sens 1 fails because 1 > 0.
		if (position + sens < 1 || position + sens > pages.size())
			return false;
		position += sens;
		return true;
	}

	/** Affiche la page courante. */
	public void afficher()
	{
		if (cadre == null)
			return;
		cadre.removeAllViews();
		if (position == 0)
			return;
		View vuePage = pages.get(position - 1).getVue();
		// A view can have only one parent, so the page view is detached from any earlier one
		// first.
		if (vuePage.getParent() != null)
			((ViewGroup) vuePage.getParent()).removeView(vuePage);
		cadre.addView(vuePage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** Balayage : page suivante (sens 1) ou précédente (sens -1), affichée, puis le traitement de sélection. */
	public void balayer(int sens)
	{
		if (!deplacer(sens))
			return;
		afficher();
		// Without activerEcouteurSelection the page still changes, but no processing runs.
		if (!ecouteSelection)
			return;
		WDContexte.debutTraitement(nom, fenetre, this);
		try
		{
			selectionLigne();
		}
		finally
		{
			WDContexte.finTraitement();
		}
	}

	@Override
	public WDFenetreInterne getFenetreInterneAffichee()
	{
		return position == 0 ? null : pages.get(position - 1);
	}

	/** Traitement "Sélection d'une fenêtre interne" (page affichée par l'utilisateur). */
	public void selectionLigne()
	{
	}

	public void activerEcouteurSelection()
	{
		ecouteSelection = true;
	}

	protected boolean isAvecAscenseurAuto()
	{
		return true;
	}

	protected boolean isBalayageVertical()
	{
		return false;
	}

	// Réglages sans effet dans cette version (les pages sont ajoutées par FIListeAjoute).
	public void setFenetreInterne(String nom) {}
	public void setNbFenetreAvantRecyclage(int nb) {}
	public void setCouleurTexteAutomatique(int couleur) {}
}
