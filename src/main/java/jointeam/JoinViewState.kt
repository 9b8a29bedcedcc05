/*
 * Defines the screen's states: loading, idle, an error with an optional title, or a joined team
 * with an admin flag and an optional message.
 */
package jointeam

import androidx.annotation.StringRes
import app.soltatia.usecases.mappers.Team

sealed class JoinViewState {
    object LoadingState : JoinViewState()
    object IdleState : JoinViewState()
    class ErrorState(val titleResId: Int? = null, val messageResId: Int) : JoinViewState()
    class TeamJoinedState(
        val team: Team,
        val isUserAdmin: Boolean,
        @StringRes val errorResId: Int?
    ) : JoinViewState()
}
