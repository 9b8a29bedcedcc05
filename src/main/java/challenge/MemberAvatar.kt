package challenge

import app.soltatia.domain.TruncatedUser

/**
 * Data class for how to display a member in the members list.
 */
data class MemberAvatar(
    val truncatedUser: TruncatedUser? = null,
    val textToDisplay: String? = null,
    val isAdmin: Boolean = false,
)
