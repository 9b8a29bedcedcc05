/*
 * Converts lengths between centimetres and inches. For example, 10 cm gives 3.93701 in, which
 * converts back to about 10.0000054 cm.
 */
package app.units.conversion

import app.soltatia.utils.unitconversion.UnitConversion

class LengthConversion : UnitConversion<Double, Double> {
    companion object {
        fun toInches(centimetres: Double) = centimetres * 0.393701

        fun toCentimetres(inches: Double) = inches * 2.54
    }
}
