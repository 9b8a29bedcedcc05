/*
 * Pairs a feed post with a flag marking the user as its author.
 */
package app.soltatia.ui.home.events.feed

import app.soltatia.domain.Post

data class EventFeedItem(
    val post: Post,
    val isUserAuthor: Boolean
)
