package app.resources;

/**
 * The binding variable ids of the UIKit bindings in app/binding, numbered by name from 1 (0 stands
 * for every variable).
 */
public final class BindingVariables {
    /**
     * Callers pass these ids to setVariable, so changing a number changes which variable a call
     * targets.
     */
    public static final int channel = 1;
    public static final int fileMessage = 2;
    public static final int groupChannel = 3;
    public static final int groupType = 4;
    public static final int highlightInfo = 5;
    public static final int highlightMessageInfo = 6;
    public static final int items = 7;
    public static final int listData = 8;
    public static final int message = 9;
    public static final int messageGroupType = 10;
    public static final int muted = 11;
    public static final int reaction = 12;
    public static final int selected = 13;
    public static final int user = 14;
    public static final int userInfo = 15;
    public static final int viewModel = 16;

    /**
     * Holds constants only.
     */
    private BindingVariables() {
    }
}
