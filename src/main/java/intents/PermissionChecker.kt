package intents

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Helper object for checking runtime permissions.
 * Provides utility methods to check if required permissions are granted.
 */
object PermissionChecker {
    
    /**
     * Checks if all specified permissions are granted.
     * 
     * @param context Application or Activity context
     * @param permissions Array of permission strings to check
     * @return true if all permissions are granted, false otherwise
     */
    fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean {
        // An empty array gives true, since all() holds on no elements; checking stops at the first
        // denied permission.
        return permissions.all { permission ->
            hasPermission(context, permission)
        }
    }
    
    /**
     * Checks if a single permission is granted.
     * 
     * @param context Application or Activity context
     * @param permission Permission string to check
     * @return true if the permission is granted, false otherwise
     */
    private fun hasPermission(context: Context, permission: String): Boolean {
        // Only reports the current grant state; it never asks the user for a permission.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
