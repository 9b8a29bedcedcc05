package imagepicker;

import app.soltatia.R;

/**
 * The drawables of the image picker, over R.drawable.
 */
public final class Drawables {
    public static final int roundedBackground = R.drawable.bg_bottom_sheet;

    /**
     * Holds constants only; the private constructor stops instances.
     */
    private Drawables() {
    }
}
