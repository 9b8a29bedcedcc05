package app.soltatia.ui.chatwallpaper.chatwallpaperhome

/**
 * Lets the home screen ask its host to end the flow with the default wallpaper.
 */
interface ChatWallpaperHomeItemClickListener {
    fun onRestoreDefault()
}
