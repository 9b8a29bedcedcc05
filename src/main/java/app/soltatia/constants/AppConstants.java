package app.soltatia.constants;

/**
 * Holds no members of its own.
 */
public final class AppConstants {
    /**
     * Private so the class cannot be instantiated.
     */
    private AppConstants() {
        // Utility Class
    }
}
