package fr.pcsoft.wdjava.ui.image;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.thread.executor.TaskExecutor;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;
import fr.pcsoft.wdjava.ui.utils.UiDisplay;

import java.util.concurrent.RejectedExecutionException;

/**
 * La tâche de chargement asynchrone du Drawable.
 *
 */
public abstract class DrawableLoadTask extends AsyncTask<Object,Void,Drawable> {

	/**
	 * Le nom du TAG de log de cette classe encodé.
	 */
	private final static String logTag=DrawableLoadTask.decode(DrawableLoadTask.toChars(""));

	/**
	 * Le requête de chargement du Drawable en fonds de tâche.
	 */
	private LoadRequest request= null;

	/**
	 * L'icone de progression affichée pendant le chargement.
	 */
	private ProgressBar progressBar=null;


	/**
	 * Constructeur de la tâche de chargement du drawable.
	 *
	 * @param aRequest La requête de chargement du Drawable en fonds de tâche.
	 */
	public DrawableLoadTask(LoadRequest aRequest) {
		super();
		request= aRequest;
	}


	/**
	 * Permet de retourner la clé associé à la tâche de chargement.
	 *
	 * @return la clé associé à la tâche de chargement.
	 */
	public final String getKey() {
		String retour=null;
		if(request!=null) {
			retour=request.getKey();
		}
		return retour;
	}

	/**
	 * Lancement du chargement du drawable.
	 *
	 * @param cancelable <code>true</code> pour créer une barre de progression affichée pendant
	 *  le chargement.
	 */
	public final void startLoading(boolean cancelable) {
		if(cancelable) {
			if(progressBar==null) {
				progressBar=new LoadingProgressBar(this
						,ActivityUtils.getCurrentActivity(), null,android.R.attr.progressBarStyle
				);
				int paddingAccessibility= UiDisplay.standardPadding;
				progressBar.setPadding(paddingAccessibility,paddingAccessibility,paddingAccessibility,paddingAccessibility);
			}
		}
		try {
			TaskExecutor.getInstance().execute(this,new Object[0]);
		} catch(RejectedExecutionException ex) {
			// On exécute la requête directement...
			request.run();
		}
	}

	/**
	 * Permet de restaurer la barre de progression d'un abonnement.
	 */
	public final void restoreProgress() {
		if(progressBar!=null) {
			showProgress(progressBar);
		}

	}

	@Override
	protected void onCancelled() {
		clearRequest();
	}

	@Override
	protected void onPostExecute(Drawable result) {
		// le chargement est terminé.
		clearRequest();
	}

	@Override
	protected void onPreExecute() {
		attachProgress();
	}

	@Override
	protected Drawable doInBackground(Object...params) {
		Drawable drawable=null;
		if(request!=null) {
			request.run();
			try {
				drawable=request.getResult();
			} catch(Exception e) {
				DebugLog.logException(logTag,e);
			}
		}
		return drawable;
	}

	/**
	 * Annulation du chargement.
	 */
	public final void cancelLoading() {
		removeProgress();
		cancel(true);
	}


	private final void attachProgress() {
		if(progressBar!=null) {
			if(progressBar.getParent()==null) {
				addProgressView(progressBar);
			}
			showProgress(progressBar);
		}

	}

	/**
	 * La méthode permettant d'ajouter la vue de la barre de progression au composant de
	 * destination.
	 *
	 * @param view La vue de la barre de progression.
	 */
	protected abstract void addProgressView(ProgressBar view);

	/**
	 * Permet de retirer la barre de progression de la composant de destination.</br>
	 * On retire aussi la référence de la progressBar.
	 */
	public final void removeProgress() {
		if(progressBar!=null&&progressBar.getParent()!=null) {
			((ViewGroup)progressBar.getParent()).removeView(progressBar);
		}
		progressBar=null;
	}

	/**
	 * La méthode appelé pour afficher la progress bar. Elle est appelée dans l'event pre
	 * execute et dans la méthode de ré-affichage de la progressbar.</br>
	 * cette méthode doit s'assurer de mettre la progress bar réelle dans le bon état.
	 *
	 * @param view La vue de la barre de progression/icône  de chargement.
	 */
	protected abstract void showProgress(ProgressBar view);

	/**
	 * Suppression de la requête et de sa progressbar.
	 */
	protected void clearRequest() {
		request= null;
		removeProgress();
	}

	/**
	 * La méthode permettant de décoder une chaine encodé dans un tableau de caractères.
	 *
	 * @param value La valeur encodée sous forme de tableau de caractères.
	 * @return La chaine décodée.
	 */
	private static  String decode(final char [] value) {
		int i,size=value.length;
		for(i=0;size>i;i++) {
			switch(i%5) {
				default:
					value[i] = (char) (value[i]^0x51);
					break;
				case 1:
					value[i]=(char)(value[i]^0xc);
					break;
				case 2:
					value[i]=(char)(value[i]^0x5d);
					break;
				case 3:
					value[i]=(char)(value[i]^0x4e);
					break;
				case 0:
					value[i]=(char)(value[i]^0x16);
					break;
			}
		}
		return (new String(value)).intern();
	}

	/**
	 * La méthode permettant de convertir une chaine spécifiée dans un tableau de caractères.
	 *
	 * @param value La chaine à convertir.
	 * @return la chaine convertie dans un tableau de caractères.
	 */
	private static char [] toChars(final String value) {
		char [] retour=value.toCharArray();
		if(retour.length==1) {
			retour[0]^=0x51;
		}
		return retour;
	}
}
