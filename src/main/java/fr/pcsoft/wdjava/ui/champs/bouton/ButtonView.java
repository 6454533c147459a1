package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Layout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;

import fr.pcsoft.wdjava.core.utils.VersionUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.platform.device.TaskExecutor;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.image.BitUtils;
import fr.pcsoft.wdjava.ui.drawable.BidirectionalAnimationDrawable;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

/** Vue Android du bouton WDBouton */
class ButtonView extends Button
{

	final WDBouton bouton;

	ButtonView(WDBouton _bouton, Context context)
	{
		super(context);
		bouton = _bouton;
	}

	/**
	 * Synchronise l'image du bouton avec l'état courant de la vue et invalide
	 * la vue si nécessaire.
	 */
	void updateDrawableState()
	{
		boolean invalidate = false;
		if (bouton.image != null)
		{
			int[] drawableState = getDrawableState();
			invalidate = bouton.image.setState(drawableState);
			Drawable current;
			if (bouton.image instanceof StateListDrawable)
			{
				current = bouton.image.getCurrent();
			}
			else
			{
				current = bouton.image;
			}
			if (current instanceof AnimationDrawable)
			{
				// L'animation est relancée dans le sens normal
				bouton.etatInterne = bouton.calculerEtatInterne(bouton._getEtat());
				((BidirectionalAnimationDrawable) current).setReversed(false);
				((BidirectionalAnimationDrawable) current).setListener(null);
				((AnimationDrawable) current).start();
				invalidate = false;
			}
		}
		else if (getBackground() == null && bouton.borderPressed != null)
		{
			invalidate = true;
		}
		if (invalidate && bouton.buttonView != null)
		{
			bouton.buttonView.invalidate();
		}
	}

	/**
	 * Dessin du drawable selon son alignement dans le bouton.
	 * 
	 * @param align
	 *          l'alignement de l'image (1 : haut, 3 : gauche, 5 : droite, 7 : bas, centré sinon)
	 */
	private void drawWithAlignment(Canvas canvas, Drawable drawable, int align)
	{
		int compoundPaddingLeft = getCompoundPaddingLeft();
		int compoundPaddingTop = getCompoundPaddingTop();
		int compoundPaddingRight = getCompoundPaddingRight();
		int compoundPaddingBottom = getCompoundPaddingBottom();
		int scrollX = getScrollX();
		int scrollY = getScrollY();
		int right = getRight();
		int left = getLeft();
		int bottom = getBottom();
		int top = getTop();
		int contentHeight = bottom - top - compoundPaddingBottom - compoundPaddingTop;
		int contentWidth = right - left - compoundPaddingRight - compoundPaddingLeft;

		// Sans libellé, l'image est centrée
		if (!bouton.libelleVisible || bouton.libelle.equals(""))
		{
			align = 4;
		}

		canvas.save();
		try
		{
			switch (align)
			{
			case 1:
				canvas.translate(scrollX + compoundPaddingLeft + (contentWidth - drawable.getBounds().width()) / 2,
						getPaddingTop() + scrollY);
				break;
			case 3:
				canvas.translate(getPaddingLeft() + scrollX,
						compoundPaddingTop + scrollY + (contentHeight - drawable.getBounds().height()) / 2);
				break;
			case 5:
				canvas.translate(scrollX + right - left - getPaddingRight() - drawable.getBounds().width(),
						compoundPaddingTop + scrollY + (contentHeight - drawable.getBounds().height()) / 2);
				break;
			case 7:
				{
					// Image sous le texte, sans dépasser le bas du bouton
					int maxY = bottom - top - getPaddingBottom() - drawable.getBounds().height();
					Layout layout = getLayout();
					int y;
					if ((layout != null ? layout.getLineCount() : 0) > 0)
					{
						int textBottom = getPaddingTop() + layout.getLineBottom(layout.getLineCount() - 1) + WDBouton.imageTextSpacing;
						int offsetY = getCompoundPaddingTop() + textBottom;
						y = (contentHeight - textBottom - drawable.getBounds().height()) / 2 + offsetY;
						if (y >= maxY)
						{
							y = maxY;
						}
					}
					else
					{
						y = maxY;
					}
					canvas.translate(scrollX + compoundPaddingLeft + (contentWidth - drawable.getBounds().width()) / 2,
							y + scrollY);
					break;
				}
			default:
				canvas.translate(scrollX + compoundPaddingLeft + (contentWidth - drawable.getBounds().width()) / 2,
						compoundPaddingTop + scrollY + (contentHeight - drawable.getBounds().height()) / 2);
				break;
			}
			drawable.draw(canvas);
		}
		finally
		{
			canvas.restore();
		}
	}

