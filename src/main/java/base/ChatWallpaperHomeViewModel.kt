package base

import javax.inject.Inject

/** The chat wallpaper home screen keeps no state of its own; the choice goes to WallpaperViewModel. */
class ChatWallpaperHomeViewModel @Inject constructor() : BaseViewModel()
