/*
 * Turns a plain bitmap into a stretchable NinePatchDrawable by building a nine-patch chunk in code
 * rather than reading one from the image. createDrawable derives one stretchable column and one
 * stretchable row from the mode chosen at construction. Modes 2 and 1 use centre bands and mode 3
 * uses explicit insets. It hands the four bounds to buildChunk, whose byte array feeds the
 * drawable.
 */
package fr.pcsoft.wdjava.ui.drawable;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Factory de création de Drawable auto-étirable
 */
public class NinePatchFactory implements DrawableFactory {
    private static final String message = decode(toChars(""));

    /**
     * Layout selector read by createDrawable; both constructors overwrite this default.
     */
    private int mode = 2;
    private Rect padding = null;

    public NinePatchFactory(final int mode) {
        this.mode = mode;
        // Mode 3 dereferences padding, so an all-zero Rect is supplied here, which makes the whole
        // bitmap stretchable.
        if (this.mode == 3) {
            padding = new Rect();
        }
    }

    public NinePatchFactory(final Rect padding) {
        // The Rect is stored by reference, and a null one fails later in createDrawable.
        mode = 3;
        this.padding = padding;
    }

    private static ByteBuffer buildChunk(final int vTop, final int hLeft, final int vBottom, final int hRight) {
        // 84 bytes = 4 header bytes + 7 zero ints + 4 division ints + 9 colour ints.
        final ByteBuffer buffer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder());
        // WasDeserialized = always 1
        buffer.put((byte) 1);
        // Number of divisions along the x-axis
        buffer.put((byte) 2);
        // Number of divisions along the y-axis
        buffer.put((byte) 2);
        // Number of colors
        buffer.put((byte) 9);
        // Zeroed header fields
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        // Divisions in x of non-stretchable and stretchable pieces
        buffer.putInt(hLeft);
        // Two divisions per axis make 3 by 3 = 9 regions, matching the colour count; x bounds are
        // written before y, unlike the parameter order.
        buffer.putInt(hRight);
        // Divisions in y of non-stretchable and stretchable pieces
        buffer.putInt(vTop);
        buffer.putInt(vBottom);
        // Colors
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        return buffer;
    }

    // Décodage XOR des chaînes
    private static String decode(char[] A) {
        // XORs each char in place with a key chosen by its index modulo 5.
        final int l = A.length;
        for (int i = 0; l > i; i++) {
            final char a = A[i];
            final int k;
            switch (i % 5) {
                case 0:
                    k = 92;
                    break;
                case 1:
                    k = 13;
                    break;
                case 2:
                    k = 29;
                    break;
                case 3:
                    k = 83;
                    break;
                default:
                    k = 4;
            }
            A[i] = (char) (k ^ a);
        }
        return new String(A).intern();
    }

    private static char[] toChars(String t) {
        char[] A = t.toCharArray();
        if (A.length == 1) {
            A[0] ^= 4;
        }
        return A;
    }

    @Override
    public Drawable createDrawable(final Bitmap pSource) {
        final int w = pSource.getWidth();
        final int h = pSource.getHeight();
        int left = 0;
        int up = 0;
        int right;
        int down;
        switch (mode) {
            // Unknown modes are reported, then fall through to the mode 2 layout if DebugLog.fail
            // returns.
            default:
                DebugLog.fail(message);
            case 2: {
                // Example: w = 40, h = 64 gives left 10, up 24, right 30, down 40; smaller sizes
                // keep 0 and stretch fully.
                if (w > 20) {
                    left = 10;
                }
                if (h > 32) {
                    up = (h - 16) / 2;
                }
                right = w - left;
                down = h - up;
            }
            break;
            case 1: {
                // Example: w = 48 gives left 16 and right 32; the height always stretches fully.
                if (w > 32) {
                    left = (w - 16) / 2;
                }
                up = 0;
                right = w - left;
                down = h;
            }
            break;
            case 3: {
                // Right and bottom insets are subtracted from the bitmap size.
                left = padding.left;
                right = w - padding.right;
                up = padding.top;
                down = pSource.getHeight() - padding.bottom;
            }
            break;
        }
        final ByteBuffer chunk = buildChunk(up, left, down, right);
        return new NinePatchDrawable(WDAppManager.getResources(), pSource, chunk.array(), new Rect(), null);
    }
}
