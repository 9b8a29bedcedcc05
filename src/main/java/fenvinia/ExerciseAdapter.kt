/*
 * Adapts exercise item view models into clickable rows. Each row gets its click handler once, when
 * it is inflated. At click time the handler looks up the holder's current position and passes that
 * item's Exercise to onItemClickListener, so recycled rows report the item they show now.
 */
package fenvinia

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.soltatia.databinding.ExerciseRowBinding
import app.soltatia.domain.Exercise
import androidx.recyclerview.widget.RecyclerView
import base.BaseListAdapter

class ExerciseAdapter(
    context: Context
) : BaseListAdapter(context) {

    var onItemClickListener: ((Exercise) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        val binding = ExerciseRowBinding.inflate(LayoutInflater.from(getContext()), parent, false)
        val holder = ExerciseViewHolder(binding)

        binding.root.setOnClickListener { viewEntryClick(holder) }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExerciseViewHolder).bind(getItem(position) as ExerciseItemViewModel)
    }

    private fun viewEntryClick(holder: ExerciseViewHolder) {
        // Clicks are ignored while the holder has no position, such as during removal, because
        // getItem would otherwise be asked for index -1.
        if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return
        onItemClickListener?.invoke((getItem(holder.absoluteAdapterPosition) as ExerciseItemViewModel).exercise)
    }
}
