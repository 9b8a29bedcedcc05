/*
 * Holds an editable copy of the user for the profile form and reports every change to the fragment
 * as one-off events. loadUser must run first: it reads the local user, falls back to the backend,
 * keeps what it loaded as the baseline for comparisons, and seeds the manual fields from the
 * account ones. The setters update the copy and either republish the whole form or refresh only
 * the submit button. onSave validates the form, uploads a picked photo and saves. It then either
 * goes back or starts the email-link verification that onEmailLinkReceived completes.
 */
package app.soltatia.ui.profile.editprofile

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.R
import app.soltatia.data.local.AuthPreferences
import app.soltatia.domain.User
import app.soltatia.extensions.isValidEmail
import app.soltatia.extensions.launchWithHandler
import app.soltatia.managers.FirebaseStorageManager
import app.soltatia.repository.UserRepository
import app.soltatia.uimodel.profile.MeasurementUnit
import app.soltatia.utils.CrashReporter
import app.soltatia.utils.EmailLinkAuth
import app.soltatia.utils.EventLiveData
import app.soltatia.widgets.HeightResult
import app.units.conversion.LengthConversion
import app.units.conversion.WeightConversion
import base.BaseViewModel
import entity.UserEntity
import entity.toUser
import model.Result
import usecases.user.CurrentUserUseCase
import usecases.user.UserStatusUseCase
import usecases.user.UserUpdateUseCase
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The edit profile form: the user's manual names, email, photo, birth date, gender, height and
 * weight, saved with PUT user/manual/profile. A new email is saved unverified and a sign-in link
 * is sent to it; the link coming back verifies it.
 *
 * The fragment shows the loading bar on ShowLoading, hides it on NavigateBack and shows the
 * unexpected-error toast on ShowError.
 */
