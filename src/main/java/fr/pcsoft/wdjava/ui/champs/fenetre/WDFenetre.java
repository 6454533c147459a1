/*
 * Holds a window's controls and global variables in maps that keep insertion order, builds its
 * Android view on first need and runs the opening sequence. ouvrir resets all per-opening state
 * and wraps control creation, activity launch, globals and initialisation in one processing
 * context. fermer ends the activity. isOuverte and verifierOuverte let other code, such as a
 * button, check whether the window is still open. Most description setters accept their value and
 * do nothing with it.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Fenêtre : ses champs sont créés (creerChamps), décrits (initialiserObjet) puis placés dans une vue Android
 * que l'activité de la fenêtre (WDActiviteFenetre) affiche. Ouvrir une fenêtre lance son activité puis exécute
 * sa déclaration des globales (avec les paramètres d'ouverture) et son initialisation.
 */
public abstract class WDFenetre extends WDObjet implements Fenetre
{
	/**
	 * Keyed by the name as given. getFils matches names ignoring case and returns the first match
	 * in insertion order.
	 */
	private final LinkedHashMap<String, WDObjet> champs = new LinkedHashMap<>();
	/**
	 * Global variables by name, emptied at every opening.
	 */
	private final LinkedHashMap<String, WDObjet> globales = new LinkedHashMap<>();
	private String nom = "";
	private String titre = "";
	/**
	 * RGB with no alpha; getVue passes it through couleurAndroid and makes it opaque.
	 */
	private int couleurFond = 0xFFFFFF;
	private boolean ouverte;
	private FrameLayout vue;
	/**
	 * Activity that shows the window. ouvrir or setActivite sets it, and fermer finishes it and
	 * drops it.
	 */
	private Activity activite;

	/** Police décrite par le générateur : nom, taille (négative en points) et style (1 gras, 2 italique, 4 souligné). */
	public static final class Police
	{
		public final String nom;
		public final double taille;
		public final int style;

		Police(String nom, double taille, int style)
		{
			this.nom = nom;
			this.taille = taille;
			this.style = style;
		}
	}

	public Police creerPolice_GEN(String nom, double taille, int style)
	{
		return new Police(nom, taille, style);
	}

	protected abstract void creerChamps();

