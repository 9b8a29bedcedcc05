package reactions

/** The reactions offered first in the quick reaction sheet, as emoji unicode keys. */
object QuickReactionDefaults {
    /**
     * A new list on each call, in the order written here.
     */
    fun quickReactions(): List<String> = listOf("👍", "❤️", "😂", "😮", "😢", "🔥")
}
