/*
 * Lets hosted screens set the toolbar title; ProfileActivity implements this.
 */
package app.soltatia.ui.profile

interface ProfileToolBarListener {
    fun setToolbarTitle(title: String)
}
