/*
 * Builds an Epoxy list of wearables from a list of WearablesModel. When nothing is connected, it
 * shows one prompt with Fitbit and Garmin buttons and, optionally, a not-now button. Otherwise
 * connected devices appear under one header and, if any remain, the rest appear under a second
 * header. Taps go to the EventHandler, either straight from the prompt's listener or through a
 * WearableClickListener for each item.
 */
package app.soltatia.ui.fitnessintegrations

import android.content.Context
import app.soltatia.R
import com.airbnb.epoxy.TypedEpoxyController
import fitness.FitnessIntegrationsConfig
import models.HeaderModel
import models.NoWearableModel
import models.WearableItemModel

class ConnectWearablesController(
    private val context: Context,
    internal val eventHandler: EventHandler,
    private val showNotNowButton: Boolean
) :
    TypedEpoxyController<List<WearablesModel>>() {

    interface EventHandler {
        fun onConnectRequested(model: WearablesModel)
        fun onNotNowClicked()
    }

    /**
     * A null list builds no models.
     */
    override fun buildModels(data: List<WearablesModel>?) {
        data?.let {
            buildItems(it)
        }
    }

    private fun buildItems(list: List<WearablesModel>) {
        when {
            // An empty list counts as none connected and shows the prompt. For example, Fitbit
            // connected and Garmin not yields a header, the Fitbit item, a second header, then the
            // Garmin item.
            list.none { it.connectionState } -> buildNoWearableConnectedLayout()
            else -> {
                val connectedText = context.getString(R.string.text_connected)
                buildHeader(connectedText)
                buildWearableLists(list.filter { it.connectionState })
                // Stops after the connected section when every device is connected, so no empty
                // other-devices header is added.
                if (list.all { it.connectionState }) return
                val otherDevices = context.getString(R.string.text_other_devices)
                buildHeader(otherDevices)
                buildWearableLists(list.filter { !it.connectionState })
            }
        }
    }

    private fun buildNoWearableConnectedLayout() {
        NoWearableModel().apply {
            // The id is fixed, which works because this branch adds only one such model per build.
            id("build no wearable connected layout")
            showNotNotButton(showNotNowButton)
            onClickListener { v ->
                when (v.id) {
                    // Requests from the prompt carry a new model marked as not connected.
                    R.id.connect_fitbit ->
                        eventHandler.onConnectRequested(
                            WearablesModel(
                                FitnessIntegrations.Fitbit,
                                false
                            )
                        )
                    R.id.connect_garmin -> eventHandler.onConnectRequested(
                        WearablesModel(
                            FitnessIntegrations.Garmin,
                            false
                        )
                    )
                    R.id.tv_not_now -> eventHandler.onNotNowClicked()
                }
            }
            this@ConnectWearablesController.add(this)
        }
    }

    private fun buildHeader(text: String) {
        HeaderModel().apply {
            // The header text doubles as its Epoxy id, so the two headers need distinct strings.
            id(text)
            title(text)
            this@ConnectWearablesController.add(this)
        }
    }


    private fun buildWearableLists(list: List<WearablesModel>) {
        list.forEach {
            WearableItemModel().apply {
                config(FitnessIntegrationsConfig.Companion.create())
                model(it)
                // Each item gets its own listener bound to that item's model.
                onClickListener(WearableClickListener(it, this@ConnectWearablesController))
                this@ConnectWearablesController.add(this)
            }
        }
    }
}
