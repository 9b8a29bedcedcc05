/*
 * Lazily creates one process-wide PackageHelper on first request. getOrCreateHelper is
 * synchronized, so concurrent first calls build only one helper.
 */
package packages;

import android.content.Context;

public class PackageHelperHolder {
    private static PackageHelperHolder instance = new PackageHelperHolder();

    private PackageHelper helper = null;

    public static PackageHelper getInstance(Context context) {
        return instance.getOrCreateHelper(context);
    }

    public final synchronized PackageHelper getOrCreateHelper(Context context) {
        // The context is used only on the first call; later calls return the same helper, whatever
        // context they pass.
        if (this.helper == null) {
            // Prefers the application context, falling back to the given context when that is
            // null.
            context = context.getApplicationContext() != null
                    ? context.getApplicationContext()
                    : context;
            this.helper = new PackageHelper(context);
        }
        return this.helper;
    }
}
