package app.soltatia.constants;

/**
 * Holds no members of its own; any shared values come from InitialPadding.
 */
public final class AppConstants extends InitialPadding {
    /**
     * Private so the class cannot be instantiated.
     */
    private AppConstants() {
        // Utility Class
    }
}
