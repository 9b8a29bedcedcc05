package avatars

import app.soltatia.domain.TruncatedUser

/**
 * One avatar in a team's member row: a member, or (with no user) a "+n" count of the members
 * not shown.
 */
data class AvatarItem(
    val user: TruncatedUser? = null,
    val isCurrentUser: Boolean = false,
    val name: String? = user?.summary,
)
