package base

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.i_2

abstract class BindingEpoxyModel : i_2() {

    override fun c0(holder: i_2.a_2) {
        bindHolder(holder)
    }

    override fun d0(holder: i_2.a_2, previouslyBoundModel: EpoxyModel<*>) {
        bindHolder(holder)
    }


    private fun bindHolder(holder: i_2.a_2) {
        // A null binding skips binding entirely.
        val binding = holder.c() ?: return
        val context = holder.c().q().context
        bindViewBinding(binding, context)

        // g0 runs after bindViewBinding, so it sees the fields already set.
        g0(holder.c())

    }

    abstract fun bindViewBinding(view: Any, context: Context)
}
