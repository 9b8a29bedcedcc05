/*
 * Hosts a profile editor for name, email, birth date, gender, height, weight, unit system and
 * photo, and keeps it in step with EditProfileViewModel. After onCreate gets the view model,
 * onViewCreated wires the observer, unit tabs, click listeners, input types and text watchers,
 * adjusts the onboarding layout, asks the view model to load the user, and then passes on any
 * email link given in the arguments. Events on uiState then drive rendering, dialogs, errors and
 * the final save result, while edits and dialog choices go back through view model setters. The
 * tabListener and textWatcher fields persist between events so that each profile render can detach
 * and reattach them. An email-sent panel (avatarSection) can replace the form; back presses and
 * the resend dialog bring the form back.
 */
package app.soltatia.ui.profile.editprofile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import app.soltatia.R
import app.soltatia.domain.User
import app.soltatia.extensions.setDebouncedClickListener
import app.soltatia.extensions.showToastForFragment as showErrorToastForFragment
import app.soltatia.extensions.showToastForFragment
import app.soltatia.ui.profile.editprofile.EditProfileEvent.*
import app.soltatia.ui.profile.editprofile.EditProfileEvent.ValidationError.*
import app.soltatia.uimodel.profile.MeasurementUnit
import app.soltatia.utils.AndroidUtils
import app.soltatia.utils.loggingworkout.UserGender
import app.soltatia.utils.toNonNullLiveData
import app.soltatia.widgets.HeightPickerDialogFragment
import app.soltatia.widgets.HeightResult
import base.BaseDaggerViewModelFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import app.soltatia.databinding.EditProfileFragmentBinding
import app.display.parseLocalDateOrNull
import imagepicker.ImagePickerLauncher
import java.time.LocalDate
import java.time.ZoneId

class EditProfileFragment : BaseDaggerViewModelFragment() {

    /**
     * Public and lateinit, so it is only usable between onCreateView and the end of the view's
     * life; every helper below reads views through it.
     */
    lateinit var binding: EditProfileFragmentBinding
    private lateinit var viewModel: EditProfileViewModel

    /**
     * Kept so bindProfile can detach it while selecting a tab in code and reattach it afterwards.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null
    /**
     * The weight watcher currently attached to websiteInput; bindProfile swaps it on every render
     * because each one captures that render's measurement unit.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * When set, a successful save calls it instead of setting the activity result and finishing
     * the activity.
     */
    var updateListener: OnProfileUpdateListener? = null

