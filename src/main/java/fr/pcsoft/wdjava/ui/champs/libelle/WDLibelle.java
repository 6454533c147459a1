/*
 * Displays the label text in a TextView. Each refresh reapplies the colour and font stored by
 * setStyleLibelle.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

/** Libellé : sa valeur est le texte affiché, dans la couleur de son style ou celle de ..Couleur. */
public class WDLibelle extends WDChamp
{
	private Object police;

	@Override
	protected View creerVue(Context context)
	{
		TextView texte = new TextView(context);
		vue = texte;
		majLibelle();
		return texte;
	}

	@Override
	protected void majLibelle()
	{
		if (!(vue instanceof TextView))
			return;
		TextView texte = (TextView) vue;
		// Carriage returns are dropped, so a CR LF line end shows as a single line break.
		texte.setText(libelle.replace("\r", ""));
		// A value of -1 keeps the TextView's default colour; any other value is converted and made
		// opaque by forcing the alpha byte.
		if (couleur != -1)
			texte.setTextColor(0xFF000000 | couleurAndroid(couleur));
		ViewUtils.appliquerPolice(texte, police);
	}

	/** Style : couleur du texte (0xBBGGRR) en premier, puis la police parmi les autres réglages. */
	@Override
	public void setStyleLibelle(Object... p)
	{
		if (p.length > 0 && p[0] instanceof Integer)
			couleur = (Integer) p[0];
		// Every non-numeric argument overwrites police, so the last one wins.
		for (Object o : p)
			if (!(o instanceof Number))
				police = o;
		majLibelle();
	}
}
