/*
 * Subclasses supply a query's name, SQL text, file list and tree, which WDRequeteHF.executer
 * reads. The nested classes are the tree's nodes. Each Element keeps its children in insertion
 * order, and subclasses add type codes, file references, options or bounds set by the tree
 * builder.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;

/**
 * Description d'une requête du projet : son nom, son code SQL (exécuté tel quel, paramètres {Nom#n} liés)
 * et son arbre (initArbre), construit à l'exécution pour vérifier la requête : une requête dont l'arbre
 * échoue n'est pas exécutée et son message devient l'erreur HF.
 */
public abstract class WDDescRequeteWDR
{
	/**
	 * Becomes the name of the WDRequeteHF built on this description, and so its getString.
	 */
	public abstract String getNomLogique();

	/**
	 * Text that executer rewrites for physical names and parameters before running it.
	 */
	public abstract String getCodeSQLOriginal();

	/**
	 * Called again at each execution; its exception stops the run, and its message becomes the
	 * SQLException's.
	 */
	public abstract Requete initArbre() throws WDInvalidSQLException;

	/** Nom du n-ième fichier de la requête, null après le dernier. */
	public abstract String getNomFichier(int nIndex);

	public abstract String getAliasFichier(int nIndex);

	/** Noeud de l'arbre : ses éléments, son nom et son alias. */
	public static class Element
	{
		/**
		 * Children in insertion order; ajouterClause on the root appends to this same list.
		 */
		protected final ArrayList<Element> elements = new ArrayList<>();
		protected String nom, alias;

		public void ajouterElement(Element element)
		{
			elements.add(element);
		}

		public void setNom(String nom)
		{
			this.nom = nom;
		}

		public void setAlias(String alias)
		{
			this.alias = alias;
		}
	}

	/** Racine : type (1 SELECT, 4 INSERT) et clauses dans l'ordre du texte. */
	public static class Requete extends Element
	{
		protected final int type;

		public Requete(int type)
		{
			this.type = type;
		}

		public void ajouterClause(Element clause)
		{
			elements.add(clause);
		}
	}

	public static class Select extends Element
	{
		protected int type;

		public void setType(int type)
		{
			this.type = type;
		}
	}

	public static class Rubrique extends Element
	{
		protected String nomFichier, aliasFichier;
		/**
		 * One value per option; adding an option again replaces its value.
		 */
		protected final EnumMap<EWDOptionRequete, String> options = new EnumMap<>(EWDOptionRequete.class);

		public void setNomFichier(String nomFichier)
		{
			this.nomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
			this.aliasFichier = aliasFichier;
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			options.put(option, valeur);
		}
	}

	public static class Expression extends Rubrique
	{
		protected final int operateur;
		protected final String symbole, texte;

		public Expression(int operateur, String symbole, String texte)
		{
			this.operateur = operateur;
			this.symbole = symbole;
			this.texte = texte;
		}
	}

	public static class Jointure extends Element
	{
		protected int type;
		protected Element gauche, droite, condition;

		public void setType(int type)
		{
			this.type = type;
		}

		public void setPartieGauche(Element gauche, boolean fichier)
		{
			this.gauche = gauche;
		}

		public void setPartieDroite(Element droite, boolean fichier)
		{
			this.droite = droite;
		}

		public void setConditionON(Element condition)
		{
			this.condition = condition;
		}
	}

	public static class Limit extends Element
	{
		/**
		 * All three stay 0 until their setters are called.
		 */
		protected int type, nbEnregs, offset;

		public void setType(int type)
		{
			this.type = type;
		}

		public void setNbEnregs(int nbEnregs)
		{
			this.nbEnregs = nbEnregs;
		}

		public void setOffset(int offset)
		{
			this.offset = offset;
		}
	}

	public static class From extends Element {}

	public static class Fichier extends Element {}

	public static class Where extends Element {}

	public static class Parametre extends Element {}

	public static class OrderBy extends Element {}

	public static class Set extends Element {}
}
