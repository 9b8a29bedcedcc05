/*
 * Lets the user pick a feeling from five header images and records the pick as an index.
 * onViewCreated wires each image to its own handler. Each handler stores a fixed index, deselects
 * every image and then selects the tapped one, so at most one image is selected at a time.
 * onAttach resolves an auto-sync listener when the fragment is attached.
 */
package u2

import android.content.Context
import android.os.Bundle
import android.view.View
import app.soltatia.R
import app.soltatia.databinding.LogWorkoutBinding
import base.BaseUIFragment
import app.soltatia.ui.home.logworkout.autosync.OngoingAutoSyncProcessListener

class LogWorkoutFragment : BaseUIFragment<LogWorkoutBinding, LogWorkoutViewModel>() {

    /**
     * Stays null when neither the parent fragment nor the hosting context implements the listener.
     */
    private var syncListener: OngoingAutoSyncProcessListener? = null
    /**
     * Null until the first tap. The index comes from the handler, not the image number, so
     * feelingImage5 gives 0 and feelingImage2 gives 1.
     */
    private var selectedIndex: Int? = null

    /**
     * Handlers call this before marking the tapped view; marking first would let this reset it.
     */
    private fun clearSelection() {
        with(binding.headerInclude){
            feelingImage5.isSelected = false
            feelingImage4.isSelected = false
            feelingImage2.isSelected = false
            feelingImage3.isSelected = false
            feelingImage1.isSelected = false
        }
    }

    override fun getViewModelClass(): Class<LogWorkoutViewModel> = LogWorkoutViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.fragment_log_workout_new

    companion object

    override val themeRes = R.style.AppTheme_LogWorkout
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence over the hosting context
        syncListener = (parentFragment as? OngoingAutoSyncProcessListener)
            ?: (context as? OngoingAutoSyncProcessListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handlers are wired through binding, so this must wait until the view exists.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        with(binding.headerInclude) {
            feelingImage5.setOnClickListener(this@LogWorkoutFragment::onOption0Clicked)
            feelingImage4.setOnClickListener(this@LogWorkoutFragment::onOption2Clicked)
            feelingImage2.setOnClickListener(this@LogWorkoutFragment::onOption1Clicked)
            feelingImage3.setOnClickListener(this@LogWorkoutFragment::onOption3)
            feelingImage1.setOnClickListener(this@LogWorkoutFragment::onOption4)
        }
    }

    private fun onOption0Clicked(view: View) {
        clearSelection()
        selectedIndex = 0
        view.isSelected = true
    }

    private fun onOption2Clicked(view: View) {
        selectedIndex = 2
        clearSelection()
        view.isSelected = true
    }

    private fun onOption1Clicked(view: View) {
        selectedIndex = 1
        clearSelection()
        view.isSelected = true
    }

    private fun onOption3(view: View) {
        selectedIndex = 3
        clearSelection()
        view.isSelected = true
    }

    private fun onOption4(view: View) {
        selectedIndex = 4
        clearSelection()
        view.isSelected = true
    }
}
