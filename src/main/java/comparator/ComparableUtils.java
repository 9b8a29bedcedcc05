package comparator;

public final class ComparableUtils extends ComparableSupport {
    /**
     * A private constructor means no instances; only static members are used.
     */
    private ComparableUtils() {
        /* cannot be instantiated */
    }
}
