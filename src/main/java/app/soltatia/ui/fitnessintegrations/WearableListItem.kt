package app.soltatia.ui.fitnessintegrations

import androidx.annotation.StringRes

/**
 * A row of the wearables list: a section header or a wearable.
 */
sealed class WearableListItem {
    /**
     * The title is a string resource id, resolved by whoever draws the header.
     */
    data class Header(@StringRes val title: Int) : WearableListItem()
    data class Wearable(val model: WearablesModel) : WearableListItem()
}
