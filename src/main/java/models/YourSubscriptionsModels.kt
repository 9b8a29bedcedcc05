/*
 * Builder functions for the Epoxy items of the your-subscriptions screen. Each one creates a fresh
 * model, runs the caller's block on it, then adds it to the receiving controller, so they are
 * called while that controller builds its models.
 */
package models

import bindingmodels.ChangePlanButtonModel
import bindingmodels.DividerModel
import bindingmodels.PlanEpoxyModel
import bindingmodels.SubtitleModel
import bindingmodels.TextCaptionModel
import bindingmodels.TitleModel
import com.airbnb.epoxy.EpoxyController

// Each builds one item of the your-subscriptions screen and adds it to the controller.

inline fun EpoxyController.titleModel(modelInitializer: TitleModel.() -> Unit) =
    TitleModel().apply(modelInitializer).addTo(this)

inline fun EpoxyController.subtitleModel(modelInitializer: SubtitleModel.() -> Unit) =
    SubtitleModel().apply(modelInitializer).addTo(this)

inline fun EpoxyController.dividerModel(modelInitializer: DividerModel.() -> Unit) =
    DividerModel().apply(modelInitializer).addTo(this)

inline fun EpoxyController.textCaptionModel(modelInitializer: TextCaptionModel.() -> Unit) =
    TextCaptionModel().apply(modelInitializer).addTo(this)

/**
 * The block runs before addTo, so every field it sets is in place when the controller takes the
 * model.
 */
inline fun EpoxyController.planEpoxyModel(modelInitializer: PlanEpoxyModel.() -> Unit) =
    PlanEpoxyModel().apply(modelInitializer).addTo(this)

inline fun EpoxyController.changePlanButtonModel(modelInitializer: ChangePlanButtonModel.() -> Unit) =
    ChangePlanButtonModel().apply(modelInitializer).addTo(this)
