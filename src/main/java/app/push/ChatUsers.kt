package app.push

import com.sendbird.android.SendBird

/** The chat's view of who is signed in. */
object ChatUsers {
    /** True when userId is the connected chat user. */
    fun isCurrentUser(userId: String?): Boolean =
        userId != null && userId == SendBird.getCurrentUser()?.userId
}
