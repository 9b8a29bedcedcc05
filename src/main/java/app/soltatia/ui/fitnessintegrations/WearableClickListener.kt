/*
 * Reports a tap on one wearable item as a connect request for that item's model.
 */
package app.soltatia.ui.fitnessintegrations

import android.view.View

internal class WearableClickListener(
    private val model: WearablesModel,
    private val controller: ConnectWearablesController
) : View.OnClickListener {

    override fun onClick(v: View?) {
        controller.eventHandler.onConnectRequested(model)
    }

}
