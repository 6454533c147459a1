package fr.pcsoft.wdjava.ui.drawable;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Complète {@link AnimationDrawable} en proposant d'autres modes de rendu:
 * <br />&nbsp;
 * <ul>
 *  <li>Sens normal et inversé;</li>
 *  <li>Effet miroir, cumulable avec le sens inversé.</li>
 * </ul>
 */
public class BidirectionalAnimationDrawable extends AnimationDrawable {
    static private final String[] messages = {
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars(""))
    };
    static private Field animateFlagField;
    static private Field startedField;
    static private Method frameSetterMethod;
    static private Method currentFrameMethod;

    static {
        try {
            // Récupération par réflexion des méthodes privées de l'objet AnimationDrawable
            currentFrameMethod = DrawableContainer.class.getDeclaredMethod(decode(toChars("")));
            currentFrameMethod.setAccessible(true); // Indique que l'on a le droit d'accéder à ces méthodes privées

            frameSetterMethod = AnimationDrawable.class.getDeclaredMethod(decode(toChars("")), int.class, boolean.class, boolean.class);
            frameSetterMethod.setAccessible(true); // Indique que l'on a le droit d'accéder à ces méthodes privées

            // Récupération par réflexion des variables privées de l'objet AnimationDrawable
            startedField = AnimationDrawable.class.getDeclaredField(decode(toChars("")));
            startedField.setAccessible(true); // Même chose pour ces variables

            animateFlagField = AnimationDrawable.class.getDeclaredField(decode(toChars("")));
            animateFlagField.setAccessible(true); // Même chose pour ces variables
        } catch (final Exception e) {
            DebugLog.error(decode(toChars("")), e);
        }
    }

    private boolean reversed = false;
    private boolean mirrored = false;
    private AnimationListener listener;

    public BidirectionalAnimationDrawable() {
    }

    public BidirectionalAnimationDrawable(Drawable[] frames, int frameDuration, boolean mirror, boolean rewind, boolean heedOneShotFlag) {
        for (final Drawable frame : frames) {
            addFrame(frame, frameDuration);
        }
        setOneShot(!heedOneShotFlag);
        setReversed(rewind);
        if (mirror) {
            addReverseFrames();
        }
        selectDrawable(rewind ? getNumberOfFrames() - 1 : 0);
    }

    @SuppressWarnings({"SameParameterValue"})
    public final static BidirectionalAnimationDrawable fromDrawable(final AnimationDrawable drawable, final int frameDuration, boolean mirror, final boolean rewind, boolean heedOneShotFlag) {
        final BidirectionalAnimationDrawable anim = new BidirectionalAnimationDrawable();
        int count = drawable.getNumberOfFrames();
        if ((drawable instanceof BidirectionalAnimationDrawable) && ((BidirectionalAnimationDrawable) drawable).mirrored) {
            if (mirror) {
                //Sens identique mais l'animation source passée en paramètre est déjà mirrored
                anim.mirrored = true;
                mirror = false;
            } else {
                //Source mirrored: on ne reprend que la première moitié des frames
                count = count / 2 + 1;
            }
        }
        int duration;
        for (int ind = 0; ind < count; ind++) {
            // Une durée négative reprend la durée de chaque frame de la source
            duration = frameDuration < 0 ? drawable.getDuration(ind) : frameDuration;
            anim.addFrame(drawable.getFrame(ind), duration);
        }
        anim.setOneShot(!heedOneShotFlag);
        anim.setReversed(rewind);
        if (mirror) {
            anim.addReverseFrames();
        }
        anim.selectDrawable(rewind ? anim.getNumberOfFrames() - 1 : 0);
        return anim;
    }

    @SuppressWarnings("SameParameterValue")
    private void setFrame(final int frame, final boolean unschedule, final boolean animate) {
        // Appel par réflexion de la méthode privée de la classe mère
        try {
            frameSetterMethod.invoke(this, frame, unschedule, animate);
        } catch (final Exception e) {
            DebugLog.error(messages[1], e);
        }
        if (!animate) {
            try {
                animateFlagField.set(this, false);
            } catch (final Exception e) {
                DebugLog.error(messages[0], e);
            }
        }
    }

    private void advanceFrame(final boolean unschedule) {
        boolean done = false;

        int next = getCurrentFrame() + (reversed ? -1 : 1);
        final int frames = getNumberOfFrames();

        if (isOneShot() && (reversed ? next <= 0 : next >= frames - 1)) {
            done = true;
        }
        if (!isOneShot()) {
            if (next >= frames) {
                next = 0;
            } else if (next < 0) {
                next = frames - 1;
            }
        }
        setFrame(next, unschedule, !done);
        if (listener != null && done) {
            listener.onAnimationEnd(this);
        }
    }

    // Décodage XOR des chaînes
    private static String decode(char[] A) {
        final int l = A.length;
        for (int i = 0; l > i; i++) {
            final char a = A[i];
            final int k;
            switch (i % 5) {
                case 0:
                    k = 19;
                    break;
                case 1:
                    k = 87;
                    break;
                case 2:
                    k = 63;
                    break;
                case 3:
                    k = 32;
                    break;
                default:
                    k = 89;
            }
            A[i] = (char) (k ^ a);
        }
        return new String(A).intern();
    }

    private static char[] toChars(String t) {
        char[] A = t.toCharArray();
        if (A.length == 1) {
            A[0] ^= 0x59;
        }
        return A;
    }

    /**
     * Ajoute les mêmes frames que l'animation mais dans le sens inverse prenant comme références les propriétés de l'animation
     */
    public void addReverseFrames() {
        if (!mirrored) {
            for (int i = getNumberOfFrames() - 2; i >= (!isOneShot() ? 1 : 0); i--) {
                addFrame(getFrame(i), getDuration(i));
            }
            mirrored = true;
        }
    }

    /**
     * Inverse le sens d'animation
     *
     * @param reversed Vrai si inversé, faux s'il s'agit du sens normal
     */
    public void setReversed(final boolean reversed) {
        if (this.reversed != reversed) {
            final boolean running = isRunning();
            if (running) {
                stop();
            }
            this.reversed = reversed;
            if (running) {
                start();
            }
        }
    }

    /**
     * Indique si l'animation a été mirrorée
     *
     * @return Vrai si l'animation a été mirrorée
     */
    public boolean isMirrored() {
        return mirrored;
    }

    public void setListener(final AnimationListener listener) {
        this.listener = listener;
    }

    //****************************************************************************************
    //    Méthodes d'accès
    //****************************************************************************************
    public final AnimationListener getListener() {
        return listener;
    }

    /**
     * Indique si l'animation suit un sens d'animation inversé.
     *
     * @return Vrai si le sens d'animation est inversé, faux s'il s'agit du sens normal
     */
    public boolean isReversed() {
        return reversed;
    }

    /**
     * Donne accès par réflexion à l'index de frame courant, privé dans la classe mère
     *
     * @return L'index de frame courant
     */
    public int getCurrentFrame() {
        int result;
        try {
            result = (Integer) currentFrameMethod.invoke(this);
        } catch (final Exception e) {
            DebugLog.error(messages[2], e);
            result = 0;
        }
        return result;
    }

    @Override
    public void run() {
        // Passage à la frame suivante
        advanceFrame(false);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, false);
    }

    /**
     * Démarre l'animation depuis la première frame selon le sens courant
     */
    @Override
    public void start() {
        final boolean manuelStart = false;
        //Un appel à start(), même si déjà démarré, redémarre complètement l'animation
        if (isRunning()) {
            stop();
        }
        try {
            startedField.set(this, true);
        } catch (final Exception e) {
            DebugLog.error(messages[3], e);
        }
        //Le démarrage n'a lieu que si l'animation ne tourne pas déjà et est visible
        if (!isRunning() && isVisible()) {
            if (listener != null) {
                listener.onAnimationStart(this);
            }
            setFrame(reversed ? getNumberOfFrames() - 1 : 0, manuelStart, getNumberOfFrames() > 1 || !isOneShot());
        }
    }
}
