package app.soltatia.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * The segment shapes of an energy bar, one a weekday from Monday to Sunday; the bar gives each its
 * colour.
 */
object EnergyDrawables {
    /**
     * Each segment gets its own instance, so colouring one leaves the other six unchanged.
     */
    val drawables: List<Drawable> = List(7) {
        GradientDrawable().apply { shape = GradientDrawable.OVAL }
    }
}
