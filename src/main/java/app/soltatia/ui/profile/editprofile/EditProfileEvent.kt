/*
 * Defines the closed set of events for the edit-profile screen. Some carry the values a dialog
 * opens with, some carry the edited fields to save, some report the outcome of a save or the
 * submit button state, and the rest are errors. Because the class is sealed, a `when` over it can
 * cover every case. Validation errors all expose `errorMsgId`, so one handler can show any of
 * them.
 */
package app.soltatia.ui.profile.editprofile

import app.soltatia.R
import app.soltatia.domain.User
import app.soltatia.uimodel.profile.MeasurementUnit
import app.soltatia.widgets.HeightResult

sealed class EditProfileEvent {

    data class ShowGenderDialog(
        val gender: String?
    ) : EditProfileEvent()

    data class ShowDobDialog(
        val dateOfBirth: String?
    ) : EditProfileEvent()

    data class ShowHeightDialog(
        val measurementUnit: MeasurementUnit,
        val heightResult: HeightResult
    ) : EditProfileEvent()

    /**
     * Every edited field arrives as an optional, unparsed string. `user` is the profile before
     * editing, and `measurementUnit` is sent together with the height and weight text.
     */
    data class UpdateUserDetails(
        val user: User,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val dob: String?,
        val height: String?,
        val weight: String?,
        val gender: String?,
        val measurementUnit: MeasurementUnit
    ) : EditProfileEvent()

    data class ProfileUpdateSuccess(val user: User) : EditProfileEvent()

    /**
     * The user here is nullable, unlike in ProfileUpdateSuccess.
     */
    data class ShowEmailConfirmationSuccess(val user: User?) : EditProfileEvent()

    data class ShowEmailConfirmationRequest(val email: String) : EditProfileEvent()

    object SaveClicked : EditProfileEvent()

    data class UpdateSubmitButton(val isEnabled: Boolean) : EditProfileEvent()

    /**
     * `errorMsgId` is an Int that is not tied to a specific resource, unlike the fixed ids in
     * ValidationError.
     */
    data class GenericError(val errorMsgId: Int) : EditProfileEvent()

    // Each validation failure carries the string resource of its error message.
    sealed class ValidationError(val errorMsgId: Int) : EditProfileEvent() {
        object FirstNameError : ValidationError(R.string.name_error)
        /**
         * First and last name share one message resource, so only the object type tells which
         * field failed.
         */
        object LastNameError : ValidationError(R.string.name_error)
        object EmailError : ValidationError(R.string.email_error)
        object WeightError : ValidationError(R.string.weight_error)
        object HeightError : ValidationError(R.string.height_error)
        object GenderError : ValidationError(R.string.gender_error)
        object DobError : ValidationError(R.string.dob_error)
    }

    /**
     * These singletons carry no data, so a `when` can match them by identity.
     */
    object NavigateBack : EditProfileEvent()
    object ShowError : EditProfileEvent()
    object ShowLoading : EditProfileEvent()
}
