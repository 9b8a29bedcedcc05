/*
 * The four states the team list screen renders: loader toggle, removal notice, error message, or
 * member list.
 */
package app.soltatia.ui.teamList

import app.soltatia.domain.TruncatedUser

sealed class TeamListViewState {
    class LoadingState(val isLoading: Boolean) : TeamListViewState()
    object RemovedState : TeamListViewState()
    class ErrorState(val message: String) : TeamListViewState()
    class TeammatesState(val teammates: List<TruncatedUser>) : TeamListViewState()
}