	public void initialiserObjet()
	{
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	public void init()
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

	/** Nom de la fenêtre, comme valeur du langage (MaFenêtre..Nom). */
	public WDObjet getNom()
	{
		return new WDChaineU(nom);
	}

	public void setTitre(String titre)
	{
		this.titre = titre;
	}

	public String getTitre()
	{
		return titre;
	}

	public void setCouleurFond(int couleur)
	{
		couleurFond = couleur;
	}

	// Réglages sans effet sur Android dans cette version.
	public void setTailleInitiale(int largeur, int hauteur) {}
	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setMenuContextuelSysteme() {}
	public void setNote(String note, String noteUtilisateur) {}
	public void setCouleur(int couleur) {}
	public void setPositionInitiale(int x, int y) {}
	public void setTailleMin(int l, int h) {}
	public void setTailleMax(int l, int h) {}
	public void setVisibleInitial(boolean visible) {}
	public void setPersistant(boolean persistant) {}
	public void setGFI(boolean gfi) {}
	public void setAnimationFenetre(int animation) {}
	public void setImageFond(String image, int mode, int x, int y) {}
	public void setCouleurTexteAutomatique(int couleur) {}
	public void setCouleurBarreSysteme(int couleur) {}
	public void ajouterSlidingMenu(WDObjet volet, int option) {}

	public boolean isUniteAffichageLogique() { return false; }
	public int getModeActionBar() { return 0; }
	public boolean isMaximisee() { return true; }
	public boolean isAvecBarreDeTitre() { return false; }
	public int getModeBarreSysteme() { return 0; }
	public boolean isAvecAscenseurAuto() { return true; }
	public boolean isThemeDark() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public String getNomGabarit() { return ""; }

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	/** Ajoute un champ à la fenêtre ; les champs visuels sont placés dans sa vue. */
	public void ajouter(String nom, WDObjet champ)
	{
		// A name already present has its entry replaced. Only controls that report isDansFenetre
		// have their view added, and getVue creates the window view if needed.
		champs.put(nom, champ);
		if (champ instanceof WDChamp && ((WDChamp) champ).isDansFenetre())
			getVue().addView(((WDChamp) champ).getVue());
	}

	public void terminerInitialisation()
	{
	}

	@Override
	public WDObjet getFils(String nom)
	{
		// Case-insensitive linear scan, so "BTN_OK" finds "Btn_OK". Returns null when nothing
		// matches.
		for (String n : champs.keySet())
			if (n.equalsIgnoreCase(nom))
				return champs.get(n);
		return null;
	}

	public Iterable<WDObjet> getChamps()
	{
		// Returns a copy, so callers can keep iterating while controls are added or the window
		// reopens.
		return new ArrayList<>(champs.values());
	}

	@Override
	public String getChampPrecedent()
	{
		return null;
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		globales.put(nom, variable);
	}

	protected void erreurPassageParametreFenetre(int nbRecus, int rang)
	{
	}

	// ---- traitements ----
	protected void initExecProcLocale(String nom)
	{
		// Every call must be paired with finExecProcLocale to close the processing context opened
		// for this window.
		WDContexte.debutTraitement(nom, this, null);
	}

	protected void finExecProcLocale()
	{
		WDContexte.finTraitement();
	}

	// ---- ouverture et fermeture ----
	public boolean isOuverte()
	{
		return ouverte;
	}

	public void verifierOuverte()
	{
		if (!ouverte)
			throw new WDException("La fenêtre " + getClass().getSimpleName().substring(4) + " n'est pas ouverte.");
	}

	/** Vue Android de la fenêtre : ses champs placés à leur position. */
	public FrameLayout getVue()
	{
		// Built once per opening, because ouvrir sets vue back to null. It uses the background
		// colour current at that moment, and later setCouleurFond calls do not repaint it.
		if (vue == null)
		{
			vue = new FrameLayout(WDAppManager.getContext());
			vue.setBackgroundColor(0xFF000000 | WDChamp.couleurAndroid(couleurFond));
		}
		return vue;
	}

	/** Vue que l'activité affiche : la fenêtre, défilante quand elle dépasse l'écran. */
	public View getVueRacine()
	{
		View v = getVue();
		// An Android view can have only one parent, so it is detached from any earlier ScrollView
		// or layout before being placed again.
		if (v.getParent() != null)
			((ViewGroup) v.getParent()).removeView(v);
		if (!isAvecAscenseurAuto())
			return v;
		// setFillViewport stretches a short window to the screen height, and a WRAP_CONTENT height
		// lets a tall one scroll.
		ScrollView defilement = new ScrollView(v.getContext());
		defilement.setFillViewport(true);
		defilement.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return defilement;
	}

	/**
	 * Ouvre la fenêtre : description des champs, activité lancée, puis déclaration des globales et
	 * initialisation. activiteHote est l'activité déjà créée pour elle (lancement direct), sinon null.
	 */
	public void ouvrir(WDObjet[] parametres, Activity activiteHote)
	{
		// Reopening first closes the current opening and finishes its activity, then clears
		// controls, globals and the view.
		if (ouverte)
			fermer();
		champs.clear();
		globales.clear();
		vue = null;
		// Set before any window code runs, so isOuverte is already true during creerChamps and
		// init.
		ouverte = true;
		activite = activiteHote;
		WDContexte.debutTraitement(nom, this, null);
		try
		{
			creerChamps();
			initialiserObjet();
			// With a host activity nothing is started. Otherwise startActivity only queues the
			// launch, so declarerGlobale and init run before that activity is created.
			if (activiteHote == null)
				lancerActivite();
			declarerGlobale(parametres);
			init();
		}
		finally
		{
			// Ends the context even when window code throws; ouverte then stays true.
			WDContexte.finTraitement();
		}
	}

	private void lancerActivite()
	{
		try
		{
			// The activity is looked up as the nested class WDActiviteFenetre of the concrete
			// window class. When there is none, the catch below simply returns.
			Class<?> classe = Class.forName(getClass().getName() + "$WDActiviteFenetre");
			Activity appelante = WDAppManager.getActiviteEnCours();
			Intent intent = new Intent(WDAppManager.getContext(), classe);
			if (appelante == null)
			{
				// Starting an activity from the application context, with no current activity,
				// requires FLAG_ACTIVITY_NEW_TASK.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				WDAppManager.getContext().startActivity(intent);
			}
			else
				appelante.startActivity(intent);
		}
		catch (ClassNotFoundException e)
		{
			// fenêtre interne ou sans activité : affichée par son champ hôte
		}
	}

	public void setActivite(Activity activite)
	{
		this.activite = activite;
	}

	public Activity getActivite()
	{
		return activite;
	}

	/** Ferme la fenêtre et son activité. */
	public void fermer()
	{
		if (!ouverte)
			return;
		// A second call returns at once. An activity already finishing is not finished again, and
		// the reference is dropped either way.
		ouverte = false;
		if (activite != null && !activite.isFinishing())
			activite.finish();
		activite = null;
	}

	@Override
	public String getString()
	{
		return nom;
	}

	@Override
	public void setValeur(Object valeur)
	{
		// Assigning a value sets the title, while getString returns the name.
		titre = toStr(valeur);
	}

	public static WDProjet getProjet()
	{
		return WDProjet.getInstance();
	}
}
