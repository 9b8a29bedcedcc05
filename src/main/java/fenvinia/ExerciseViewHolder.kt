/*
 * Fills one exercise row: the name goes in the primary text, and the type, prefixed with " / ",
 * goes in the secondary text.
 */
package fenvinia

import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.ExerciseRowBinding

class ExerciseViewHolder(
    private val binding: ExerciseRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(exerciseViewModel: ExerciseItemViewModel) {
        binding.primaryText.text = exerciseViewModel.exercise.name
        binding.secondaryText.text = " / ${exerciseViewModel.exercise.type}"
    }
}
