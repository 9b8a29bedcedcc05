/*
 * Swaps whatever fragment sits in the given container for the new one. The new fragment is tagged
 * with its class name.
 */
package app.soltatia.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentHelper {

    fun replaceFragment(fragmentManager: FragmentManager, @IdRes layoutResId:Int, fragment: Fragment){
        fragmentManager.beginTransaction().replace(layoutResId, fragment, fragment.javaClass.name).commit()
    }
}
