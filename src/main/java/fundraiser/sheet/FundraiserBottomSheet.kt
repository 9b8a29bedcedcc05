/*
 * Lets a user edit a challenge's fundraiser. The view model is told which challenge it concerns as
 * soon as the sheet is constructed. When the view is built, three inputs are prefilled from the
 * passed fundraiser and checked on the button press, and valid values go to the view model. The
 * sheet then follows the view model's state, showing progress and errors, and on success hands the
 * saved values to the callback before closing.
 */
package fundraiser.sheet

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.soltatia.R
import app.soltatia.databinding.FundraiserUpdateBinding
import app.soltatia.ui.challengesettings.ChallengeSettingsViewState
import app.soltatia.ui.mountaindetails.activechallenge.MountainChallengeState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.fundraiser.FundraiserState
import app.fundraiser.FundraiserViewModel

/**
 * Bottom sheet dialog to update the fundraiser.
 */
class FundraiserBottomSheet(
    private val fundraiser: MountainChallengeState.Fundraiser,
    private val viewModel: FundraiserViewModel,
    private val onFundraiserUpdated: (raised: Double, url: String, target: Double) -> Unit
) : BottomSheetDialogFragment() {

    lateinit var binding: FundraiserUpdateBinding

    /**
     * Runs at construction, before any view exists, so the view model already holds the challenge
     * when a submission arrives.
     */
    init {
        viewModel.updateChallenge(fundraiser.challengeId, fundraiser.teamId, fundraiser.challengeName,
            fundraiser.challengeSetting)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialogBinding = FundraiserUpdateBinding.inflate(layoutInflater, null, false)
        val fundraiserView = dialogBinding.fundraiserInfo

        // LengthFilter counts characters, including a sign and a decimal point, so 12345.67 (eight
        // characters) is the longest amount with two decimals that fits.
        val maxAmountFilter = InputFilter.LengthFilter(8)
        fundraiserView.firstInput.editText!!.apply {
            filters = arrayOf(maxAmountFilter)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or
                InputType.TYPE_NUMBER_FLAG_SIGNED
        }
        // nameInput holds the target amount, as set and read below, so it gets the same numeric
        // setup as firstInput.
        fundraiserView.nameInput.editText!!.apply {
            filters = arrayOf(maxAmountFilter)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or
                InputType.TYPE_NUMBER_FLAG_SIGNED
        }
        // Double.toString writes whole amounts with a trailing .0, e.g. 500.0.
        fundraiserView.nameInput.setText(fundraiser.target.toString())
        fundraiserView.secondInput.setText(fundraiser.fundraiserUrl)
        fundraiserView.firstInput.setText(fundraiser.fundraiserTotalRaised.toString())
        dialogBinding.button.setOnClickListener {
            val url = fundraiserView.secondInput.editText?.text?.toString() ?: ""
            // matches() needs the whole text to fit the pattern, so an empty field fails and only
            // the URL input is marked.
            val fundraiserUrlOk = Patterns.WEB_URL.matcher(url).matches()
            // Check validity of the url
            if (!fundraiserUrlOk) {
                fundraiserView.secondInput.setErrorUnderline()
                return@setOnClickListener
            }
            // If editText is null, toString gives "null", which fails to parse, so that case
            // counts as invalid. Checks stop at the first failure: an unparsable raised amount
            // leaves the target field unmarked even if it is also invalid.
            val raised = fundraiserView.firstInput.editText?.text.toString().toDoubleOrNull()
            val target = fundraiserView.nameInput.editText?.text.toString().toDoubleOrNull()
            if (raised == null) {
                fundraiserView.firstInput.setErrorUnderline()
            } else if (target == null) {
                fundraiserView.nameInput.setErrorUnderline()
            } else {
                viewModel.submitFundraiser(url, raised, target)
            }
        }
        // Assigned before showSupportedFundraisers, which reads binding.
        binding = dialogBinding
        showSupportedFundraisers(ChallengeSettingsViewState.SupportedFundraisers.fromValue(fundraiser.fundraiserUrl))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so updates stop once the view is destroyed; only Success
        // closes the sheet, while Error leaves it open for another try.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                FundraiserState.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                }
                is FundraiserState.Success -> {
                    binding.progress.visibility = View.GONE
                    Toast.makeText(requireContext(), R.string.fundraiser_updated_success, Toast.LENGTH_LONG)
                        .show()
                    onFundraiserUpdated(state.raisedSoFar, state.url, state.target)
                    dismiss()
                }
                is FundraiserState.Error -> {
                    binding.progress.visibility = View.GONE
                    Toast.makeText(requireContext(), state.errorMsg,
                        Toast.LENGTH_LONG).show()
                }
                is FundraiserState.Idle -> {
                    binding.progress.visibility = View.GONE
                }
            }
        }
    }

    private fun showSupportedFundraisers(fundraisers: ChallengeSettingsViewState.SupportedFundraisers) {
        val fundraiserView = binding.fundraiserInfo
        // A non-null zero id sets no image, yet the avatar is still shown by the next check.
        if (fundraisers.logoResId != null && fundraisers.logoResId != 0) {
            fundraiserView.avatarImage.setImageResource(fundraisers.logoResId)
        }
        fundraiserView.avatarImage.visibility =
            if (fundraisers.logoResId != null) View.VISIBLE else View.GONE
        // An automatic fundraiser shows the header and hides the form; any other shows the form.
        fundraiserView.headerText.visibility =
            if (fundraisers.isAutomatic) View.VISIBLE else View.GONE
        fundraiserView.formLayout.visibility =
            if (fundraisers.isAutomatic) View.GONE else View.VISIBLE
    }
}
