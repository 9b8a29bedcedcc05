package base

import javax.inject.Inject

/** The wallpaper preview keeps no state of its own; saving goes through WallpaperViewModel. */
class ChatWallpaperPreviewViewModel @Inject constructor() : BaseViewModel()
