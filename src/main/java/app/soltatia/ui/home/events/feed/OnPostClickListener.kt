/*
 * Callbacks the feed adapter fires for edit, delete and row taps.
 */
package app.soltatia.ui.home.events.feed

import app.soltatia.domain.Post

interface OnPostClickListener {
    fun onEditClick(post: Post)
    fun onDeleteClick(post: Post)
    fun onPostClick(post: Post, userAuthor: Boolean)
}
