/*
 * Process-wide registry built once at start-up. initialiserProjet publishes the instance, lets the
 * subclass declare resources, then runs initProjet, which fills the window, query, global and
 * associated-file tables. Later lookups go through getInstance, and lancerProjet picks the first
 * window from that table. Windows keep their declaration order, which the start-up fallback relies
 * on. Global names and associated paths are stored upper-cased, so lookups ignore case.
 */
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Projet : registre des fenêtres, des requêtes, des variables globales et des fichiers associés
 * (chemin d'origine d'une image ou d'un WSDL et ressource Android qui le remplace).
 */
public abstract class WDProjet
{
	/**
	 * Set by initialiserProjet and null until then, which ResourceLocator and WDConnexionHF check
	 * for.
	 */
	private static WDProjet instance;

	/**
	 * Insertion order matters because lancerProjet falls back to the first window put here.
	 * Re-adding a name replaces the window but keeps its original position.
	 */
	private final LinkedHashMap<String, WDFenetre> fenetres = new LinkedHashMap<>();
	/**
	 * Names only; adding the same name twice keeps both entries.
	 */
	private final ArrayList<String> fenetresInternes = new ArrayList<>();
	private final LinkedHashMap<String, WDDescRequeteWDR> requetes = new LinkedHashMap<>();
	/**
	 * Keys are upper-cased with Locale.ROOT, so "maVar" and "MAVAR" are the same global and the
	 * later one wins.
	 */
	private final HashMap<String, WDObjet> globales = new HashMap<>();
	private final HashMap<String, Integer> fichiersAssocies = new HashMap<>();
	private String nom = "";
	private String nomAnalyse = "";

	public static WDProjet getInstance()
	{
		return instance;
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean multilingue)
	{
	}

	public void setNomAnalyseProjet(String nom)
	{
		nomAnalyse = nom;
	}

	public String getNomAnalyseProjet()
	{
		return nomAnalyse;
	}

	public void setModeGestionFichier(boolean mode)
	{
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation)
	{
	}

	public void setNomCollectionProcedure(String[] noms)
	{
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetres.put(nom, fenetre);
	}

	public void ajouterFenetreInterne(String nom)
	{
		fenetresInternes.add(nom);
	}

	public WDFenetre getFenetre(String nom)
	{
		// Linear, case-insensitive scan: "fen_menu" finds "FEN_Menu". When several names differ
		// only in case, the first one inserted wins.
		for (String n : fenetres.keySet())
			if (n.equalsIgnoreCase(nom))
				return fenetres.get(n);
		return null;
	}

	public Iterable<WDFenetre> getFenetres()
	{
		return fenetres.values();
	}

	public void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		// Keyed by logical name. A query with the same name replaces the earlier one but keeps its
		// place in the order.
		requetes.put(requete.getNomLogique(), requete);
	}

	public Iterable<WDDescRequeteWDR> getRequetes()
	{
		return requetes.values();
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		globales.put(nom.toUpperCase(Locale.ROOT), variable);
	}

	/** Associe un chemin du projet d'origine (image, WSDL) à la ressource Android qui le remplace. */
	protected void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
		// Locale.ROOT keeps the key stable whatever the device language. A second path that
		// differs only in case replaces the first.
		fichiersAssocies.put(chemin.toUpperCase(Locale.ROOT), idRessource);
	}

	/** Ressource associée à un chemin (sans tenir compte de la casse), 0 si aucune. */
	public int getIdFichierAssocie(String chemin)
	{
		Integer id = fichiersAssocies.get(chemin.toUpperCase(Locale.ROOT));
		// A path that was never registered gives 0 instead of failing on unboxing.
		return id == null ? 0 : id;
	}

	public void initialiserProjet(String nom, String description, String[] parametres)
	{
		// The instance is published first so that declarerRessources and initProjet can already
		// reach it through getInstance.
		instance = this;
		this.nom = nom;
		// Resources are declared before initProjet so that its code can resolve associated files.
		declarerRessources();
		initProjet();
	}

	/**
	 * Ouvre la première fenêtre : le menu de la version que désigne le nom de l'APK (suffixe après le nom du
	 * projet, "PL" pour "Defaillances PL" : FEN_Menu_PL), sinon la première fenêtre déclarée.
	 */
	public void lancerProjet()
	{
		// startsWith is case-sensitive. Example: project "Suivi" with APK name "Suivi" gives
		// suffix "" and opens "FEN_Menu". An APK name that does not start with "Suivi" also gives
		// "".
		String suffixe = getNomAPK().startsWith(nom) ? getNomAPK().substring(nom.length()).trim() : "";
		WDFenetre premiere = getFenetre(suffixe.isEmpty() ? "FEN_Menu" : "FEN_Menu_" + suffixe);
		if (premiere == null)
			premiere = fenetres.values().iterator().next();
		WDAPIFenetre.ouvre(premiere);
	}

	public boolean isVersionCompatible(int version)
	{
		// version is an API level compared with the device's SDK_INT. For example, 21 is true on
		// API 21 and above.
		return android.os.Build.VERSION.SDK_INT >= version;
	}

	public String getSymboleMonetaire()
	{
		return "€";
	}

	/** Format des nombres du projet ; une chaîne vide laisse celui de la langue de l'appareil. */
	public int getNombreDecimaleMonetaire()
	{
		return 2;
	}

	public String getSeparateurDecimale()
	{
		return "";
	}

	public String getSeparateurDecimaleMonetaire()
	{
		return "";
	}

	public String getSeparateurMillier()
	{
		return "";
	}

	public String getSeparateurMillierMonetaire()
	{
		return "";
	}

	protected void declarerRessources()
	{
	}

	public abstract void initProjet();

	public abstract String getVersionApplication();

	public abstract String getNomSociete();

	public abstract String getNomAPK();

	public abstract int getIdNomApplication();

	public abstract boolean isModeAnsi();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract String getAdresseEmail();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isUniteAffichageLogique();
}
