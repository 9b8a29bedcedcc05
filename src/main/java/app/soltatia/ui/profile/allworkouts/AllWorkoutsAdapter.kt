/*
 * Shows a list of WorkoutListItem entries in a RecyclerView as workout cards, section title rows
 * and empty spacer rows. getItemViewType maps each item subtype to a view type, onCreateViewHolder
 * inflates the matching binding and holder for that type, and onBindViewHolder casts the holder
 * back to fill it. All three must agree on this mapping, or the casts fail at bind time. Taps on
 * workout cards go to the optional listener.
 */
package app.soltatia.ui.profile.allworkouts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.domain.Activity
import base.BaseListAdapter
import app.soltatia.databinding.ItemWorkoutProgressBinding
import app.soltatia.databinding.PagingErrorItemBinding
import app.soltatia.databinding.ProfileWorkoutCardBinding
import app.soltatia.databinding.WorkoutSeparatorBinding
import activities.ActivityViewHolder

class AllWorkoutsAdapter(
    context: Context,
    private val listener: AllWorkoutLogItemClickListener?,
) : BaseListAdapter(context) {

    override fun getItemViewType(position: Int): Int {
        // Every item in the list must be a WorkoutListItem, or this cast throws; the when covers
        // all three subtypes, so only these three view types come out of here.
        return when (getItem(position) as WorkoutListItem) {
            is WorkoutListItem.WorkoutItem -> VIEW_TYPE_WORKOUT
            is WorkoutListItem.SeparatorItem -> VIEW_TYPE_SEPARATOR
            WorkoutListItem.Spacer -> VIEW_TYPE_NONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_WORKOUT -> ProfileWorkoutCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).run {
                ActivityViewHolder(this)
            }.apply {
                itemView.setOnClickListener {
                    listener?.let {
                        // The position is read at click time because holders are reused;
                        // NO_POSITION means the row was removed or is not laid out yet, so the
                        // click is dropped.
                        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        it.onWorkoutClick((getItem(absoluteAdapterPosition) as WorkoutListItem.WorkoutItem).activity)
                    }
                }
            }
            VIEW_TYPE_SEPARATOR -> WorkoutSeparatorBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let { TitleViewHolder(it) }
            // Spacer rows get the progress layout with a holder that binds nothing; any view type
            // outside the three constants falls to the error layout below.
            VIEW_TYPE_NONE -> ItemWorkoutProgressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let { PlaceholderViewHolder(it.root) }
            else -> PagingErrorItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let { LoadingViewHolder(it) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The nullable cast lets a missing item reach the null branch and bind nothing instead of
        // throwing.
        when (val item = getItem(position) as WorkoutListItem?) {
            is WorkoutListItem.WorkoutItem -> (holder as ActivityViewHolder)
                .bind(item.activity)
            is WorkoutListItem.SeparatorItem -> (holder as TitleViewHolder)
                .setTitle(item.labelResId)
            // A spacer carries no data, so its row stays as inflated.
            WorkoutListItem.Spacer -> return
            null -> return
        }
    }

    inner class TitleViewHolder(
        private val binding: WorkoutSeparatorBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setTitle(@StringRes title: Int) {
            binding.labelText.setText(title)
        }
    }

    inner class LoadingViewHolder(
        binding: PagingErrorItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface AllWorkoutLogItemClickListener {
        fun onWorkoutClick(activity: Activity)
    }

    /**
     * These values only need to be distinct, since they are matched by equality.
     */
    companion object {
        private const val VIEW_TYPE_NONE = 0
        private const val VIEW_TYPE_SEPARATOR = 1
        private const val VIEW_TYPE_WORKOUT = 2
    }
}
