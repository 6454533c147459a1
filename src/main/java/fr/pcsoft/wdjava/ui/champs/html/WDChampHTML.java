/*
 * setValeur keeps the raw value, turns it into HTML with lirePage and redisplays it. creerVue
 * shows any value set before the view existed.
 */
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ HTML : sa valeur est une page HTML ou son adresse. Une adresse de fichier ("file:///..." ou un chemin)
 * est lue au moment où elle est donnée, comme un navigateur charge la page : le champ garde ce HTML (getHTML)
 * et l'affiche dans une WebView ; une autre adresse est chargée telle quelle.
 */
public class WDChampHTML extends WDChamp
{
	private String valeur = "";
	private String html = "";

	@Override
	protected View creerVue(Context context)
	{
		WebView vueWeb = new WebView(context);
		vue = vueWeb;
		afficherPage();
		return vueWeb;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		this.valeur = toStr(valeur);
		html = lirePage(this.valeur);
		afficherPage();
	}

	/** HTML affiché : la page donnée ou le contenu du fichier désigné. */
	public String getHTML()
	{
		return html;
	}

	private static String lirePage(String valeur)
	{
		File fichier = new File(valeur.startsWith("file://") ? valeur.substring(7) : valeur);
		// Text starting with '<' after trimming is always treated as HTML, and a value that is not
		// an existing file is returned unchanged. A read error gives an empty page.
		if (valeur.trim().startsWith("<") || !fichier.isFile())
			return valeur;
		try
		{
			// The file is decoded as UTF-8.
			return new String(Files.readAllBytes(fichier.toPath()), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			return "";
		}
	}

	private void afficherPage()
	{
		// Returns before the WebView exists, and for an empty value, which leaves the previous
		// page on screen.
		if (!(vue instanceof WebView) || valeur.isEmpty())
			return;
		// lirePage rend la valeur elle-même quand ce n'est pas un fichier lu : une page HTML ou une adresse à charger
		if (html != valeur || valeur.trim().startsWith("<"))
			((WebView) vue).loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
		else
			((WebView) vue).loadUrl(valeur);
	}

	// Réglages sans effet dans cette version.
	public void setSecuriteHTML(boolean securite) {}
	public void setParamZoom(boolean zoom) {}
}
