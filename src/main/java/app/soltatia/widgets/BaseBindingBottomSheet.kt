/*
 * Gives bottom-sheet dialogs a data-binding view whose layout each subclass supplies through
 * getLayoutResId. onCreateView inflates the binding, hands it to onBindingCreated, then returns
 * its root. onDestroyView clears it, so getBinding only works between those two calls. Each time
 * the sheet starts, its container's background is replaced with the rounded sheet drawable.
 */
package app.soltatia.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.soltatia.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBindingBottomSheet<VB : ViewDataBinding> : BottomSheetDialogFragment() {

    private var binding: VB? = null

    /**
     * Throws if used outside the span from onCreateView to onDestroyView.
     */
    fun getBinding() = binding!!

    abstract fun onBindingCreated(binding: VB)

    abstract fun getLayoutResId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent leaves attaching the root to the dialog machinery,
        // which adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        // Runs before the view is returned, so subclasses can bind data and listeners before
        // anything is shown.
        onBindingCreated(getBinding())
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Defer until the view tree has laid out the background
        view?.post {
            applyRoundedBackground()
        }
    }

    private fun applyRoundedBackground() {
        // The view's parent is the container that holds this content. Its background is set here
        // rather than on the content view.
        val sheetView = view?.parent as View
        sheetView.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_bottom_sheet
        )
    }
}
