/*
 * Orders comparables by swapping compareTo's operands; reversed() returns the natural-order
 * singleton.
 */
package comparator

internal object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>) = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
