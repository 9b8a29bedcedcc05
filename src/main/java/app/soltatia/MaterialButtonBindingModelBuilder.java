/*
 * Chainable builder contract for a button model: sets its text, content description and enabled
 * flag, and an Epoxy click callback.
 */
package app.soltatia;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import bindingmodels.ChangePlanButtonModel;

public interface MaterialButtonBindingModelBuilder {
    MaterialButtonBindingModelBuilder contentDescription(String str);

    MaterialButtonBindingModelBuilder enabled(boolean enabled);

    /**
     * The click listener is typed to ChangePlanButtonModel and its DataBindingHolder, not to this
     * builder.
     */
    MaterialButtonBindingModelBuilder onClick(OnModelClickListener<ChangePlanButtonModel, DataBindingEpoxyModel.DataBindingHolder> onModelClickListener);

    MaterialButtonBindingModelBuilder text(CharSequence charSequence);
}
