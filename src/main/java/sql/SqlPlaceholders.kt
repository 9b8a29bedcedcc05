/*
 * Builds the comma-separated ? markers for SQL bind parameters.
 */
package sql

object SqlPlaceholders {
    val EMPTY_ARRAY = arrayOf<String>()

    fun appendPlaceholders(builder: StringBuilder, count: Int) {
        for (i in 0 until count) {
            builder.append("?")
            // Skips the comma after the last marker, so count 3 appends ?,?,? and count 0 appends
            // nothing.
            if (i < count - 1) {
                builder.append(",")
            }
        }
    }

    fun newStringBuilder(): StringBuilder {
        return StringBuilder()
    }
}
