package imagepicker;

import app.soltatia.R;

/**
 * The layouts of the image picker, over R.layout.
 */
public final class Layouts {
    public static final int imagePickerBottomSheet = R.layout.image_picker_sheet_layout;

    /**
     * Holds constants only; the private constructor stops instances.
     */
    private Layouts() {
    }
}
