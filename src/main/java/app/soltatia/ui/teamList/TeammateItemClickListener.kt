/*
 * Lets a teammate row report a click on its trailing text to the screen that hosts it.
 */
package app.soltatia.ui.teamList

import app.soltatia.domain.TruncatedUser

interface TeammateItemClickListener {

    fun onTeammateClicked(user: TruncatedUser)
}
