/*
 * Resolves logical names to cached WDFichierHF or WDRequeteHF objects and runs HF functions on
 * them. Functions that can fail go through hf. It clears the HF error, returns the lambda's
 * boolean, and turns an SQLException or WDException into false with the message recorded for
 * hErreur and hErreurInfo. The cache, the trouve flag and the error held by WDConnexionHF are all
 * static and shared by every caller.
 */
package fr.pcsoft.wdjava.api;

import android.database.SQLException;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDConnexionHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRubrique;
import fr.pcsoft.wdjava.database.hf.requete.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/** Fonctions HF (fichiers de données et requêtes) sur SQLite : voir WDConnexionHF, WDFichierHF et WDRequeteHF. */
public class WDAPIHF
{
	/**
	 * The cache is keyed by normalised name, so every lookup returns the same object. That
	 * object's position, and any name set by hChangeNom, therefore persist between calls; entries
	 * are never removed.
	 */
	private static final HashMap<String, WDFichierHF> fichiers = new HashMap<>();
	/**
	 * Holds the result of the last hLitRecherchePremier, which hTrouve reads. It stays false when
	 * that search throws.
	 */
	private static boolean trouve;

	/** Fichier de l'analyse ou requête du projet (dont le résultat se lit comme un fichier). */
	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		String n = WDConnexionHF.normaliser(nom);
		WDFichierHF f = fichiers.get(n);
		if (f == null)
		{
			// Queries are tried before analysis files. Because the loop never breaks, the last
			// query whose normalised name matches is the one kept.
			if (WDProjet.getInstance() != null)
				for (WDDescRequeteWDR d : WDProjet.getInstance().getRequetes())
					if (WDConnexionHF.normaliser(d.getNomLogique()).equals(n))
						f = new WDRequeteHF(d);
			if (f == null && WDConnexionHF.getAnalyse().containsKey(n))
				f = new WDFichierHF(n, WDConnexionHF.getAnalyse().get(n));
			// An unknown name throws and leaves the cache untouched, so a later call retries the
			// lookup.
			if (f == null)
				throw new WDException("Fichier " + nom + " inconnu");
			fichiers.put(n, f);
		}
		return f;
	}

	public static WDRequeteHF getRequeteSansCasseNiAccent(String nom)
	{
		WDFichierHF f = getFichierSansCasseNiAccent(nom);
		// A name that resolves to a plain data file is rejected here even though the file exists.
		if (!(f instanceof WDRequeteHF))
			throw new WDException("Requête " + nom + " inconnue");
		return (WDRequeteHF) f;
	}

	/** Rubrique désignée par son nom seul (clé de parcours). */
	public static WDRubrique getRubriqueSansCasseNiAccent(String nom)
	{
		// A new object is built on every call, with null as its second argument; nothing is
		// cached.
		return new WDRubrique(nom, null);
	}

	/** Exécute une fonction HF : Faux et l'erreur HF renseignée si elle échoue. */
	private static WDObjet hf(BooleanSupplier fonction)
	{
		WDConnexionHF.razErreur();
		try
		{
			// Exceptions other than SQLException and WDException propagate. A cast made by a
			// caller fails before hf is even entered.
			return new WDBooleen(fonction.getAsBoolean());
		}
		catch (SQLException | WDException e)
		{
			WDConnexionHF.erreur(e.getMessage());
			return new WDBooleen(false);
		}
	}

	public static WDObjet hAjoute(WDObjet fichier)
	{
		return hf(((WDFichierHF) fichier)::ajouter);
	}

	public static WDObjet hModifie(WDObjet fichier)
	{
		return hf(((WDFichierHF) fichier)::modifier);
	}

	public static WDObjet hRaz(WDObjet fichier)
	{
		((WDFichierHF) fichier).raz();
		// This call is not routed through hf, so the HF error is left as it was and the result is
		// always true.
		return new WDBooleen(true);
	}

	public static WDObjet hLitPremier(WDObjet fichier)
	{
		return hf(((WDFichierHF) fichier)::lirePremier);
	}

	public static WDObjet hEnDehors(WDObjet fichier)
	{
		return new WDBooleen(((WDFichierHF) fichier).isEnDehors());
	}

	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		String nomRubrique = rubrique instanceof WDRubrique ? ((WDRubrique) rubrique).getNom() : rubrique.getString();
		// Reset before the call, so a failing search cannot leave an earlier true behind.
		trouve = false;
		return hf(() -> trouve = ((WDFichierHF) fichier).rechercher(nomRubrique, valeur.getString()));
	}

	public static WDObjet hTrouve()
	{
		return new WDBooleen(trouve);
	}

	public static WDObjet hSupprimeTout(WDObjet fichier)
	{
		return hf(((WDFichierHF) fichier)::supprimerTout);
	}

	public static WDObjet hCreation(WDObjet fichier)
	{
		return hf(() -> {
			((WDFichierHF) fichier).creer(true);
			return true;
		});
	}

	/** Crée la table si elle n'existe pas ; si elle existe sans toutes les rubriques de l'analyse : erreur 70016. */
	public static WDObjet hCreationSiInexistant(WDObjet fichier)
	{
		WDFichierHF f = (WDFichierHF) fichier;
		WDObjet cree = hf(() -> {
			// Same as hCreation, except that creer receives false.
			f.creer(false);
			return true;
		});
		// The structure check runs only after a successful creation. rubriquesManquantes is called
		// twice, once for the test and once for the message.
		if (cree.getBoolean() && !f.rubriquesManquantes().isEmpty())
		{
			WDConnexionHF.erreur(WDConnexionHF.ERREUR_STRUCTURE, "La structure du fichier " + f.getString() + " est différente de celle de l'analyse : " + f.rubriquesManquantes() + " manquantes. Utilisez hModifieStructure.");
			// Unlike the other functions, this one raises instead of returning false, and the
			// exception's message is the error info just recorded.
			throw new WDException(WDConnexionHF.getInfoErreur());
		}
		return cree;
	}

	/** Le fichier logique lit et écrit désormais la table de ce nom physique. */
	public static WDObjet hChangeNom(WDObjet fichier, String nomPhysique)
	{
		((WDFichierHF) fichier).changerNom(nomPhysique);
		return new WDBooleen(true);
	}

	public static WDObjet hModifieStructure(WDObjet fichier)
	{
		return hf(((WDFichierHF) fichier)::modifierStructure);
	}

	public static WDObjet hErreur(int erreur)
	{
		return new WDEntier(WDConnexionHF.getCodeErreur());
	}

	public static WDObjet hErreurInfo()
	{
		return new WDChaineU(WDConnexionHF.getInfoErreur());
	}

	public static WDObjet hPasse(WDObjet fichier, String motDePasse)
	{
		WDConnexionHF.setMotDePasse(motDePasse);
		return new WDBooleen(true);
	}

	public static WDObjet hDecritConnexion(WDObjet nom, String utilisateur, String motDePasse, String dossier, String base, String acces, int mode, String options)
	{
		WDConnexionHF.decrire(nom.getString(), dossier);
		return new WDBooleen(true);
	}

	public static WDObjet hChangeConnexion(WDObjet fichiers, WDObjet connexion)
	{
		return hf(() -> WDConnexionHF.changer(connexion.getString()));
	}

	public static WDObjet hExecuteRequete(WDObjet requete)
	{
		return hExecuteRequete(requete, null, null);
	}

	public static WDObjet hExecuteRequete(WDObjet requete, WDObjet mode, WDObjet[] parametres)
	{
		// parametres may be null, as it is when called from the one-argument overload.
		return hf(() -> ((WDRequeteHF) requete).executer(parametres));
	}

	public static WDObjet hNbEnr(WDObjet fichier)
	{
		// Read outside hf, so no HF error is cleared or recorded here.
		return new WDEntier(((WDFichierHF) fichier).nbEnr());
	}

	public static WDObjet hAnnuleDeclaration(WDObjet requete)
	{
		((WDRequeteHF) requete).annuler();
		return new WDBooleen(true);
	}
}