    /**
     * Wraps a plain lambda in OnProfileUpdateListener so callers need not implement the interface.
     */
    fun setUpdateListener(listener: () -> Unit) {
        updateListener = object : OnProfileUpdateListener {
            override fun onProfileUpdated() = listener()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(EditProfileViewModel::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EditProfileFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Returns true only when the email-sent panel is showing, after switching back to the form;
     * returns false otherwise so the caller handles the back press.
     */
    fun consumeBackPress(): Boolean {
        var consumed = false
        if (binding.avatarSection.root.isVisible) {
            showContentView()
            consumed = true
        }
        return consumed
    }

    /**
     * Only the intent's data URI is used, as a string; an intent without data is ignored.
     */
    fun handleIntent(intent: Intent?) {
        intent?.data?.run {
            handleEmailLink(toString())
        }
    }

    /**
     * Only a successful result for RC_PICK_IMAGE that carries a URI reaches the view model;
     * cancelled picks and other request codes are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == RC_PICK_IMAGE) {
            data?.data?.let { viewModel.setPhotoUri(it) }
        }
    }

    /**
     * The order matters: the tabs must exist and tabListener must be set before loadUser, because
     * bindProfile selects a tab by position and toggles that listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel()
        setupUnitTabs()
        bindClickListeners()
        setupInputTypes()
        setupTextWatchers()
        applyOnboardingLayout()
        viewModel.loadUser()

        arguments?.getString(EXTRA_DATA)?.let { emailLink ->
            handleEmailLink(emailLink)
        }
    }

    /**
     * Firebase's isSignInWithEmailLink filters out any link that is not a sign-in email link, so
     * only real confirmation links reach the view model.
     */
    private fun handleEmailLink(emailLink: String) {
        if (FirebaseAuth.getInstance().isSignInWithEmailLink(emailLink)) {
            viewModel.onEmailLinkReceived(emailLink)
        }
    }

    private fun clearInputFocus() {
        binding.bioInput.clearFocus()
        binding.phoneInput.clearFocus()
        binding.emailInput.clearFocus()
    }

    /**
     * The reverse of showEmailSentMessage, used by back presses, the resend dialog and email
     * confirmation.
     */
    private fun showContentView() {
        binding.content.isVisible = true
        binding.avatarSection.root.isVisible = false
    }

    private fun bindClickListeners() {
        binding.apply {
            editUserDob.setDebouncedClickListener { viewModel.onEditEmail() }
            locationInput.setOnClickListener {
                websiteInput.clearFocus()
                viewModel.onEditHeight()
            }
            usernameInput.setOnClickListener {
                websiteInput.clearFocus()
                viewModel.onEditPhone()
            }
            buttonSave.setDebouncedClickListener {
                clearInputFocus()
                viewModel.onSave(requireContext())
            }
            userProfilePicture.setDebouncedClickListener { launchImagePicker() }
            changeProfilePicture.setDebouncedClickListener { launchImagePicker() }
            avatarSection.openMailButton.setOnClickListener {
                AndroidUtils.openEmailChooser(this@EditProfileFragment)
            }
            // Asks for confirmation first; on OK the view model clears its prefs and the form is
            // shown again, while Cancel leaves the email-sent panel in place.
            avatarSection.resendEmailButton.setOnClickListener {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.resend_email_dialog)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        viewModel.clearPrefs()
                        showContentView()
                    }
                    .show()
            }
        }
    }

    /**
     * websiteInput holds the weight, so it accepts decimal numbers only; emailInput gets the
     * email-address keyboard variant.
     */
    private fun setupInputTypes() {
        binding.apply {
            websiteInput.editText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL.or(
                InputType.TYPE_CLASS_NUMBER
            )
            emailInput.editText.inputType = InputType.TYPE_CLASS_TEXT.or(
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            )
        }
    }

    /**
     * Runs only when EXTRA_ONBOARDING is true; a missing argument or a false flag keeps the normal
     * layout.
     */
    private fun applyOnboardingLayout() {
        arguments?.getBoolean(EXTRA_ONBOARDING, false)?.run {
            if (this) {
                binding.apply {
                    onboardingTitle.isVisible = true
                    profileScreenPadding.isGone = true
                    root.updatePadding(top = 0)
                    root.background = null
                }
            }
        }
    }

    /**
     * Tab position 0 is imperial and 1 is metric, in the order they are added here; bindProfile
     * relies on the same positions. The listener is added last, so building the tabs never reports
     * a unit change.
     */
    private fun setupUnitTabs() {
        binding.tabLayout.run {
            val listener = object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.position == 0) viewModel.changeMeasurementUnit(MeasurementUnit.IMPERIAL)
                    else viewModel.changeMeasurementUnit(MeasurementUnit.METRIC)
                }
            }
            tabListener = listener
            newTab().apply {
                setText(R.string.label_imperial)
                view.setBackgroundResource(R.drawable.tab_bg)
            }.also {
                it.select()
                addTab(it)
            }
            newTab().apply {
                setText(R.string.label_metric)
                view.setBackgroundResource(R.drawable.tab_bg)
            }.also { addTab(it) }

