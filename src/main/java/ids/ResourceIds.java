/*
 * Three named int constants; the private constructor keeps the class from being instantiated.
 */
package ids;

public final class ResourceIds {
    public static final int profileHeaderViewId = 2131362364;
    public static final int timeBasedButtonsViewId = 2131362945;
    public static final int profileNameViewId = 2131363266;

    private ResourceIds() {
    }
}
