package app.soltatia.ui.subscription.yoursubscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.extensions.launchWithHandler
import base.BaseViewModel
import entity.toUser
import javax.inject.Inject
import subscription.SubscriptionModel
import usecases.user.UserStatusUseCase

/**
 * Holds the your-subscriptions screen's model: the plans the screen maps from billing, with the
 * stored user's name, and the plan the user picked.
 */
class YourSubscriptionsViewModel @Inject constructor(
    private val userStatusUseCase: UserStatusUseCase
) : BaseViewModel() {

    private var name = ""
    private val mutableUiModel = MutableLiveData<YourSubscriptionsUiModel?>()
    val uiModel: LiveData<YourSubscriptionsUiModel?> = mutableUiModel

    init {
        viewModelScope.launchWithHandler {
            // The name loads once in the background. Plans set before it arrives carry an empty
            // name.
            name = userStatusUseCase.run()?.toUser()?.nickname.orEmpty()
            // This patches only a model already on screen. If plans come later, setPlans uses the
            // stored name.
            mutableUiModel.value?.let { mutableUiModel.value = it.copy(name = name) }
        }
    }

    /** Null plans (billing data not all there) clear the screen. */
    fun setPlans(plans: PlansUiModel?) {
        mutableUiModel.value = plans?.let { YourSubscriptionsUiModel(name, it) }
    }

    /** Selects the picked plan, one at a time. */
    fun onSubscriptionSelected(subscriptionModel: SubscriptionModel) {
        // A tap before any plans arrive is ignored.
        val current = mutableUiModel.value ?: return
        // Both lists are mapped, so only the tapped id stays selected, whichever list it sits in.
        val select = { plans: List<SubscriptionModel> -> plans.map { it.copy(isSelected = it.id == subscriptionModel.id) } }
        mutableUiModel.value = current.copy(
            plans = current.plans.copy(currentPlans = select(current.plans.currentPlans), availablePlans = select(current.plans.availablePlans))
        )
    }
}
