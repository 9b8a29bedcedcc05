/*
 * Dialog that shows a pluralized sync subtitle for count items, reports the user's yes or no
 * choice to a listener and then dismisses itself. The companion show sets autoSync before the
 * dialog is shown, onAttach finds the listener, and both buttons pass autoSync back unchanged.
 */
package app.ui.autosync

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.soltatia.R
import app.soltatia.ui.fitnessintegrations.autosyncdialog.AutoSyncListener
import app.soltatia.ui.home.AutoSyncViewModel
import base.BaseUIFragment
import app.soltatia.databinding.SyncOnboardingBinding

/**
 * Count travels in the arguments, so a dialog the system recreates has it too; autoSync is not
 * saved.
 */
class AutoSyncDialogFragment() :
    BaseUIFragment<SyncOnboardingBinding, AutoSyncViewModel>() {
    /**
     * The empty primary constructor lets the system recreate the fragment; this one stores count
     * in the arguments.
     */
    constructor(count: Int) : this() {
        arguments = bundleOf("count" to count)
    }

    /**
     * Throws if the fragment was made without arguments, since requireArguments demands them.
     */
    private val count get() = requireArguments().getInt("count")
    private var autoSync: Boolean? = null
    
    private var listener: AutoSyncListener? = null

    override fun getLayoutRes() = R.layout.fragment_auto_sync_dialog

    override fun getTheme() = R.style.ChallengeCompletedDialog
        
    override fun getViewModelClass() = AutoSyncViewModel::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that is a listener wins over the host activity; if neither implements
        // AutoSyncListener, the buttons only dismiss.
        listener = (parentFragment as? AutoSyncListener) ?: context as? AutoSyncListener
    }

    private fun setAutoSync(autoSync: Boolean) {
        this.autoSync = autoSync
    }

    private fun bindClickListeners() {
        getBinding().syncButton.setOnClickListener(this::onYesClicked)
        getBinding().skipButton.setOnClickListener(this::onNoClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // count is passed twice, once to pick the plural form and once as the format argument, so
        // in English a count of 3 picks the plural form and shows 3.
        getBinding().subtitle.text = resources.getQuantityString(R.plurals.sync_dialog_subtitle, count, count)
    }

    private fun onYesClicked(view: View) {
        listener?.onChallengeModeSelected(autoSync)
        dismiss()
    }

    private fun onNoClicked(view: View) {
        listener?.onChallengeModeCancelled(autoSync)
        dismiss()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, autoSync: Boolean, count: Int) {
            val fragment = AutoSyncDialogFragment(count)
            fragment.setAutoSync(autoSync)
            fragment.show(fragmentManager, "[Auto_Sync_Fragment]")
        }
    }
}
