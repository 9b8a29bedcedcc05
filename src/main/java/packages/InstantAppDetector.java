package packages;

import android.content.Context;

import platform.BuildVersionChecker;

/**
 * Caches one process-wide answer for the application context it was last computed for.
 */
public class InstantAppDetector {

    /**
     * Boxed so that null means no answer has been computed yet.
     */
    private static Boolean cachedInstantApp;
    private static Context appContext;

    // Reuses the cached result while the application context stays the same.
    public synchronized static boolean isInstantApp(Context context) {

        Context applicationContext = context.getApplicationContext();

        if (appContext != null && cachedInstantApp != null &&
                appContext == applicationContext) {
            return cachedInstantApp;
        }

        // Cleared first, so a lookup that throws leaves nothing cached and the next call retries.
        cachedInstantApp = null;

        // Asks the PackageManager where supported, otherwise probes for the instant apps runtime class.
        if(BuildVersionChecker.isInstantAppApiAvailable()) {
            cachedInstantApp = applicationContext.getPackageManager()
                    .isInstantApp();
        } else {
            try {
                context.getClassLoader()
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = Boolean.FALSE;
            }
        }

        // The context is recorded only after a result exists, which keeps the pair consistent.
        appContext = applicationContext;
        return cachedInstantApp;
    }
}
