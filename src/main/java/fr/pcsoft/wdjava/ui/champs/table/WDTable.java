/*
 * Keeps rows as arrays of values in column order, with a 1-based current row that WDColonne reads
 * and writes. Each change to the rows rebuilds every row TextView when the view exists, and a
 * click on one calls toucherLigne with its number. The selection handler runs only after
 * activerEcouteurSelection, between debutTraitement and finTraitement, so it runs with the table
 * as the current control.
 */
package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Table remplie par programmation : des colonnes (WDColonne), des lignes de valeurs et une ligne courante
 * (1 à n, 0 si la table est vide). Chaque ligne est affichée par un texte (ses colonnes l'une sous l'autre) ;
 * toucher une ligne la rend courante puis exécute selectionLigne, avec la table comme MoiMême.
 */
public class WDTable extends WDChamp implements WDParcoursChamp.Parcourable
{
	private final ArrayList<WDColonne> colonnes = new ArrayList<>();
	private final ArrayList<WDObjet[]> lignes = new ArrayList<>();
	/**
	 * 0 means no current row. The first added row sets it to 1, and supprimerTout resets it to 0.
	 */
	private int courante;
	private boolean ecouteSelection;
	private LinearLayout liste;

	@Override
	protected View creerVue(Context context)
	{
		ScrollView defilement = new ScrollView(context);
		liste = new LinearLayout(context);
		liste.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(liste);
		majLignes();
		return defilement;
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Columns must exist before rows are added, because a row only gets as many cells as there
		// are columns at that moment.
		initialiserSousObjets();
	}

	/** Les colonnes générées sont décrites et ajoutées ici. */
	public void initialiserSousObjets()
	{
	}

	public void ajouterColonne(String nom, WDColonne colonne)
	{
		// The index is the column's position when it was added; getValeur uses it to pick the
		// cell.
		colonne.setTable(this, colonnes.size());
		colonnes.add(colonne);
	}

	public void activerEcouteurSelection()
	{
		ecouteSelection = true;
	}

	/** Traitement "Sélection d'une ligne". */
	public void selectionLigne()
	{
	}

	/** Ligne touchée : elle devient courante et le traitement de sélection s'exécute. */
	public void toucherLigne(int ligne)
	{
		setLigneCourante(ligne);
		if (!ecouteSelection)
			return;
		WDContexte.debutTraitement(nom, fenetre, this);
		try
		{
			selectionLigne();
		}
		finally
		{
			// This runs even if the handler throws, so the treatment context is closed.
			WDContexte.finTraitement();
		}
	}

	/** Ajoute une ligne (copie des valeurs, dans l'ordre des colonnes) ; renvoie son numéro. */
	public int ajouterLigne(WDObjet[] valeurs)
	{
		WDObjet[] ligne = new WDObjet[colonnes.size()];
		for (int i = 0; i < ligne.length; i++)
			ligne[i] = i < valeurs.length ? valeurs[i].getClone() : new WDChaineU();
		lignes.add(ligne);
		if (courante == 0)
			courante = 1;
		majLignes();
		return lignes.size();
	}

	public void supprimerTout()
	{
		lignes.clear();
		courante = 0;
		majLignes();
	}

	@Override
	public int getNbLignes()
	{
		return lignes.size();
	}

	@Override
	public int getLigneCourante()
	{
		return courante;
	}

	@Override
	public void setLigneCourante(int ligne)
	{
		// The number is not checked against the row count; an out-of-range number makes getValeur
		// answer an empty string.
		courante = ligne;
	}

	/** Valeur d'une colonne à la ligne courante (chaîne vide sans ligne courante). */
	WDObjet getValeur(int colonne)
	{
		return courante < 1 || courante > lignes.size() ? new WDChaineU() : lignes.get(courante - 1)[colonne];
	}

	private void majLignes()
	{
		if (liste == null)
			return;
		liste.removeAllViews();
		for (int i = 0; i < lignes.size(); i++)
		{
			StringBuilder texte = new StringBuilder();
			for (int c = 0; c < colonnes.size(); c++)
				if (colonnes.get(c).isVisible())
					texte.append(texte.length() > 0 ? "\n" : "").append(lignes.get(i)[c].getString());
			TextView vueLigne = new TextView(liste.getContext());
			vueLigne.setText(texte);
			vueLigne.setPadding(8, 12, 8, 12);
			// A final copy made on each iteration gives each listener its own 1-based number.
			final int numero = i + 1;
			vueLigne.setOnClickListener(v -> toucherLigne(numero));
			liste.addView(vueLigne);
		}
	}

	// Réglages d'apparence sans effet dans cette version.
}
