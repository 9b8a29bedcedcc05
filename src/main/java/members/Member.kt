/*
 * Holds a member's user with admin, current-user and progress flags.
 */
package members

import app.soltatia.domain.TruncatedUser

data class Member (
    val truncatedUser: TruncatedUser,
    val isAdmin: Boolean = false,
    val isCurrentUser: Boolean = false,
    var showProgress: Boolean = false,
)
