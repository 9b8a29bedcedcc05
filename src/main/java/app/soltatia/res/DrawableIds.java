package app.soltatia.res;

/**
 * Simple holder class for drawable IDs.
 */
public final class DrawableIds {
    /**
     * A compile-time constant, so callers inline it and must be recompiled if it changes.
     */
    public static final int drawableIconId = 2131230889;

    private DrawableIds() {
        /* cannot be instantiated */
    }
}