	/**
	 * Lancement de l'animation (appelé en cas d'inversion)
	 * 
	 * @param animation
	 *          l'animation à démarrer
	 */
	void startAnimation(BidirectionalAnimationDrawable animation)
	{
		animation.setListener(new AnimationLoopListener(this));
		animation.setReversed(true);
		animation.start();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		return bouton._getEtat() == 1 ? false : super.dispatchKeyEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		return bouton._getEtat() == 1 ? false : super.dispatchTouchEvent(ev);
	}

	@Override
	public void draw(Canvas canvas)
	{
		// utilisation de la bordure adéquate (de base sauf en cas de press si on
		// dispose d'une bordure espécifique à cet état)
		Border br = bouton.border;
		if (((isPressed()) || bouton.toggled) && (bouton.borderPressed != null))
		{
			br = bouton.borderPressed;
		}

		if ((getBackground() != null) && (br != null) && (!br.isVisible()))
		{
			br = null;
		}

		if (br != null)
		{
			if (bouton.clipPath != null)
			{
				bouton.clipPath.rewind();
			}
			br.drawBackground(canvas, this, bouton.clipPath);
		}

		if (bouton.clipPath != null)
		{
			// Pour empécher le dessin de déborder de la forme du contrôle, on utilise
			// un clip path dans lequel on dessine.
			canvas.save(Canvas.CLIP_SAVE_FLAG);
			canvas.clipPath(bouton.clipPath);
			super.draw(canvas);
			canvas.restore();
		}
		else
		{
			super.draw(canvas);
		}

		if (br != null)
		{
			br.drawBorder(canvas, this);
		}
	}

