/*
 * Formats a number as currency in the default locale's pattern, with a fixed count of fraction
 * digits.
 */
package app.soltatia.utils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

fun Number.formatCurrency(withCurrency: String = "GBP", fractionDigits: Int = 0): String {
    val f = NumberFormat.getCurrencyInstance() as DecimalFormat

    with(Currency.getInstance(withCurrency)) {
        // Symbols depend on the locale. A one-character symbol sets the currency as usual. A
        // longer symbol such as "US$" becomes a prefix followed by a space, so 1234.6 formats as
        // "US$ 1,235" in a comma-grouping locale.
        symbol.let { symbol ->
            if (symbol.length > 1) {
                f.isGroupingUsed = true
                f.positivePrefix = "$symbol "
                f.negativePrefix = "-$symbol "
            } else f.currency = this
        }
    }

    f.maximumFractionDigits = fractionDigits
    f.minimumFractionDigits = fractionDigits
    return f.format(this)
}
