package app.enums

import java.io.Serializable

internal class SerializedEnumEntries<E : Enum<E>>(entries: Array<E>) : Serializable {
    /**
     * Keeps the element class only, not the constants, so the stream does not depend on their
     * order.
     */
    private val enumClass = entries.javaClass.componentType!!

    // Will be called during deserialization only
    private fun readResolve(): Any {
        @Suppress("UNCHECKED_CAST") // will fail with CCE at runtime if actual enum entries do not match E
        val enumConstants = enumClass.enumConstants as Array<E>
        // Returns a fresh list of the current constants, which keeps the identity checks in
        // contains and indexOf valid.
        return enumEntries(enumConstants)
    }

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
