/*
 * Iterates a HF file or query result over rows fetched once at the start, in key order or record
 * order. Each pass hands the next row index to WDFichierHF.aller, whose result decides whether the
 * loop goes on. The loop variable is the file itself.
 */
package fr.pcsoft.wdjava.core.parcours.hf;

import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRubrique;

/** POUR TOUT sur un fichier HF ou le résultat d'une requête : chaque pas rend un enregistrement en cours. */
public class WDParcoursFichier implements IWDParcours
{
	private final WDFichierHF fichier;
	private final List<? extends Map<String, Object>> lignes;
	/**
	 * Starts at -1 so that the first pre-increment asks for row 0.
	 */
	private int position = -1;

	private WDParcoursFichier(WDFichierHF fichier, List<? extends Map<String, Object>> lignes)
	{
		this.fichier = fichier;
		this.lignes = lignes;
	}

	/** cle : rubrique dont l'ordre est suivi (null : ordre des enregistrements). */
	public static IWDParcours pourTout(WDObjet fichier, WDObjet cle, boolean avecRelecture)
	{
		WDFichierHF f = (WDFichierHF) fichier;
		// A WDRubrique key contributes its name. Any other key contributes its string value, which
		// is taken as the field name.
		return new WDParcoursFichier(f, f.lignes(cle == null ? null : cle instanceof WDRubrique ? ((WDRubrique) cle).getNom() : cle.getString()));
	}

	@Override
	public boolean testParcours()
	{
		return fichier.aller(lignes, ++position);
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return fichier;
	}

	@Override
	public void finParcours()
	{
	}
}
