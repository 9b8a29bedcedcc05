/*
 * Defines the one-shot events the member list view model emits for errors and member action
 * outcomes.
 */
package app.soltatia.ui.challengesettings.memberlist

import app.soltatia.domain.TruncatedUser

sealed class MemberListEvent{
    class ShowErrorMessage(val messageRes:Int):MemberListEvent()
    class MemberActionFailed(val truncatedUser:TruncatedUser):MemberListEvent()
    class MemberActionSucceeded(val truncatedUser:TruncatedUser):MemberListEvent()
}
