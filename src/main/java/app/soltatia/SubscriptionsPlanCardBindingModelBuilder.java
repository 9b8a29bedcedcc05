/*
 * Chainable builder contract that sets a title, a SubscriptionModel plan and an Epoxy click
 * callback, each returning the builder.
 */
package app.soltatia;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import bindingmodels.PlanEpoxyModel;

import subscription.SubscriptionModel;

public interface SubscriptionsPlanCardBindingModelBuilder {
    /**
     * The callback is typed to PlanEpoxyModel and its DataBindingHolder.
     */
    SubscriptionsPlanCardBindingModelBuilder onClick(OnModelClickListener<PlanEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onModelClickListener);

    /**
     * Takes the plan as a whole SubscriptionModel rather than separate fields.
     */
    SubscriptionsPlanCardBindingModelBuilder plan(SubscriptionModel subscriptionModel);

    SubscriptionsPlanCardBindingModelBuilder title(CharSequence charSequence);
}
