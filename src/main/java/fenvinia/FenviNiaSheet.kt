/*
 * Shows a bottom sheet for picking an exercise. The list is fetched when the sheet is constructed,
 * and each text change in the search field is sent to the view model. State updates redraw the
 * list and toggle the progress bar. Choosing a row passes the Exercise to onExerciseSelected and
 * then closes the sheet.
 */
package fenvinia

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.soltatia.databinding.BottomSheetSearchExercisesBinding
import app.soltatia.domain.Exercise
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FenviNiaSheet (
    private val viewModel : ExerciseViewModel,
    private val onExerciseSelected : (exercise : Exercise) -> Unit
) : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetSearchExercisesBinding
    lateinit var adapter: ExerciseAdapter

    init {
        // Loading starts before any view exists; LiveData hands the latest state to the observer
        // once onViewCreated registers it.
        viewModel.loadExercises()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        adapter = ExerciseAdapter(requireContext()).also {
            it.onItemClickListener = { exercise ->
                onExerciseSelected.invoke(exercise)
                dismiss()
            }
        }

        binding = BottomSheetSearchExercisesBinding.inflate(layoutInflater, null, false).also {
            it.exerciseList.adapter = adapter
            it.search.editText.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is searched as an empty query, which matches every cached
                    // exercise because contains("") is true.
                    val filterText = s?.toString() ?: ""
                    viewModel.search(filterText)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ExerciseListState.DisplayList -> {
                    binding.progress.visibility = View.GONE
                    // Clearing before adding makes each DisplayList replace the previous rows
                    // instead of extending them.
                    adapter.clear()
                    adapter.addItems(state.exercises)
                }

                is ExerciseListState.Error -> {
                    // An error only hides the progress bar; the rows from the last list stay on
                    // screen.
                    binding.progress.visibility = View.GONE
                }

                ExerciseListState.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                }
            }
        }

    }
}
