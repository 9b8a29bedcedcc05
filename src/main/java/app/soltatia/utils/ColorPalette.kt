package app.soltatia.utils

/**
 * The chat wallpapers on offer: the named solid colours and the images of the wallpaper library.
 */
object ColorPalette {
    /** Solid colours by name, in the order the options list shows them. */
    val colorHexes: Map<String, String> = linkedMapOf(
        "DUSKY BLUE" to "#5A7DA8",
        "PASTEL GREEN" to "#8FD19E",
        "SOFT PEACH" to "#F6C7A6",
        "LAVENDER" to "#B9A7E0",
        "SAND" to "#E4D3A8",
        "SLATE" to "#5E6B78",
        "ROSE" to "#E8A0B4",
    )

    /** The solid colour wallpapers, as colour codes. */
    val paletteEntries: List<String> = colorHexes.values.toList()

    /** The library wallpapers, by their drawable names. */
    val paletteNames: List<String> = listOf("chat_wallpaper_library_1", "chat_wallpaper_library_2")
}
