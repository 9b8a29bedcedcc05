/*
 * Chainable builder contract for a model typed as TextCaptionModel; sets title and subtitle text
 * and registers an Epoxy bind callback.
 */
package app.soltatia;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import bindingmodels.TextCaptionModel;

public interface CenteredCaptionBindingModelBuilder {
    /**
     * The listener is typed to receive the TextCaptionModel and its DataBindingHolder when bound.
     */
    CenteredCaptionBindingModelBuilder onBind(OnModelBoundListener<TextCaptionModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    CenteredCaptionBindingModelBuilder subtitle(CharSequence charSequence);

    CenteredCaptionBindingModelBuilder title(CharSequence charSequence);
}
