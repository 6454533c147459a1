/*
 * Progress bar that keeps the load task given at construction in a final field, so whoever holds
 * the bar can reach that task.
 */
package fr.pcsoft.wdjava.ui.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Indicateur affiché pendant le chargement d'une image. */
class LoadingProgressBar extends ProgressBar
{
	final DrawableLoadTask tache;

	LoadingProgressBar(DrawableLoadTask tache, Context context, AttributeSet attrs, int style)
	{
		super(context, attrs, style);
		this.tache = tache;
	}
}
