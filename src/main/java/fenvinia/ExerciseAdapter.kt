package fenvinia

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.soltatia.databinding.ExerciseRowBinding
import app.soltatia.domain.Exercise
import base.BaseListAdapter

class ExerciseAdapter(
    context: Context
) : BaseListAdapter<ExerciseItemViewModel, ExerciseViewHolder>(context) {

    var onItemClickListener: ((Exercise) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        val binding = ExerciseRowBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = ExerciseViewHolder(binding)

        // The listener is attached once per holder and looks up the position at click time,
        // because a recycled holder shows different rows over its lifetime.
        binding.root.setOnClickListener { viewEntryClick(holder) }

        return holder
    }

    override fun onBindViewHolder(holder: ExerciseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun viewEntryClick(holder: ExerciseViewHolder) {
        // Reports the domain Exercise, not the row view model, so callers never see
        // ExerciseItemViewModel.
        onItemClickListener?.invoke(getItem(holder.absoluteAdapterPosition).exercise)
    }
}
