/*
 * Converts weights between kilograms and pounds. For example, 10 kg gives 22.0462263 lb, which
 * converts back to about 10.0000000 kg.
 */
package app.units.conversion

import app.soltatia.utils.unitconversion.UnitConversion

class WeightConversion : UnitConversion<Double, Double> {
    companion object {
        fun toPounds(kilograms: Double) = kilograms * 2.20462263

        fun toKilograms(pounds: Double) = pounds * 0.45359237
    }
}
