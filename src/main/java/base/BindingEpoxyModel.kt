/*
 * Epoxy data-binding model base that sends both bind overloads through one path, so a rebind
 * ignores the previous model and always does a full bind.
 */
package base

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.DataBindingEpoxyModel as i_2

abstract class BindingEpoxyModel : i_2() {

    override fun bind(holder: i_2.DataBindingHolder) {
        bindHolder(holder)
    }

    override fun bind(holder: i_2.DataBindingHolder, previouslyBoundModel: EpoxyModel<*>) {
        bindHolder(holder)
    }


    private fun bindHolder(holder: i_2.DataBindingHolder) {
        // A holder without a binding is skipped; otherwise the subclass hook runs before
        // setDataBindingVariables.
        val binding = holder.dataBinding ?: return
        val context = holder.dataBinding.root.context
        bindViewBinding(binding, context)

        setDataBindingVariables(holder.dataBinding)

    }

    abstract fun bindViewBinding(view: Any, context: Context)
}