class EditProfileViewModel @Inject constructor(
    private val getUserUseCase: UserStatusUseCase,
    private val getRemoteUserUseCase: CurrentUserUseCase,
    private val updateUserUseCase: UserUpdateUseCase,
    private val userRepository: UserRepository,
    private val storageManager: FirebaseStorageManager,
    private val crashManager: CrashReporter,
    private val prefsUtils: AuthPreferences,
    private val emailVerificationManager: EmailLinkAuth,
) : BaseViewModel() {

    /**
     * An EventLiveData, so each event reaches the fragment once and is not replayed after a
     * rotation; uiState exposes it read-only.
     */
    private val state = EventLiveData<EditProfileEvent>()
    val uiState: LiveData<EditProfileEvent> get() = state

    /**
     * Null until loadUser succeeds; it is the baseline updateSubmitButton and onSave compare
     * against.
     */
    private var originalUser: User? = null
    /**
     * A blank User() placeholder until loadUser replaces it.
     */
    private var user: User = User()
    /**
     * Starts as imperial until loadUser reads the user's stored label; every height and weight
     * conversion branches on it.
     */
    private var unit = MeasurementUnit.IMPERIAL
    /**
     * A photo picked but not yet uploaded; onSave uploads it and clears this field only after the
     * upload succeeds.
     */
    private var photoUri: Uri? = null

    fun loadUser() {
        viewModelScope.launchWithHandler {
            // The local user is tried first, and the backend is asked only when that is null; a
            // backend Failure also yields null and ends in ShowError.
            val loaded = (getUserUseCase.run() as UserEntity?)?.toUser()
                ?: (getRemoteUserUseCase.run() as? Result.Success)?.value
            if (loaded == null) {
                state.postEvent(EditProfileEvent.ShowError)
                return@launchWithHandler
            }
            originalUser = loaded
            // Empty manual fields are filled from the account ones. For example, a null
            // manualFirstName with firstName "Ann" shows "Ann" in the form, and because
            // originalUser keeps the null, user then differs from it and the submit button starts
            // enabled.
            user = loaded.copy(
                manualFirstName = loaded.manualFirstName ?: loaded.firstName,
                manualLastName = loaded.manualLastName ?: loaded.lastName,
                manualEmail = loaded.manualEmail ?: loaded.email,
            )
            unit = MeasurementUnit.fromLabel(loaded.unitsOfMeasure)
            publish()
            // While an email is still waiting for its link, every load reminds the user with the
            // confirmation request.
            prefsUtils.getPendingUnverifiedEmail()?.let {
                state.postEvent(EditProfileEvent.ShowEmailConfirmationRequest(it))
            }
        }
    }

    private fun publish() {
        state.postEvent(
            EditProfileEvent.UpdateUserDetails(
                user = user.copy(manualPhotoUrl = photoUri?.toString() ?: user.manualPhotoUrl),
                firstName = user.manualFirstName,
                lastName = user.manualLastName,
                email = user.manualEmail,
                dob = user.dateOfBirth?.let { runCatching { LocalDate.parse(it).format(DOB_FORMAT) }.getOrNull() },
                height = heightResult()?.let {
                    // Imperial 5 and 9 gives 5' 9"; metric 1 and 75 gives 1 m 75 cm.
                    if (unit == MeasurementUnit.IMPERIAL) "${it.majorValue}' ${it.minorValue}\""
                    else "${it.majorValue} m ${it.minorValue} cm"
                },
                weight = user.weightInGrams?.let { grams ->
                    val kilograms = grams / 1000
                    val value = if (unit == MeasurementUnit.IMPERIAL) WeightConversion.toPounds(kilograms) else kilograms
                    "%.1f".format(Locale.US, value)
                },
                gender = user.gender,
                measurementUnit = unit,
            )
        )
        // Every full republish also refreshes the submit button.
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        // Enabled when a photo is picked or any field differs from the loaded user; typing a field
        // back to its loaded value disables the button again.
        state.postEvent(EditProfileEvent.UpdateSubmitButton(photoUri != null || user != originalUser))
    }

    private fun heightResult(): HeightResult? = user.heightInCentimeters?.let { cm ->
        if (unit == MeasurementUnit.IMPERIAL) {
            // Rounded to whole inches before splitting; 69 inches gives "5" feet and "9" inches.
            val inches = LengthConversion.toInches(cm).roundToInt()
            HeightResult((inches / 12).toString(), (inches % 12).toString(), unit)
        } else {
            // 175.4 cm rounds to 175, which gives "1" metre and "75" centimetres.
            val rounded = cm.roundToInt()
            HeightResult((rounded / 100).toString(), (rounded % 100).toString(), unit)
        }
    }

    fun setFirstName(firstName: String) {
        // Only the button is refreshed here, not the whole form, so the text field being edited is
        // not overwritten.
        user = user.copy(manualFirstName = firstName)
        updateSubmitButton()
    }

    /** The last name (the fragment's second name field). */
    fun setDescription(lastName: String) {
        user = user.copy(manualLastName = lastName)
        updateSubmitButton()
    }

    fun setEmail(email: String) {
        user = user.copy(manualEmail = email)
        updateSubmitButton()
    }

    /** The weight in the current unit; null clears it. */
    fun setWeight(weight: Double?) {
        // Imperial input is turned into kilograms and metric input is used as is; then 61.0
        // kilograms is stored as 61000.0 grams, and null clears the weight.
        val kilograms = weight?.let { if (unit == MeasurementUnit.IMPERIAL) WeightConversion.toKilograms(it) else it }
        user = user.copy(weightInGrams = kilograms?.times(1000))
        updateSubmitButton()
    }

    fun setBirthDate(day: Int, month: Int, year: Int) {
        // Month is 1-based; an impossible date such as day 31 of month 2 makes LocalDate.of throw
        // DateTimeException. The date is stored in ISO form, yyyy-MM-dd.
        user = user.copy(dateOfBirth = LocalDate.of(year, month, day).toString())
        publish()
    }

    /** The gender picked in the gender dialog. */
    fun setPhoneNumber(gender: String) {
        user = user.copy(gender = gender)
        publish()
    }

    /** Feet and inches, or metres and centimetres, as the height picker gives them. */
    fun setHeight(major: String, minor: String) {
        // Empty or non-numeric parts count as 0.
        val majorValue = major.toIntOrNull() ?: 0
        val minorValue = minor.toIntOrNull() ?: 0
        // Imperial 5 and 9 is 69 inches, converted to centimetres; metric 1 and 75 gives 175.0.
        val cm = if (unit == MeasurementUnit.IMPERIAL) LengthConversion.toCentimetres((majorValue * 12 + minorValue).toDouble())
        else (majorValue * 100 + minorValue).toDouble()
        user = user.copy(heightInCentimeters = cm)
        publish()
    }

    fun setPhotoUri(uri: Uri) {
        photoUri = uri
        publish()
    }

    fun changeMeasurementUnit(measurementUnit: MeasurementUnit) {
        unit = measurementUnit
        // The stored label changes too, so switching units alone counts as an edit for the submit
        // button.
        user = user.copy(unitsOfMeasure = measurementUnit.stringRepresentation)
        publish()
    }

    /** The birth date field. */
    fun onEditEmail() {
        // The dialog gets the same formatted date that the form shows, or null when there is none
        // or it does not parse.
        state.postEvent(EditProfileEvent.ShowDobDialog(user.dateOfBirth?.let {
            runCatching { LocalDate.parse(it).format(DOB_FORMAT) }.getOrNull()
        }))
    }

    /** The gender field. */
    fun onEditPhone() {
        state.postEvent(EditProfileEvent.ShowGenderDialog(user.gender))
    }

    fun onEditHeight() {
        // With no height stored, the picker opens at "0" and "0" in the current unit.
        state.postEvent(EditProfileEvent.ShowHeightDialog(unit, heightResult() ?: HeightResult("0", "0", unit)))
    }

    fun clearPrefs() {
        prefsUtils.clearPendingUnverifiedEmail()
    }

    private fun validate(): Boolean {
        // Checks run in order and only the first failure is posted. A blank email passes; only a
        // non-blank, malformed one fails.
        val error = when {
            user.manualFirstName.isNullOrBlank() -> EditProfileEvent.ValidationError.FirstNameError
            user.manualLastName.isNullOrBlank() -> EditProfileEvent.ValidationError.LastNameError
            !user.manualEmail.isNullOrBlank() && !user.manualEmail.isValidEmail() -> EditProfileEvent.ValidationError.EmailError
            else -> null
        }
        error?.let { state.postEvent(it) }
        return error == null
    }

    fun onSave(context: Context) {
        // A failed check posts only its error, with no ShowLoading, so the loading bar never
        // appears.
        if (!validate()) return
        state.postEvent(EditProfileEvent.ShowLoading)
        viewModelScope.launchWithHandler {
            // The photo is uploaded before the profile save so that the saved user carries the
            // uploaded URL; an upload failure ends the save without touching the profile.
            photoUri?.let { uri ->
                when (val upload = storageManager.uploadImage(uri, context)) {
                    is Result.Success -> user = user.copy(manualPhotoUrl = upload.value.toString())
                    is Result.Failure -> return@launchWithHandler fail(upload.exception)
                }
                // Cleared only after a successful upload, so a retry after a failed save does not
                // upload the photo again.
                photoUri = null
            }
            when (val result = updateUserUseCase.run(UserUpdateUseCase.Params(user))) {
                is Result.Success -> {
                    // Compared with the same fallback loadUser seeded from, so an email that was
                    // only filled in from the account email does not count as changed.
                    val emailChanged = user.manualEmail != (originalUser?.manualEmail ?: originalUser?.email)
                    // The saved user becomes the new baseline for later comparisons.
                    originalUser = user
                    val email = user.manualEmail
                    // A blanked email is saved without any verification step.
                    if (emailChanged && !email.isNullOrBlank()) sendEmailVerification(email)
                    else {
                        // NavigateBack is posted before the success event, and EventLiveData
                        // delivers them in that order.
                        state.postEvent(EditProfileEvent.NavigateBack)
                        state.postEvent(EditProfileEvent.ProfileUpdateSuccess(result.value))
                    }
                }
                is Result.Failure -> fail(result.exception)
            }
        }
    }

    private suspend fun sendEmailVerification(email: String) {
        // The email is marked unverified before the link is sent, whatever the send's outcome.
        userRepository.unverifyEmail()
        emailVerificationManager.sendSignInLinkToEmail(email, EMAIL_LINK_TAG)
            .onSuccess {
                // Stored so that loadUser and onEmailLinkReceived can find the address waiting for
                // verification.
                prefsUtils.setPendingUnverifiedEmail(email)
                state.postEvent(EditProfileEvent.NavigateBack)
                state.postEvent(EditProfileEvent.ShowEmailConfirmationRequest(email))
            }.onFailure { fail(it) }
    }

    fun onEmailLinkReceived(emailLink: String) {
        // Links without the tag, or arriving when no email is pending, are ignored with no event
        // posted.
        if (!emailLink.contains(EMAIL_LINK_TAG)) return
        val email = prefsUtils.getPendingUnverifiedEmail() ?: return
        state.postEvent(EditProfileEvent.ShowLoading)
        viewModelScope.launchWithHandler {
            emailVerificationManager.reauthenticateWithEmailLink(email, emailLink)
                .onSuccess {
                    userRepository.verifyEmail()
                    prefsUtils.clearPendingUnverifiedEmail()
                    // A failed fetch passes null to ShowEmailConfirmationSuccess, even though the
                    // verification itself succeeded.
                    val verified = (getRemoteUserUseCase.run() as? Result.Success)?.value
                    state.postEvent(EditProfileEvent.NavigateBack)
                    state.postEvent(EditProfileEvent.ShowEmailConfirmationSuccess(verified))
                }.onFailure { fail(it) }
        }
    }

    /**
     * Every failure path ends here: the error is logged, the screen goes back, and the generic
     * error is shown.
     */
    private fun fail(error: Throwable) {
        crashManager.logException(error)
        state.postEvent(EditProfileEvent.NavigateBack)
        state.postEvent(EditProfileEvent.GenericError(R.string.error_unknown_error))
    }

    private companion object {
        /** The tag the splash looks for in a verify link. */
        const val EMAIL_LINK_TAG = "verifyUserEmail"
        /**
         * Locale.US fixes English month abbreviations, for example "05 Apr 1990".
         */
        val DOB_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)
    }
}
