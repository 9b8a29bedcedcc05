/*
 * Lists ChallengeSwitchViewModel items from BaseListAdapter as rows with switches. Toggling a
 * switch writes the new state into that item and then calls the one optional listener with it.
 */
package app.soltatia.ui.home.logworkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.soltatia.databinding.ChallengeSwitchRowBinding
import androidx.recyclerview.widget.RecyclerView
import base.BaseListAdapter

class ChallengeSwitchAdapter(context: Context) : BaseListAdapter(context) {
    private var listener: OnChallengeCheckedListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChallengeSwitchViewHolder).bind(getItem(position) as ChallengeSwitchViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeSwitchViewHolder {
        val binding = ChallengeSwitchRowBinding.inflate(LayoutInflater.from(getContext()), parent, false)
        val holder = ChallengeSwitchViewHolder(binding)
        with (binding) {
            // The listener is attached once per holder, so the item is looked up by the holder's
            // current position when the switch changes. A holder not bound to a position is
            // ignored. Setting isChecked in bind also fires this listener when the state changes.
            switchToggle.setOnCheckedChangeListener { _, isChecked ->
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                val item = getItem(holder.absoluteAdapterPosition) as ChallengeSwitchViewModel
                item.isChecked = isChecked
                listener?.onChallengeChecked(item)
            }
        }
        return holder
    }

    fun setOnChallengeCheckedListener(listener: OnChallengeCheckedListener?) {
        this.listener = listener
    }

    interface OnChallengeCheckedListener {
        fun onChallengeChecked(challengeSwitchViewModel: ChallengeSwitchViewModel)
    }
}
