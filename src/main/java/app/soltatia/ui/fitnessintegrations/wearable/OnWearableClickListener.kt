package app.soltatia.ui.fitnessintegrations.wearable

import app.soltatia.ui.fitnessintegrations.WearablesModel

/**
 * Told which wearable row's button was tapped.
 */
interface OnWearableClickListener {
    /**
     * Called for connected and unconnected rows alike; the receiver decides what the tap means.
     */
    fun onWearableClicked(wearable: WearablesModel)
}
