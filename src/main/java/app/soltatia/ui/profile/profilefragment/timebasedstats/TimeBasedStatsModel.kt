package app.soltatia.ui.profile.profilefragment.timebasedstats

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.soltatia.R
import app.soltatia.databinding.ProfileBinding
import app.soltatia.model.HabitModel
import app.soltatia.model.TimeBasedStatsState
import app.soltatia.uimodel.profile.TimeBasedStatType
import base.BindingEpoxyModel
import model.Result

/**
 * The profile's weekly, monthly or yearly stats over item_timely_stats: the selected period's
 * stats are handed to the layout's habit variable.
 */
class TimeBasedStatsModel : BindingEpoxyModel(), TimeBasedStatsModelBuilder {

    private var state: TimeBasedStatsState? = null
    private var onClick: View.OnClickListener? = null

    override fun getDefaultLayout() = R.layout.item_timely_stats

    override fun id(id: CharSequence?) = apply { super.id(id) }

    override fun state(state: TimeBasedStatsState?) = apply { this.state = state }

    override fun onClick(onClick: View.OnClickListener?) = apply { this.onClick = onClick }

    override fun setDataBindingVariables(binding: ViewDataBinding) = Unit

    /** Epoxy binds the model again only when it differs: a new state is a new model. */
    override fun equals(other: Any?) = super.equals(other) && (other as? TimeBasedStatsModel)?.state == state

    override fun hashCode() = 31 * super.hashCode() + state.hashCode()

    override fun bindViewBinding(view: Any, context: Context) {
        val binding = view as ProfileBinding
        // The state is copied to a local so the smart casts below hold for a var property.
        val state = state
        binding.loading.root.visibility =
            if (state is TimeBasedStatsState.TimeBasedStatsLoading) View.VISIBLE else View.GONE
        // The stat rows show once the stats have loaded.
        binding.setSelected(state is TimeBasedStatsState.TimeBasedStatsLoaded)
        binding.iconImage.setOnClickListener(onClick)
        // Nothing more is bound until the stats have loaded.
        val stats = (state as? TimeBasedStatsState.TimeBasedStatsLoaded)?.timeBasedStats ?: return
        // The stat picked on screen chooses which of the three results is shown.
        val result = when (stats.currentSelectedStat) {
            TimeBasedStatType.WEEKLY -> stats.weeklyStats
            TimeBasedStatType.MONTHLY -> stats.monthlyStats
            TimeBasedStatType.YEARLY -> stats.yearlyStats
        }
        // A failure, or a value that is not a HabitModel, binds null.
        binding.setHabit((result as? Result.Success<*>)?.value as? HabitModel)
        // The bindings are applied now rather than on the next frame.
        binding.executePendingBindings()
    }
}
