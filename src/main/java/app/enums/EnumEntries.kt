/*
 * Wraps an enum constants array in an EnumEntries list that keeps the array reference.
 */
package app.enums

import kotlin.enums.EnumEntries

fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
