/*
 * Keeps one image handle per control state (normal, selected, disabled, hover, pressed, focused)
 * and frees them as a group. setImage routes a handle to the field for its StateKind. For normal,
 * focused, disabled and pressed it then rejects a negative getValue() with an ImageException,
 * while hover and selected are accepted as given. release calls the parent release before freeing
 * and clearing all six handles.
 */
package fr.pcsoft.wdjava.ui.state;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Gestion des différentes images associées à un contrôle selon ses différents états
 */
final class StateImageSet extends StateComponent {
    /**
     * Error texts used by setImage: indices 0, 1 and 3 for rejected images, 2 for an unknown kind.
     */
    private static final String[] messages = {
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars(""))
    };
    /**
     * Package-visible handles, each null until set and cleared again by release.
     */
    ImageHandle normalImage;
    ImageHandle selectedImage;
    ImageHandle disabledImage;
    ImageHandle hoverImage;
    ImageHandle pressedImage;
    ImageHandle focusedImage;

    // Décodage XOR des chaînes
    private static String decode(char[] A) {
        // XORs each char in place with a key chosen by its index modulo 5, then interns the
        // result.
        final int l = A.length;
        for (int i = 0; l > i; i++) {
            final char a = A[i];
            final int k;
            switch (i % 5) {
                case 0:
                    k = 121;
                    break;
                case 1:
                    k = 30;
                    break;
                case 2:
                    k = 39;
                    break;
                case 3:
                    k = 111;
                    break;
                default:
                    k = 126;
            }
            A[i] = (char) (k ^ a);
        }
        return new String(A).intern();
    }

    private static char[] toChars(String t) {
        char[] A = t.toCharArray();
        if (A.length == 1) {
            A[0] ^= 0x7e;
        }
        return A;
    }

    @Override
    public void setImage(StateKind kind, ImageHandle image) throws ImageException {
        switch (kind) {
            case NORMAL:
                // The handle is stored before validation, so a rejected handle stays in the field
                // and is still freed by release; a null handle throws NullPointerException here.
                normalImage = image;
                if (image.getValue() < 0) {
                    throw new ImageException(messages[0]);
                }
                break;
            case FOCUSED:
                focusedImage = image;
                if (image.getValue() < 0) {
                    throw new ImageException(messages[1]);
                }
                break;
            case DISABLED:
                disabledImage = image;
                if (image.getValue() < 0) {
                    throw new ImageException(messages[0]);
                }
                break;
            case PRESSED:
                pressedImage = image;
                if (image.getValue() < 0) {
                    throw new ImageException(messages[3]);
                }
                break;
            case HOVER:
                // Hover and selected handles are stored without the negative-value check, null
                // included.
                hoverImage = image;
                break;
            case SELECTED:
                selectedImage = image;
                break;
            default:
                // Unknown kinds are reported and leave every field unchanged.
                DebugLog.fail(messages[2] + kind.name());
                break;
        }
    }

    @Override
    public void release() {
        // The parent is released first; each handle is then freed once and nulled, so repeated
        // calls skip it.
        super.release();
        if (hoverImage != null) {
            hoverImage.release();
            hoverImage = null;
        }
        if (selectedImage != null) {
            selectedImage.release();
            selectedImage = null;
        }
        if (pressedImage != null) {
            pressedImage.release();
            pressedImage = null;
        }
        if (focusedImage != null) {
            focusedImage.release();
            focusedImage = null;
        }
        if (normalImage != null) {
            normalImage.release();
            normalImage = null;
        }
        if (disabledImage != null) {
            disabledImage.release();
            disabledImage = null;
        }
    }
}
