package app.attrs;

import app.soltatia.R;

/**
 * The attribute sets the app's widgets read with obtainStyledAttributes, over R.styleable.
 */
public final class AttrIdSets {
    /** PrimaryButton and LeftAlignButton: 0 label, 1 left icon, 2 right icon. */
    public static final int[] buttonAttrs = R.styleable.ButtonAttrs;
    /** TooltipSwitch and TooltipTextView: 0 tooltip hidden, 1 label, 2 tooltip icon. */
    public static final int[] TOOLTIP_VIEW = R.styleable.TooltipView;
    /** TopTextCheckBox: 0 label. */
    public static final int[] TOP_TEXT_CHECK_BOX = R.styleable.TopTextCheckBox;
    /** IconEditText: 0 hint, 1 single line, 2 icon, 3 icon tint, 4 underline colour. */
    public static final int[] iconEditTextAttrs = R.styleable.IconEditText;

    /**
     * Holds constants only. The index in each comment above is the position passed to the
     * TypedArray getters.
     */
    private AttrIdSets() {
    }
}
