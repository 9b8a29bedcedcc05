/*
 * A read-only list over an enum constants array. Lookups go by ordinal instead of scanning, and
 * serialization writes a SerializedEnumEntries proxy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.enums

import java.io.Serializable
import kotlin.enums.EnumEntries

internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {
    /**
     * Assumes the array is in ordinal order. The identity check turns away a constant of another
     * enum whose ordinal is in range.
     */
    override fun contains(element: E): Boolean = entries.getOrNull(element.ordinal) === element

    override val size: Int get() = entries.size
    override fun get(index: Int): E {
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Constants are unique, so the last index equals the first.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)

    private fun writeReplace(): Any = SerializedEnumEntries(entries)
}
