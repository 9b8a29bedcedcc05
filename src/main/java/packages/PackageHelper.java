/*
 * Wraps a Context's permission and PackageManager queries behind instance methods. It also adds
 * two caller checks: whether the binder caller is an instant app, and whether a uid owns a
 * package. The AppOps and instant-app checks branch on BuildVersionChecker, so results come from
 * different platform sources depending on the device version.
 */
package packages;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import platform.BuildVersionChecker;

public class PackageHelper {

    protected final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public int checkSelfPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }

    public int checkPackagePermission(String permission, String packageName) {
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Looks up ApplicationInfo with flags 0 and then asks for its label; an unknown package throws
     * NameNotFoundException.
     */
    public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationLabel(
                context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * If the calling uid is this process's own, the answer comes from InstantAppDetector, which
     * caches it per application context.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppDetector.isInstantApp(context);
        }
        // For another uid, the uid is first mapped to a package name. A uid with no name, or a
        // platform without the instant-app API, yields false.
        if (BuildVersionChecker.isInstantAppApiAvailable()) {
            final String packageName = context.getPackageManager().getNameForUid(
                    Binder.getCallingUid());
            if (packageName != null) {
                return context.getPackageManager().isInstantApp(packageName);
            }
        }
        return false;
    }

    /**
     * Returns true only if the package is confirmed to belong to the uid.
     */
    public final boolean isPackageOwnedByCaller(int uid, String packageName) {
        if (BuildVersionChecker.isAppOpsPackageCheckAvailable()) {
            try {
                AppOpsManager appOps =
                        (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                // This null check throws an unchecked exception that the catch below does not
                // intercept, because the catch handles SecurityException only.
                if (appOps == null) {
                    throw new NullPointerException(
                            "context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                // checkPackage signals a mismatch by throwing SecurityException, so reaching the
                // next line means the package belongs to the uid.
                appOps.checkPackage(uid, packageName);
                return true;
            } catch (SecurityException ignored) {
                return false;
            }
        }

        // Without the AppOps check, look for the package among those of the uid
        final String[] packages = context.getPackageManager().getPackagesForUid(uid);
        // A null packageName, or a uid with no packages, gives false. Otherwise an exact string
        // match is required: for packages {"a.b", "c.d"} and "c.d", the loop returns true at index
        // 1.
        if (packageName != null && packages != null) {
            for (int i = 0; i < packages.length; i++) {
                if (packageName.equals(packages[i])) {
                    return true;
                }
            }
        }
        return false;
    }
}
