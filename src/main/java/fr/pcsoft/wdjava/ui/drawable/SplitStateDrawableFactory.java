package fr.pcsoft.wdjava.ui.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Factory de création de Drawable représentant un état de composant (Normal, Pressed, Disabled, Focused).
 * L'image d'origine est supposée correspondre à la concaténation horizontale des différents états dans l'ordre suivant:
 * Normal/Enabled, Pressed, Disabled, Focused
 */
public class SplitStateDrawableFactory implements DrawableFactory {
    /**
    * Nombre de segments de l'image d'origine
    */
    private int segmentCount = 5;
    private DrawableFactory sliceFilter = null;

    public SplitStateDrawableFactory(final int segmentCount) {
        this.segmentCount = segmentCount;
    }

    public SplitStateDrawableFactory(final int segmentCount, final DrawableFactory sliceFilter) {
        this(segmentCount);
        this.sliceFilter = sliceFilter;
    }

    private static final String message = decode(toChars(""));

    // Décodage XOR des chaînes
    private static String decode(char[] A) {
        final int l = A.length;
        for (int i = 0; l > i; i++) {
            final char a = A[i];
            final int k;
            switch (i % 5) {
                case 0:
                    k = 89;
                    break;
                case 1:
                    k = 41;
                    break;
                case 2:
                    k = 116;
                    break;
                case 3:
                    k = 22;
                    break;
                default:
                    k = 96;
            }
            A[i] = (char) (k ^ a);
        }
        return new String(A).intern();
    }

    private static char[] toChars(String t) {
        char[] A = t.toCharArray();
        if (A.length == 1) {
            A[0] ^= 0x60;
        }
        return A;
    }

    @Override
    public Drawable createDrawable(final Bitmap pSource) {
        final StateListDrawable drawable = new StateListDrawable();
        //Les nombres de segments inférieurs à 2 n'ont pas de sens
        //Tous les autres sont possibles mais pas prévus dans la suite du traitement
        DebugLog.check(segmentCount > 1, message);
        int sliceWidth = pSource.getWidth() / segmentCount;
        Drawable slice;
        Bitmap buffer;
        Resources wdRes = WDAppManager.getResources();
        for (int i = 0; i < segmentCount; i++) {
            buffer = Bitmap.createBitmap(pSource, i * sliceWidth, 0, sliceWidth, pSource.getHeight());
            if (sliceFilter != null) {
                slice = sliceFilter.createDrawable(buffer);
            } else {
                slice = new BitmapDrawable(wdRes, buffer);
            }
            switch (i) {
                case 0: //normal && enabled
                    drawable.addState(new int[]{-android.R.attr.state_pressed, -android.R.attr.state_focused, android.R.attr.state_enabled}, slice);
                    break;
                case 1: //pressed
                    drawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, slice);
                    break;
                case 2: //disabled
                    drawable.addState(new int[]{-android.R.attr.state_enabled}, slice);
                    break;
                case 3: //focused
                    drawable.addState(new int[]{android.R.attr.state_focused, android.R.attr.state_enabled}, slice);
                    break;
            }
        }
        return drawable;
    }
}
