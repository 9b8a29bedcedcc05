/*
 * Builds the NavDirections for the two actions that leave the chat wallpaper home screen, exposed
 * only through the ACTIONS factory functions. Each action puts its single argument into a fresh
 * Bundle under a fixed key. Equality and hash code depend only on that argument, so two actions
 * with the same value compare equal.
 */
package app.soltatia.ui.chatwallpaper.chatwallpaperhome

import android.os.Bundle
import androidx.navigation.NavDirections
import app.soltatia.R

class ChatWallpaperHomeDirections private constructor() {
    /**
     * The home screen passes true for its colors card and false for its photos card, so the
     * default value is never relied on there.
     */
    private class ChatWallpaperOptionsAction(private val showColors: Boolean = true
    ) : NavDirections {
        override fun getActionId() = R.id.action_chatWallpaperHome_to_chatWallpaperOptions

        override fun getArguments() = Bundle().apply {
            putBoolean("showColors", showColors)
        }

        override fun hashCode(): Int {
            val result = showColors.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Because exact runtime classes are compared, an options action never equals a preview
            // action.
            if (javaClass != other?.javaClass) return false

            other as ChatWallpaperOptionsAction

            return showColors == other.showColors
        }

        override fun toString() = "ActionChatWallpaperHomeToChatWallpaperOptions(showColors=$showColors)"
    }

    /**
     * chatWallpaper holds the picked image's URI as a string.
     */
    private class ChatWallpaperPreviewAction(private val chatWallpaper: String) : NavDirections {
        override fun getActionId() = R.id.action_chatWallpaperHome_to_chatWallpaperPreview

        override fun getArguments() = Bundle().apply {
            putString("chatWallpaper", chatWallpaper)
        }

        override fun hashCode(): Int {
            val result = chatWallpaper.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ChatWallpaperPreviewAction

            return chatWallpaper == other.chatWallpaper
        }

        override fun toString() = "ActionChatWallpaperHomeToChatWallpaperPreview(chatWallpaper=$chatWallpaper)"
    }

    companion object ACTIONS {
        fun optionsAction(showColors: Boolean): NavDirections = ChatWallpaperOptionsAction(showColors)

        /**
         * The argument travels under "chatWallpaper" in the Bundle built by getArguments.
         */
        fun previewAction(chatWallpaper: String): NavDirections = ChatWallpaperPreviewAction(chatWallpaper)

    }
}
