/*
 * Lets a host open another screen by string key; ProfileFragment sends "ALL_PHOTOS".
 */
package app.soltatia.ui.profile.profilefragment

interface ProfileFragmentClickListener {
    fun launchFragment(fragmentToLaunch: String)
}
