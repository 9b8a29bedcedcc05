package ui;

import app.resources.BindingVariables;

/**
 * The binding variable ids some UIKit bindings read under this name; the same as BindingVariables.
 */
public final class BindingIds {
    /**
     * Each reads the BindingVariables id of the same name, so the two can never differ.
     */
    public static final int channel = BindingVariables.channel;
    public static final int groupType = BindingVariables.groupType;
    public static final int highlightInfo = BindingVariables.highlightInfo;
    public static final int message = BindingVariables.message;
    public static final int reaction = BindingVariables.reaction;

    private BindingIds() {
    }
}
