package bindingmodels

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import app.soltatia.CenteredCaptionBindingModelBuilder
import app.soltatia.MaterialButtonBindingModelBuilder
import app.soltatia.R
import app.soltatia.SubscriptionsPlanCardBindingModelBuilder
import app.soltatia.YourSubscriptionsDividerBindingModelBuilder
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import databinding.ItemCaptionBinding
import databinding.MaterialButtonBinding
import databinding.SubscriptionsPlanCardBinding
import databinding.TextItemBinding
import java.util.Objects
import subscription.SubscriptionModel

// The Epoxy items of the your-subscriptions screen. Equality, and so rebinding, compares each
// attribute by value and each listener only by whether it is set.

/** The screen's title. */
class TitleModel : DataBindingEpoxyModel() {
    private var title: CharSequence? = null

    fun title(title: CharSequence?) = apply { onMutation(); this.title = title }

    override fun getDefaultLayout() = R.layout.item_subscriptions_title

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        (binding as TextItemBinding).text.text = title
    }

    override fun equals(other: Any?) = other is TitleModel && super.equals(other) && title == other.title
    override fun hashCode() = Objects.hash(super.hashCode(), title)
}

/** A section's heading, from a string resource. */
class SubtitleModel : DataBindingEpoxyModel() {
    @StringRes
    private var titleResId = 0

    fun titleResId(@StringRes titleResId: Int) = apply { onMutation(); this.titleResId = titleResId }

    override fun getDefaultLayout() = R.layout.item_subscriptions_subtitle

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        (binding as TextItemBinding).text.setText(titleResId)
    }

    override fun equals(other: Any?) = other is SubtitleModel && super.equals(other) && titleResId == other.titleResId
    override fun hashCode() = Objects.hash(super.hashCode(), titleResId)
}

/** The line between the top section and the plans, with an optional text. */
class DividerModel : DataBindingEpoxyModel(), YourSubscriptionsDividerBindingModelBuilder {
    private var text: CharSequence? = null

    override fun text(charSequence: CharSequence?) = apply { onMutation(); text = charSequence }

    override fun getDefaultLayout() = R.layout.your_subscriptions_divider

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        (binding as TextItemBinding).text.text = text
    }

    override fun equals(other: Any?) = other is DividerModel && super.equals(other) && text == other.text
    override fun hashCode() = Objects.hash(super.hashCode(), text)
}

/** A centred caption (title) with an optional smaller line (subtitle). */
class TextCaptionModel : DataBindingEpoxyModel(), GeneratedModel<DataBindingHolder>, CenteredCaptionBindingModelBuilder {
    private var title: CharSequence? = null
    private var subtitle: CharSequence? = null
    private var boundListener: OnModelBoundListener<TextCaptionModel, DataBindingHolder>? = null

    override fun title(charSequence: CharSequence?) = apply { onMutation(); title = charSequence }

    override fun subtitle(charSequence: CharSequence?) = apply { onMutation(); subtitle = charSequence }

    override fun onBind(onModelBoundListener: OnModelBoundListener<TextCaptionModel, DataBindingHolder>?) =
        apply { onMutation(); boundListener = onModelBoundListener }

    override fun getDefaultLayout() = R.layout.item_caption

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding as ItemCaptionBinding
        binding.caption.text = title
        binding.subtitle.text = subtitle
        binding.subtitle.visibility = if (subtitle.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DataBindingHolder, position: Int) = Unit

    override fun handlePostBind(objectToBind: DataBindingHolder, position: Int) {
        boundListener?.onModelBound(this, objectToBind, position)
    }

    override fun equals(other: Any?) = other is TextCaptionModel && super.equals(other) && title == other.title &&
        subtitle == other.subtitle && (boundListener == null) == (other.boundListener == null)
    override fun hashCode() = Objects.hash(super.hashCode(), title, subtitle, boundListener != null)
}

/** A plan's card: its title and price, marked when selected. */
class PlanEpoxyModel : DataBindingEpoxyModel(), SubscriptionsPlanCardBindingModelBuilder {
    private var plan: SubscriptionModel? = null
    private var title: CharSequence? = null
    private var clickListener: OnModelClickListener<PlanEpoxyModel, DataBindingHolder>? = null

    override fun plan(subscriptionModel: SubscriptionModel?) = apply { onMutation(); plan = subscriptionModel }

    /** A title shown instead of the plan's own. */
    override fun title(charSequence: CharSequence?) = apply { onMutation(); title = charSequence }

    override fun onClick(onModelClickListener: OnModelClickListener<PlanEpoxyModel, DataBindingHolder>?) =
        apply { onMutation(); clickListener = onModelClickListener }

    override fun getDefaultLayout() = R.layout.subscriptions_plan_card

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding as SubscriptionsPlanCardBinding
        binding.title.text = title ?: plan?.title
        binding.price.text = plan?.price
        binding.root.isSelected = plan?.isSelected == true
        binding.root.setOnClickListener(clickListener?.let { WrappedEpoxyModelClickListener(it) })
    }

    override fun equals(other: Any?) = other is PlanEpoxyModel && super.equals(other) && plan == other.plan &&
        title == other.title && (clickListener == null) == (other.clickListener == null)
    override fun hashCode() = Objects.hash(super.hashCode(), plan, title, clickListener != null)
}

/** The change-plan button. */
class ChangePlanButtonModel : DataBindingEpoxyModel(), MaterialButtonBindingModelBuilder {
    private var text: CharSequence? = null
    private var contentDescription: String? = null
    private var enabled = true
    private var clickListener: OnModelClickListener<ChangePlanButtonModel, DataBindingHolder>? = null

    override fun text(charSequence: CharSequence?) = apply { onMutation(); text = charSequence }

    override fun contentDescription(str: String?) = apply { onMutation(); contentDescription = str }

    override fun enabled(enabled: Boolean) = apply { onMutation(); this.enabled = enabled }

    override fun onClick(onModelClickListener: OnModelClickListener<ChangePlanButtonModel, DataBindingHolder>?) =
        apply { onMutation(); clickListener = onModelClickListener }

    override fun getDefaultLayout() = R.layout.material_button

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        val button = (binding as MaterialButtonBinding).button
        button.text = text
        button.contentDescription = contentDescription
        button.isEnabled = enabled
        button.setOnClickListener(clickListener?.let { WrappedEpoxyModelClickListener(it) })
    }

    override fun equals(other: Any?) = other is ChangePlanButtonModel && super.equals(other) && text == other.text &&
        contentDescription == other.contentDescription && enabled == other.enabled &&
        (clickListener == null) == (other.clickListener == null)
    override fun hashCode() = Objects.hash(super.hashCode(), text, contentDescription, enabled, clickListener != null)
}
