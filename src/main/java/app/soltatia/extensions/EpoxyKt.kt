/*
 * Epoxy helper that adds fixed-height blank spacer models, each with its own id, to a controller's
 * list.
 */
package app.soltatia.extensions

import android.view.View
import androidx.annotation.DimenRes
import app.soltatia.R
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/**
 * Counts the spacers made in the process and is never reset, so spacer ids stay distinct across
 * controllers and rebuilds.
 */
private var spacerCount = 0L

/**
 * Adds a blank gap of the given height to the controller's list.
 */
fun EpoxyController.addSpacer(@DimenRes height: Int = R.dimen.dimension_one) {
    SpacerModel(height).id("spacer", spacerCount++).addTo(this)
}

private class SpacerModel(@DimenRes private val height: Int) : EpoxyModel<View>() {
    override fun getDefaultLayout() = R.layout.item_spacer

    override fun bind(view: View) {
        view.layoutParams.height = view.resources.getDimensionPixelSize(height)
    }
}
