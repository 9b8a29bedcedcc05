/*
 * Collects a team code from five text inputs, sends it to the view model and turns each emitted
 * view state into a screen change. Text watchers on the inputs move focus between boxes and
 * recompute whether the submit button is enabled, and the fifth input also hides the keyboard once
 * all five are filled. A submit click joins the five inputs in order and passes the result to
 * submitTeamCode. The view model is obtained in onCreate and the binding in onCreateView, before
 * onViewCreated wires the inputs and the observer. A joined-team state finishes the current
 * activity and opens either the in-progress challenge screen or the challenge summary screen.
 */
package jointeam

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.soltatia.ui.challengesettings.challenge_ready_summary.ChallengeReadySummaryActivity
import app.soltatia.ui.mountaindetails.in_progress_challenge.InProgressChallengeActivity
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.toNonNullLiveData
import base.BaseDaggerViewModelFragment
import app.display.isOngoing
import app.soltatia.databinding.FragmentChallengeCodeBinding

class JoinTeamFragment : BaseDaggerViewModelFragment() {
    /**
     * Resolved in onCreate, so it already exists when onViewCreated registers the observer and the
     * submit click.
     */
    private lateinit var viewModel: JoinTeamViewModel
    /**
     * Assigned in onCreateView; the watchers and every helper below read it, so none of them may
     * run before the view is created.
     */
    private lateinit var binding: FragmentChallengeCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(JoinTeamViewModel::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentChallengeCodeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpInputs()
        observeViewState()
    }

    private fun setUpInputs() {
        // Runs before the listeners are added so the button starts in the right state, for example
        // disabled when all five inputs are empty.
        updateSubmitButton()
        binding.inputDigit1.addTextChangedListener(FirstDigitWatcher(binding, this))
        binding.inputDigit2.addTextChangedListener(SecondDigitWatcher(binding, this))
        binding.inputDigit3.addTextChangedListener(ThirdDigitWatcher(binding, this))
        binding.inputDigit4.addTextChangedListener(FourthDigitWatcher(binding, this))
        // The fifth input never moves focus; it only hides the keyboard once the update reports
        // that all five inputs are filled.
        binding.inputDigit5.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (updateSubmitButton()) {
                    // The as? cast yields null if the service is not an InputMethodManager, and
                    // the ?. call then skips hiding the keyboard.
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(binding.inputDigit5.windowToken, 0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit
        })
        // Concatenates the inputs from first to fifth, so "A", "B", "1", "2", "3" is submitted as
        // "AB123".
        binding.submitButton.setOnClickListener {
            viewModel.submitTeamCode(
                "${binding.inputDigit1.text}${binding.inputDigit2.text}${binding.inputDigit3.text}${binding.inputDigit4.text}${binding.inputDigit5.text}"
            )
        }
    }

    /**
     * finish() only schedules the activity to close, so requireActivity() and requireContext()
     * below still return it and can start the next screen.
     */
    private fun openTeamScreen(team: Team, isUserAdmin: Boolean, errorMessageResId: Int?) {
        requireActivity().finish()

        // The == true comparison sends a team with no recent challenge (null) to the summary
        // screen.
        if (team.data.mostRecentChallenge?.isOngoing() == true) {
            // The team has an ongoing challenge:
            InProgressChallengeActivity.start(requireActivity(), team, errorMessageResId)
        } else {
            // No ongoing challenge:
            startActivity(
                ChallengeReadySummaryActivity.createIntent(
                    requireContext(),
                    team,
                    isUserAdmin,
                    errorMessageResId
                )
            )
        }
    }

    private fun observeViewState() {
        // Each state maps to a single UI action; only TeamJoinedState leaves this screen.
        viewModel.viewStates.toNonNullLiveData().observe(this) { viewState ->
            when (viewState) {
                is JoinViewState.ErrorState -> showError(
                    viewState.titleResId,
                    viewState.messageResId
                )
                is JoinViewState.LoadingState -> showLoading()
                is JoinViewState.IdleState -> hideLoading()
                is JoinViewState.TeamJoinedState -> {
                    // errorResId is the view model's constraint-check result, forwarded so the
                    // next screen can show it.
                    openTeamScreen(
                        viewState.team,
                        viewState.isUserAdmin,
                        viewState.errorResId
                    )
                }
            }
        }
    }

    /**
     * Enables the button only if all five inputs hold non-blank text; "1", "2", " ", "4", "5"
     * leaves it disabled and returns false. The return value lets the fifth watcher decide whether
     * to hide the keyboard.
     */
    private fun updateSubmitButton(): Boolean {
        binding.submitButton.isEnabled =
            binding.inputDigit1.text.toString().isNotBlank() &&
                    binding.inputDigit2.text.toString().isNotBlank() &&
                    binding.inputDigit3.text.toString().isNotBlank() &&
                    binding.inputDigit4.text.toString().isNotBlank() &&
                    binding.inputDigit5.text.toString().isNotBlank()
        return binding.submitButton.isEnabled
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
    }

    /**
     * The title is set only when non-null; the message is always shown.
     */
    private fun showError(@StringRes title: Int?, @StringRes message: Int) {
        val errorBuilder = AlertDialog.Builder(requireActivity())
        title?.let { errorBuilder.setTitle(it) }
        errorBuilder
            .setPositiveButton(android.R.string.ok, null)
            .setMessage(message)
            .show()
        // The view model emits only the error after LoadingState, so without this the loading
        // indicator would stay visible behind the dialog.
        hideLoading()
    }

    /**
     * The first input only moves focus forward; clearing it leaves focus where it is.
     */
    private class FirstDigitWatcher(
        private val binding: FragmentChallengeCodeBinding,
        private val fragment: JoinTeamFragment
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s?.toString()?.isNotBlank() == true) {
                // focusSearch returns null when no view lies in that direction, and ?. then skips
                // the focus request.
                binding.inputDigit1.focusSearch(View.FOCUS_FORWARD)?.requestFocus()
            }
            fragment.updateSubmitButton()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * A non-blank value moves focus to the next box, while a blank value, such as after deleting
     * the character, moves focus back to the previous box.
     */
    private class SecondDigitWatcher(
        private val binding: FragmentChallengeCodeBinding,
        private val fragment: JoinTeamFragment
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding.inputDigit2
                .focusSearch(
                    if (s?.toString()?.isNotBlank() == true) {
                        View.FOCUS_FORWARD
                    } else {
                        View.FOCUS_BACKWARD
                    }
                )
                ?.requestFocus()
            fragment.updateSubmitButton()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Same forward-or-back focus rule as the second input.
     */
    private class ThirdDigitWatcher(
        private val binding: FragmentChallengeCodeBinding,
        private val fragment: JoinTeamFragment
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding.inputDigit3
                .focusSearch(
                    if (s?.toString()?.isNotBlank() == true) {
                        View.FOCUS_FORWARD
                    } else {
                        View.FOCUS_BACKWARD
                    }
                )
                ?.requestFocus()
            fragment.updateSubmitButton()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Same forward-or-back focus rule; moving forward lands on the fifth input.
     */
    private class FourthDigitWatcher(
        private val binding: FragmentChallengeCodeBinding,
        private val fragment: JoinTeamFragment
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding.inputDigit4
                .focusSearch(
                    if (s?.toString()?.isNotBlank() == true) {
                        View.FOCUS_FORWARD
                    } else {
                        View.FOCUS_BACKWARD
                    }
                )
                ?.requestFocus()
            fragment.updateSubmitButton()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }
}