	/**
	 * Cette méthode est appelée lorsque le drawable state est modifié.
	 */
	@Override
	protected void drawableStateChanged()
	{
		super.drawableStateChanged();
		// Appelé aussi par le constructeur de la vue, avant que le bouton soit connu
		if (bouton == null)
			return;

		// Gestion du changement d'état
		if (bouton.image != null)
		{
			Drawable current;
			if (bouton.image instanceof StateListDrawable)
			{
				current = bouton.image.getCurrent();
			}
			else
			{
				current = bouton.image;
			}
			if (current instanceof BidirectionalAnimationDrawable)
			{
				int internalEtat = bouton.calculerEtatInterne(bouton._getEtat());
				if (internalEtat != bouton.etatInterne)
				{
					bouton.etatInterne = internalEtat;
					final BidirectionalAnimationDrawable bidirectionalAnimationDrawable = ((BidirectionalAnimationDrawable) current);
					if (bidirectionalAnimationDrawable.isMirrored() || !bidirectionalAnimationDrawable.isOneShot() || internalEtat == 3)
					{
						// L'image doit toujours être synchronisé sauf dans le cas ou il s'agit d'une animation classique (
						// non mirroir ).
						// Si l'animation tourne ( à un sens ou à l'autre) alors on ne peut rien faire si ce n'est changer le
						// sens de l'animation si besoin.
						bidirectionalAnimationDrawable.setListener(null);
						bidirectionalAnimationDrawable.stop();
						updateDrawableState();
					}
					else
					{
						if (bidirectionalAnimationDrawable.isRunning())
						{
							// changement de sens d'animation si necessaire
							if (!bidirectionalAnimationDrawable.isReversed()
									&& bidirectionalAnimationDrawable.getListener() == null)
							{
								bidirectionalAnimationDrawable.setListener(new AnimationRestartListener(this));
							}
						}
						// Non on lance l'animation inverse.
						else if (!bidirectionalAnimationDrawable.isReversed())
						{
							startAnimation(bidirectionalAnimationDrawable);
						}
						else
						{
							// on se contente de synchroniser simplement l'image
							updateDrawableState();
						}
					}
				}
			}
			else
			{
				updateDrawableState();
			}
		}
		else
		{
			updateDrawableState();
		}
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		if (((bouton.border != null) && (bouton.border.isVisible()) || (bouton.borderPressed != null) && (bouton.borderPressed.isVisible()))
				&& !VersionUtils.isAtLeast(AndroidVersion.JELLY_BEAN_MR2) && isHardwareAccelerated())
		{
			// La couche hardware peut gèrer différement le clip et provoquer des
			// bugs d'affichage (seulement avant l'api level 18), en lien avec le
			// clipPath mis en place dans la méthode draw.
			// On change donc la méthode de rendu visant à desactiver la couche
			// hardware.
			TaskExecutor.getInstance().useSoftwareLayer(this);
		}

		// En Material Design, on supprime l'animation d'état par défaut d'Android.
		if (VersionUtils.isAtLeast(AndroidVersion.LOLLIPOP) && bouton.isMaterialDesign())
		{
			bouton.buttonView.setStateListAnimator(null);
		}
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace)
	{
		int[] drawableState = null;
		if (bouton != null && bouton.toggleMode && bouton.toggled && isEnabled())
		{
			// Si le focus est pris et s'il il y a un appui on change la valeur
			// d'état
			drawableState = PRESSED_ENABLED_FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET;
		}
		else
		{
			drawableState = super.onCreateDrawableState(extraSpace);
		}
		return drawableState;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (bouton.image != null)
		{
			// Alignement de l'image
			byte imgAlign = BitUtils.getBits(bouton.imageStyle, 16);

			// Gestion des alignements
			drawWithAlignment(canvas, bouton.image, imgAlign);

			// Le texte n'est décalé que si l'image est à gauche ou à droite
			if (imgAlign != 3 && imgAlign != 5)
			{
				super.onDraw(canvas);
			}
			else
			{
				// On applique le déplacement si besoin
				int tx = 0;
				if ((bouton.buttonView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL)
				{
					tx = imgAlign == 5 ? -1 : 1;
					tx *= (bouton.image.getBounds().width() / 2);
				}
				else if ((bouton.buttonView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT && imgAlign == 3)
				{
					tx = bouton.image.getBounds().width() + 3;
				}
				else if ((bouton.buttonView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT && imgAlign == 5)
				{
					tx = -(bouton.image.getBounds().width() + 3);
				}

				if (tx != 0)
				{
					canvas.save();
					try
					{
						canvas.translate(tx, 0);
						// appel de la méthode du parent pour effectuer le dessin du contenu
						super.onDraw(canvas);
					}
					finally
					{
						canvas.restore();
					}
				}
				else
				{
					super.onDraw(canvas);
				}
			}
		}
		else
		{
			super.onDraw(canvas);
		}
	}

	/**
	 * Gestion des méthodes utilisée dans la recalcul de la taille de la vue ( ou
	 * de Location).
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);

		if (bouton.hasShape())
		{
			bouton.updateShape();
		}
	}

	/**
	 * Gestion de la méthode onTouchEvent() afin de permettre la prise en compte du
	 * calcul de la forme. Cela gamarti que meme si la forme n'est pas rectangulaire
	 * on ne traitera que les evenement dans sa forme et non uniquement dans la
	 * rectangle de la longeur/hauteur.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return ((bouton.hasShape()) && (!ViewUtils.isPointInside((int) event.getX(), (int) event.getY(), this))) ? false : super.onTouchEvent(event);
	}

	@Override
	protected boolean verifyDrawable(Drawable who)
	{
		return super.verifyDrawable(who) || who == bouton.image;
	}

}
