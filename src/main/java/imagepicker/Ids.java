package imagepicker;

import app.soltatia.R;

/**
 * The view ids of the image picker, over R.id.
 */
public final class Ids {
    public static final int camera = R.id.camera;
    public static final int gallery = R.id.gallery;

    /**
     * Holds constants only; the private constructor stops instances.
     */
    private Ids() {
    }
}
