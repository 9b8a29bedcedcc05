/*
 * Chainable setters for a device id, a WearablesModel and a plain View click listener.
 */
package app.soltatia;

import android.view.View;

import app.soltatia.ui.fitnessintegrations.WearablesModel;

public interface WearablesDeviceBindingModelBuilder {
    WearablesDeviceBindingModelBuilder deviceId(long deviceId);

    WearablesDeviceBindingModelBuilder onClick(View.OnClickListener onClickListener);

    /**
     * The device data arrives as one WearablesModel object.
     */
    WearablesDeviceBindingModelBuilder wearable(WearablesModel wearablesModel);
}
