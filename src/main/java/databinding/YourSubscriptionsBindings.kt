package databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import com.google.android.material.button.MaterialButton

/**
 * Bindings of the your-subscriptions screen and its list items. Their layouts declare no
 * variables: the Epoxy models set the views themselves, so there is nothing to rebind.
 */
abstract class ViewsBinding(root: View) : ViewDataBinding(null, root, 0) {
    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
    /**
     * Every id is refused, so a variable set on these bindings is reported as unknown.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() = Unit
}

class ActivityYourSubscriptionsBinding(root: View) : ViewsBinding(root) {
    /**
     * A missing id makes findViewById return null, which fails the non-null property's check while
     * the binding is being built.
     */
    val backButton: View = root.findViewById(R.id.back_button)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
}

class ItemCaptionBinding(root: View) : ViewsBinding(root) {
    val caption: TextView = root.findViewById(R.id.caption)
    val subtitle: TextView = root.findViewById(R.id.subtitle)
}

/** A layout that is one text view: the title, subtitle and divider items. */
class TextItemBinding(root: View) : ViewsBinding(root) {
    /**
     * The layout's root must itself be a TextView, or this cast throws when the binding is built.
     */
    val text = root as TextView
}

class SubscriptionsPlanCardBinding(root: View) : ViewsBinding(root) {
    val title: TextView = root.findViewById(R.id.plan_title)
    val price: TextView = root.findViewById(R.id.plan_price)
}

class MaterialButtonBinding(root: View) : ViewsBinding(root) {
    /**
     * The root must be a MaterialButton; any other root throws ClassCastException here.
     */
    val button = root as MaterialButton
}

/** Builds these bindings for their layouts; the app's mapper hands it on as a dependency. */
class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * A layout id not listed here gets null from this mapper.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.activity_your_subscriptions -> ActivityYourSubscriptionsBinding(view)
            R.layout.item_caption -> ItemCaptionBinding(view)
            // Three layouts share one binding because each is a single TextView at its root.
            R.layout.item_subscriptions_title, R.layout.item_subscriptions_subtitle, R.layout.your_subscriptions_divider -> TextItemBinding(view)
            R.layout.subscriptions_plan_card -> SubscriptionsPlanCardBinding(view)
            R.layout.material_button -> MaterialButtonBinding(view)
            else -> null
        }

    /**
     * Multi-root layouts are never bound here: always null.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: Array<View>, layoutId: Int): ViewDataBinding? = null
}
