package app.soltatia.ui.subscription

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.soltatia.R
import app.soltatia.widgets.PurchaseManager
import com.revenuecat.purchases.Offering
import kotlinx.coroutines.launch

/**
 * Asks for a promo code and looks up the offering of that identifier; a code that names no
 * offering is refused on the field and the dialog stays open.
 */
class PromoCodeDialog(private val purchaseManager: PurchaseManager) : DialogFragment() {

    interface OnPromoCodeEnteredListener {
        fun onPromoCodeEntered(offering: Offering)

        fun onPromoCodeCancelled()
    }

    private var listener: OnPromoCodeEnteredListener? = null

    fun setOnPromoCodeEnteredListener(listener: OnPromoCodeEnteredListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { setHint(R.string.promo_code_hint) }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.promo_code_title)
            .setView(input)
            .setPositiveButton(R.string.promo_code_apply, null)
            .setNegativeButton(R.string.cancel) { _, _ -> listener?.onPromoCodeCancelled() }
            .create()
        dialog.setOnShowListener {
            // Set here so that a refused code keeps the dialog open.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                lookUp(input)
            }
        }
        return dialog
    }

    private fun lookUp(input: EditText) {
        val code = input.text.toString().trim()
        // The lookup is tied to the fragment's lifecycle, so it ends when the fragment is
        // destroyed.
        lifecycleScope.launch {
            // Any lookup failure counts as an unknown code.
            val offering = purchaseManager.findOfferingByIdentifier(code).getOrNull()
            if (offering != null) {
                // Nothing here dismisses the dialog; that is left to the listener.
                listener?.onPromoCodeEntered(offering)
            } else {
                // The dialog stays open so the code can be corrected and applied again.
                input.error = getString(R.string.promo_code_invalid)
            }
        }
    }
}
