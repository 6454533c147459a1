package fr.pcsoft.wdjava.ui.champs.bouton;

import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ValueInputField;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

class ButtonClickListener implements View.OnClickListener
{

	final WDBouton bouton;

	ButtonClickListener(WDBouton bouton)
	{
		this.bouton = bouton;
	}

	@Override
	public void onClick(View v)
	{
		if (!bouton.isBloqueTouchEvent())
		{
			// Prise du focus si le bouton est de type Focus
			if ((bouton.focusOnClick) && (!bouton.buttonView.hasFocus()))
			{
				ViewUtils.requestFocus(bouton.buttonView);
			}

			if (bouton.toggleMode)
			{
				bouton.toggled = !bouton.toggled;
				bouton.buttonView.invalidate();
			}

			// appel du PCode associé au bouton
			bouton.appelPCode_TLM(18, 1);

			//Erreur si evenement a déclenché déconnexion.
			if (!bouton.isReleased()) {
				// Prendre le focus sur le champ précédent si on a le focus
				// a part si le bouton est pris le click est entrainé par l'appuie sur la
				// touche Entré (soft keyboard) auquel cas le focus doit déjà etre sur l
				// elemnet qui se trouve à l'ordre de saisie précédent
				if ((bouton.buttonView.isFocused()) && (!bouton.clickFromKeyboard))
				{
					String sNomElement = ((Fenetre) bouton.parentFenetre).getChampPrecedent();
					if ((sNomElement != null)&&(!sNomElement.equals("")))
					{
						WDObjet element = bouton.parentFenetre.getFils(sNomElement);
						if ((element != null) && (element.isChamp()))
						{
							((ValueInputField) element).prendreFocus();
						}
					}
				}
			}
		}
	}
}