            addOnTabSelectedListener(listener)
        }
    }

    /**
     * Each watcher trims the text before handing it on, so a value of "  Ann " is passed as "Ann";
     * an empty field passes an empty string.
     */
    private fun setupTextWatchers() {
        binding.apply {
            bioInput.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setFirstName(s?.trim().toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            phoneInput.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setDescription(s?.trim().toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            emailInput.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setEmail(s?.trim().toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }
    }

    /**
     * The toast shows in both branches. Without an update listener, the host activity gets
     * RESULT_OK and finishes, so this ends the screen.
     */
    private fun showSaveResult(user: User?, @StringRes toastMsgResId: Int) {
        showToastForFragment(getString(toastMsgResId), Toast.LENGTH_SHORT)
        // Copied into a local because updateListener is a mutable property and could not otherwise
        // be smart-cast.
        val listener = updateListener
        if (listener != null) listener.onProfileUpdated()
        else {
            val host = requireActivity()
            // A null user still produces a result intent, just without the EXTRA_USER extra.
            val resultData = Intent().apply { user?.run { putExtra(EXTRA_USER, user) } }
            host.setResult(
                Activity.RESULT_OK,
                resultData
            )
            requireActivity().finish()
        }
    }

    /**
     * Field mapping as the code binds it: bioInput holds the first name, phoneInput the last name,
     * usernameInput the gender, locationInput the height and websiteInput the weight. This matches
     * the error targets in showStateError.
     */
    private fun bindProfile(details: UpdateUserDetails) {
        binding.apply {
            bioInput.setText(details.firstName)
            phoneInput.setText(details.lastName)
            emailInput.setText(details.email)
            // A verified email reads so at the end of its field.
            if (details.user.isEmailVerified == true) emailInput.setSuffix(R.string.email_verified)
            editUserDob.setText(details.dob)
            usernameInput.setText(details.gender)
            userProfilePicture.setUser(details.user)
            locationInput.apply {
                setText(details.height.orEmpty())
                setHint(details.measurementUnit.heightHintResId)
            }
            // A blank weight clears both text and suffix; otherwise the unit suffix is shown, and
            // the hint always follows the current unit.
            websiteInput.apply {
                when {
                    details.weight.isNullOrBlank() -> {
                        setText("")
                        setSuffix("")
                    }
                    else -> {
                        setText(details.weight)
                        setSuffix(details.measurementUnit.suffixResId)
                    }
                }
                setHint(details.measurementUnit.weightHintResId)
            }
            // Replace the previous weight watcher so only one stays attached
            textWatcher?.also { websiteInput.editText.removeTextChangedListener(it) }
            websiteInput.editText.apply {
                val newTextWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // The unit suffix text is stripped before parsing, so a number followed by
                        // the suffix still parses; text that is not a number, or is empty, gives
                        // null, which clears the suffix and sends a null weight.
                        val weight =
                            s?.toString()?.removeSuffix(getString(details.measurementUnit.suffixResId))
                                ?.toDoubleOrNull()
                        val suffix =
                            if (weight == null) "" else getString(details.measurementUnit.suffixResId)
                        websiteInput.setSuffix(suffix)
                        viewModel.setWeight(weight)
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                }
                addTextChangedListener(newTextWatcher)
                textWatcher = newTextWatcher
            }

            // Select the unit tab without reporting it back to the view model
            binding.tabLayout.apply {
                tabListener?.also { removeOnTabSelectedListener(it) }
                // Uses the positions set up in setupUnitTabs: IMPERIAL is 0 and METRIC is 1.
                getTabAt(
                    when (details.measurementUnit) {
                        MeasurementUnit.IMPERIAL -> 0
                        MeasurementUnit.METRIC -> 1
                    }
                )?.select()
                tabListener?.also { addOnTabSelectedListener(it) }
            }
        }
    }

    /**
     * The stored birth date is expected in "dd MMM yyyy" form; if it is null or does not parse,
     * the picker opens on today's date in the device time zone.
     */
    private fun showDatePickerDialog(dateOfBirth: String?) {
        val isoDate =
            if (dateOfBirth == null) null else parseLocalDateOrNull(dateOfBirth, "dd MMM yyyy")

        val (day, month, year) = when (isoDate) {
            null -> LocalDate.now(ZoneId.systemDefault()).run { Triple(dayOfMonth, monthValue, year) }
            else -> Triple(isoDate.dayOfMonth, isoDate.monthValue, isoDate.year)
        }

        // DatePicker months are zero-based, so the month is decreased on the way in and increased
        // on the way out. Example: "05 Mar 1990" gives month 3, the picker opens on month 2, and
        // picking that date calls setBirthDate(5, 3, 1990). maxDate set to now keeps future dates
        // out.
        DatePickerDialog(
            requireContext(),
            { _: DatePicker?, year1: Int, month1: Int, dayOfMonth1: Int ->
                viewModel.setBirthDate(dayOfMonth1, month1 + 1, year1)
            },
            year,
            month - 1,
            day
        ).apply { datePicker.maxDate = System.currentTimeMillis() }.show()
    }

    /**
     * Hides the form and shows the panel naming the address the link went to; consumeBackPress and
     * showContentView undo this.
     */
    private fun showEmailSentMessage(email: String) {
        binding.apply {
            content.isGone = true
            avatarSection.emailSentText.text = getString(R.string.email_sent_to, email)
            avatarSection.root.isVisible = true
        }
    }

    private fun showUnexpectedErrorMessage() {
        showErrorToastForFragment(getString(R.string.error_unexpected))
    }

    /**
     * indexOf returns -1 when the gender is empty or not among the UserGender strings, which
     * leaves no row checked. Each tap sends its choice immediately, Cancel sends back the gender
     * the dialog opened with, and OK only closes the dialog.
     */
    private fun showGenderDialog(gender: String) {
        UserGender
            .values()
            .map { it.stringRepresentation }
            .run {
                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_single_choice,
                    this
                )


                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.select_your_gender)
                    .setSingleChoiceItems(
                        adapter,
                        indexOf(gender)
                    ) { _, which -> viewModel.setPhoneNumber(adapter.getItem(which) as String) }
                    .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                        viewModel.setPhoneNumber(gender)
                        dialog.dismiss()
                    }
                    .setPositiveButton(R.string.label_okay) { _, _ -> }
                    .show()
            }
    }

    /**
     * On save, the height field's old error is cleared before the new height and unit go to the
     * view model.
     */
    private fun showHeightDialog(measurementUnit: MeasurementUnit, currentHeight: HeightResult?) {
        HeightPickerDialogFragment.HeightPickerBuilder()
            .setUnit(measurementUnit)
            .setInitialHeight(currentHeight)
            .setOnCancel { it.dismiss() }
            .setOnSave {
                val (height, units) = it.getResult()

                binding.locationInput.editText.error = null
                viewModel.setHeight(height, units)
                it.dismiss()
            }
            .build()
            .show(parentFragmentManager, dialogTag)
    }

    /**
     * The request code here must match the one checked in onActivityResult.
     */
    private fun launchImagePicker() {
        ImagePickerLauncher
            .fromFragment(this)
            .setRequestCode(RC_PICK_IMAGE)
            .show(parentFragmentManager)
    }

    /**
     * Each validation error sets the message on the matching field's EditText, using the same
     * field mapping as bindProfile; earlier errors on other fields are not cleared here.
     */
    private fun showStateError(state: EditProfileEvent.ValidationError) {
        when (state) {
            DobError -> binding.editUserDob.editText.error = getString(state.errorMsgId)
            EmailError -> binding.emailInput.editText.error = getString(state.errorMsgId)
            FirstNameError -> binding.bioInput.editText.error = getString(state.errorMsgId)
            GenderError -> binding.usernameInput.editText.error = getString(state.errorMsgId)
            HeightError -> binding.locationInput.editText.error = getString(state.errorMsgId)
            LastNameError -> binding.phoneInput.editText.error = getString(state.errorMsgId)
            WeightError -> binding.websiteInput.editText.error = getString(state.errorMsgId)
        }
    }

    /**
     * Observes with viewLifecycleOwner, so events stop when the view is destroyed and binding is
     * never touched after that point.
     */
    private fun observeViewModel() {
        viewModel.uiState.toNonNullLiveData().observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is ShowLoading -> {
                    binding.loading.isVisible = true
                }
                is NavigateBack -> {
                    // NavigateBack only hides the loading indicator; it does not leave the screen.
                    binding.loading.isGone = true
                }
                is ProfileUpdateSuccess -> showSaveResult(state.user, R.string.profile_updated_successfully)
                is ShowEmailConfirmationSuccess -> {
                    showContentView()
                    showSaveResult(state.user, R.string.email_confirmed)
                }
                SaveClicked -> showErrorToastForFragment(
                    getString(R.string.error_unknown_error)
                )
                is GenericError -> showErrorToastForFragment(
                    getString(state.errorMsgId)
                )
                ShowError -> showUnexpectedErrorMessage()
                is ShowEmailConfirmationRequest -> showEmailSentMessage(state.email)
                is ShowDobDialog -> showDatePickerDialog(state.dateOfBirth)
                is ShowGenderDialog -> showGenderDialog(state.gender.orEmpty())
                is ShowHeightDialog -> showHeightDialog(state.measurementUnit, state.heightResult)
                is UpdateSubmitButton -> updateSaveButton(state.isEnabled)
                is UpdateUserDetails -> bindProfile(state)
                is ValidationError -> showStateError(state)
            }
        }
    }

    /**
     * The changed flag comes from the view model's UpdateSubmitButton event.
     */
    private fun updateSaveButton(changed: Boolean) {
        // In onboarding a filled page goes on with its saved values.
        binding.buttonSave.isEnabled = changed || arguments?.getBoolean(EXTRA_ONBOARDING) == true
    }

    /**
     * Implemented by the host or through setUpdateListener; it is called once for each successful
     * save or email confirmation.
     */
    interface OnProfileUpdateListener {
        fun onProfileUpdated()
    }

    companion object {

        /**
         * Shared by launchImagePicker and onActivityResult to recognise the picker's result.
         */
        private const val RC_PICK_IMAGE = 1122

        /**
         * Key for the saved User in the result intent, set only when the activity is finished by
         * showSaveResult.
         */
        const val EXTRA_USER = "extra_user"
        /**
         * Boolean argument; when true, it switches on the onboarding layout and keeps Save
         * enabled.
         */
        const val EXTRA_ONBOARDING = "extra_onboarding"
        /**
         * Argument key for an email link to handle once the view is created.
         */
        const val EXTRA_DATA = "extra_data"

        /**
         * Fragment manager tag for the height picker dialog.
         */
        private const val dialogTag = "[HEIGHT_PICKER_DIALOG]"
    }
}
