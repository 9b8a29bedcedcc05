/*
 * Keeps a working copy of the user for the about-you form and publishes it as view states. On
 * creation it reads the stored user, falling back to the remote one, adopts its unit, and posts
 * ProfileLoaded or UnknownError. Unit, height and gender choices change the copy and republish it;
 * weight changes only update it. onConfirm sends the copy to the update use case and posts
 * Loading, then Finished or Error. Height is kept in centimetres and weight in grams, whatever
 * unit is shown.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.domain.User
import app.soltatia.extensions.launchWithHandler
import app.soltatia.uimodel.profile.MeasurementUnit
import app.soltatia.utils.CrashReporter
import app.soltatia.utils.EventLiveData
import app.soltatia.utils.loggingworkout.UserGender
import app.soltatia.widgets.HeightResult
import app.units.conversion.LengthConversion
import app.units.conversion.WeightConversion
import base.BaseViewModel
import entity.UserEntity
import entity.toUser
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import model.Result
import usecases.user.CurrentUserUseCase
import usecases.user.UserStatusUseCase
import usecases.user.UserUpdateUseCase

/**
 * The about-you onboarding form: the user's height, weight and gender in the chosen unit, saved
 * with the user's profile on confirm. The gender is shown and picked by its display name.
 */
class AboutYouViewModel @Inject constructor(
    private val getUserUseCase: UserStatusUseCase,
    private val getRemoteUserUseCase: CurrentUserUseCase,
    private val updateUserUseCase: UserUpdateUseCase,
    private val crashManager: CrashReporter,
) : BaseViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        object Finished : ViewState()
        object Error : ViewState()
        class UnknownError : ViewState()
        data class ProfileLoaded(val height: String?, val weight: String?, val gender: String?, val unit: MeasurementUnit) : ViewState()
        data class OpenGenderPicker(val gender: String?) : ViewState()
        data class OpenHeightPicker(val unit: MeasurementUnit, val value: HeightResult?) : ViewState()
    }

    private val state = EventLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = state

    private var user: User? = null
    private var unit = MeasurementUnit.IMPERIAL

    init {
        viewModelScope.launchWithHandler {
            // The remote user is fetched only when the local read gives null. A remote Failure
            // leaves user null.
            user = (getUserUseCase.run() as UserEntity?)?.toUser() ?: (getRemoteUserUseCase.run() as? Result.Success)?.value
            user?.let { unit = MeasurementUnit.fromLabel(it.unitsOfMeasure) }
            // With no user, every later edit is dropped by user?.copy, and onConfirm posts
            // UnknownError.
            if (user == null) state.postEvent(ViewState.UnknownError()) else publish()
        }
    }

    private fun gender() = UserGender.values().find { it.stringRepresentation == user?.gender }?.displayName

    /**
     * Splits whole inches or centimetres: 70.4 in rounds to 70, giving 5 and 10; 178.6 cm rounds
     * to 179, giving 1 and 79.
     */
    private fun heightResult(): HeightResult? = user?.heightInCentimeters?.let { cm ->
        if (unit == MeasurementUnit.IMPERIAL) LengthConversion.toInches(cm).roundToInt().let { HeightResult("${it / 12}", "${it % 12}", unit) }
        else cm.roundToInt().let { HeightResult("${it / 100}", "${it % 100}", unit) }
    }

    private fun publish() {
        val height = heightResult()?.let {
            if (unit == MeasurementUnit.IMPERIAL) "${it.majorValue}' ${it.minorValue}\"" else "${it.majorValue} m ${it.minorValue} cm"
        }
        // Formatted with one decimal in Locale.US, so the separator is always a point: 72500 g
        // shows as 72.5 in metric.
        val weight = user?.weightInGrams?.let { grams ->
            val kilograms = grams / 1000
            "%.1f".format(Locale.US, if (unit == MeasurementUnit.IMPERIAL) WeightConversion.toPounds(kilograms) else kilograms)
        }
        state.postEvent(ViewState.ProfileLoaded(height, weight, gender(), unit))
    }

    fun onUnitSelected(measurementUnit: MeasurementUnit) {
        unit = measurementUnit
        // The unit is also written into the user, so it is saved on confirm.
        user = user?.copy(unitsOfMeasure = measurementUnit.stringRepresentation)
        publish()
    }

    fun onHeightClicked() = state.postEvent(ViewState.OpenHeightPicker(unit, heightResult()))

    fun onGenderClicked() = state.postEvent(ViewState.OpenGenderPicker(gender()))

    /** Feet and inches, or metres and centimetres, as the height picker gives them. */
    fun onHeightConfirmed(major: String, minor: String) {
        // Unreadable picker text counts as 0. In imperial, 5 and 10 make 70 inches, converted to
        // centimetres; in metric, 1 and 79 make 179 cm.
        val majorValue = major.toIntOrNull() ?: 0
        val minorValue = minor.toIntOrNull() ?: 0
        val cm = if (unit == MeasurementUnit.IMPERIAL) LengthConversion.toCentimetres((majorValue * 12 + minorValue).toDouble())
        else (majorValue * 100 + minorValue).toDouble()
        user = user?.copy(heightInCentimeters = cm)
        publish()
    }

    fun onGenderSelected(displayName: String) {
        user = user?.copy(gender = UserGender.values().find { it.displayName == displayName }?.stringRepresentation)
        publish()
    }

    /** The weight in the current unit. */
    fun onWeightChanged(weight: Double) {
        // There is no publish here, so the shown weight stays as typed. In imperial, 165 lb is
        // converted to kilograms before the grams are stored.
        val kilograms = if (unit == MeasurementUnit.IMPERIAL) WeightConversion.toKilograms(weight) else weight
        user = user?.copy(weightInGrams = kilograms * 1000)
    }

    fun onConfirm() {
        // Posts UnknownError and returns when no user was loaded.
        val profile = user ?: return state.postEvent(ViewState.UnknownError())
        state.postEvent(ViewState.Loading)
        viewModelScope.launchWithHandler {
            when (val result = updateUserUseCase.run(UserUpdateUseCase.Params(profile))) {
                is Result.Success -> state.postEvent(ViewState.Finished)
                is Result.Failure -> {
                    crashManager.logException(result.exception)
                    state.postEvent(ViewState.Error)
                }
            }
        }
    }
}
