/*
 * Single-line text entry backed by an EditText. Until the view is created the value lives in a
 * field; after that the view's text is the value. The label is shown as the hint, and majLibelle
 * reapplies the entry colour and font from setStyleSaisie. Focus calls reach the view only once it
 * exists.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

/** Champ de saisie d'une ligne : sa valeur est le texte saisi ; son libellé s'affiche tant qu'il est vide. */
public class WDChampSaisieSimple extends WDChamp
{
	private String valeur = "";
	private int couleurSaisie = -1;
	private Object police;

	@Override
	protected View creerVue(Context context)
	{
		EditText saisie = new EditText(context);
		saisie.setSingleLine(true);
		saisie.setPadding(8, 0, 8, 0);
		saisie.setGravity(Gravity.CENTER_VERTICAL);
		// Copies a value that was set before the view existed.
		saisie.setText(valeur);
		vue = saisie;
		majLibelle();
		return saisie;
	}

	private EditText getSaisie()
	{
		return (EditText) vue;
	}

	@Override
	protected void majLibelle()
	{
		if (vue == null)
			return;
		// The hint disappears as soon as any text is typed.
		getSaisie().setHint(libelle);
		if (couleurSaisie != -1)
			getSaisie().setTextColor(0xFF000000 | couleurAndroid(couleurSaisie));
		ViewUtils.appliquerPolice(getSaisie(), police);
	}

	@Override
	public String getString()
	{
		// Before creerVue this returns the stored value; afterwards it returns what the user
		// typed. The two can differ, because typing never updates valeur.
		return vue == null ? valeur : getSaisie().getText().toString();
	}

	@Override
	public void setValeur(Object v)
	{
		valeur = toStr(v);
		if (vue != null)
			getSaisie().setText(valeur);
	}

	@Override
	public void prendreFocus()
	{
		if (vue != null)
			ViewUtils.requestFocus(vue);
	}

	@Override
	public void transfererFocus()
	{
		// Moves focus to the next focusable view in forward order. Nothing happens if there is
		// none or if there is no view yet.
		View suivant = vue == null ? null : vue.focusSearch(View.FOCUS_FORWARD);
		if (suivant != null)
			suivant.requestFocus();
	}

	/** Couleur (0xBBGGRR) et police du texte saisi. */
	public void setStyleSaisie(int couleur, Object police)
	{
		couleurSaisie = couleur;
		this.police = police;
		majLibelle();
	}

	// Réglages sans effet dans cette version.
	public void setTaille(int taille) {}
	public void setMotDePasse(boolean motDePasse) {}
	public void setBoutonSuppression(int mode) {}
	public void setClavierEnSaisie(boolean clavier) {}
	public void setEffacementAutomatique(boolean effacement) {}
	public void setFinSaisieAutomatique(boolean fin) {}
	public void setMiseABlancSiZero(boolean mise) {}
	public void setParamBtnActionClavier(int action, String libelle) {}
	public void setRetraitGauche(int retrait) {}
	public void setSelectionEnAffichage(boolean selection) {}
	public void setVerifieOrthographe(boolean verifie) {}
}
