package app.soltatia.ui.subscription.yoursubscriptions

import android.content.Context
import android.text.method.LinkMovementMethod
import com.airbnb.epoxy.TypedEpoxyController
import app.soltatia.R
import app.soltatia.extensions.addSpacer
import app.soltatia.extensions.makeClickableSubstrings
import databinding.ItemCaptionBinding
import models.changePlanButtonModel
import models.dividerModel
import models.planEpoxyModel
import models.subtitleModel
import models.textCaptionModel
import models.titleModel
import subscription.SubscriptionModel

/**
 * Epoxy controller for the your subscription screen.
 */
class YourSubscriptionsController(
    private val context: Context,
    private val eventHandler: EventHandler
) : TypedEpoxyController<YourSubscriptionsUiModel>() {

    interface EventHandler {

        /**
         * Called when a subscription item is selected.
         */
        fun onSubscriptionSelected(subscriptionModel: SubscriptionModel)

        /**
         * Called when the Privacy Policy span is clicked.
         */
        fun onPrivacyPolicyClicked()

        /**
         * Called when the Terms span is clicked.
         */
        fun onTermsClicked()

        /**
         * Called when the Change Plan button is clicked.
         */
        fun onChangePlanClicked()
    }

    /**
     * These match the order of clickableSpans in getTermsAndConditionsString: the user agreement
     * comes first (0) and the privacy policy second (1).
     */
    private val privacyPolicyIndex = 1
    private val termsIndex = 0

    override fun buildModels(data: YourSubscriptionsUiModel?) {
        // A null model adds nothing, so the list stays empty until all the billing data has
        // arrived.
        if (data != null) {
            buildItems(data)
        }
    }

    private fun buildItems(uiModel: YourSubscriptionsUiModel) {
        buildYourSubscriptionTitle(uiModel)
        buildTopSectionCaption(uiModel.plans)
        buildDivider()
        buildCurrentPlan(uiModel.plans)
        buildAvailablePlans(uiModel.plans)
        buildChangePlanButton(uiModel.plans)
        buildTermsAndConditionsText()
    }

    /**
     * Adds the title for the your subscription screen to the screen.
     */
    private fun buildYourSubscriptionTitle(uiModel: YourSubscriptionsUiModel) {
        addSpacer(R.dimen.padding_double)
        titleModel {
            id("Your subscription title")
            title(context.getString(R.string.your_subscriptions_title, uiModel.name))
        }
        addSpacer()
    }

    /**
     * Adds the free trial and end date text to the screen.
     */
    private fun buildTopSectionCaption(uiModel: PlansUiModel) {

        val captionText = StringBuilder()

        // When there is no free trial the caption is just the end date, with no leading blank
        // line.
        if (uiModel.freeTrial.isNotEmpty()) {
            captionText
                .append(context.getString(R.string.your_subscription_free_trial, uiModel.freeTrial))
                .append("\n")
        }

        val caption = captionText
            .append(context.getString(R.string.your_subscriptions_end_date, uiModel.endDate))
            .toString()

        textCaptionModel {
            id("Your subscription top section centered caption")
            title(caption)
        }

        addSpacer(R.dimen.padding_double)
    }

    /**
     * Adds the divider to the screen.
     */
    private fun buildDivider() {
        dividerModel {
            id("Your subscription mountain report style divider")
        }
        // Two default spacers follow the divider, giving twice the usual gap.
        addSpacer()
        addSpacer()
    }

    /**
     * Adds current plan subtitle and plans for the current plan to the screen.
     */
    private fun buildCurrentPlan(uiModel: PlansUiModel) {

        // current plan subtitle
        subtitleModel {
            id("Current plan subtitle")
            titleResId(R.string.label_current_plan)
        }

        addSpacer(R.dimen.padding_double)

        // current plans
        uiModel.currentPlans.forEach { subscription ->
            planEpoxyModel {
                // Plan models are keyed by subscription id, so a plan found in both the current
                // and available lists gets the same id twice.
                id(subscription.id)
                plan(subscription)
                onClick { _, _, _, _ ->
                    eventHandler.onSubscriptionSelected(subscription)
                }
            }

            addSpacer()
        }

        addSpacer()
    }

    /**
     * Adds available plan subtitle and plans to the screen.
     */
    private fun buildAvailablePlans(uiModel: PlansUiModel) {

        // available plan subtitle
        subtitleModel {
            // This id differs from the current-plan subtitle's id, so each model has its own Epoxy id.
            id("Available plan subtitle")
            titleResId(R.string.label_available_plan)
        }

        addSpacer(R.dimen.padding_double)

        // available plans
        uiModel.availablePlans.forEach { subscription ->
            planEpoxyModel {
                id(subscription.id)
                plan(subscription)
                onClick { _, _, _, _ ->
                    eventHandler.onSubscriptionSelected(subscription)
                }
            }

            addSpacer()
        }
        addSpacer()
    }

    /**
     * Adds the Change Plan button to the screen.
     */
    private fun buildChangePlanButton(uiModel: PlansUiModel) {
        changePlanButtonModel {
            id("Your subscriptions change plan button")
            text(context.getString(R.string.action_change_plan))
            onClick { _, _, _, _ ->
                eventHandler.onChangePlanClicked()
            }
            // The button is hidden unless at least one available plan is selected; with no
            // available plans, all() is true, so it is hidden.
            isGone(uiModel.availablePlans.all { !it.isSelected })
        }

        addSpacer()
    }

    /**
     * Adds the Terms and Conditions text to the screen.
     */
    private fun buildTermsAndConditionsText() {

        textCaptionModel {
            id("Terms and conditions for onboarding subscription")
            // The caption is left empty here and set in onBind, because the spannable needs a
            // LinkMovementMethod on the TextView for its spans to take clicks.
            title("")
            onBind { _, view, _ ->
                val binding = view.dataBinding
                // Only an ItemCaptionBinding has the caption view to set; any other binding is
                // left as it is.
                if (binding is ItemCaptionBinding) {
                    binding.caption.text = getTermsAndConditionsString()
                    binding.caption.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    /**
     * Creates string with clickable spans for the terms and privacy policy.
     */
    private fun getTermsAndConditionsString(): CharSequence {
        val termsString = context.getString(R.string.on_boarding_subscription_terms)
        val userAgreement = context.getString(R.string.on_boarding_subscriptions_user_agreement)
        val privacyPolicy = context.getString(R.string.on_boarding_subscriptions_privacy_policy)
        return termsString.makeClickableSubstrings(
            context = context,
            subStrings = listOf(userAgreement, privacyPolicy),
            color = R.color.facebook_blue,
            block = { spanIndex ->
                onTermsSpanClicked(spanIndex)
            }
        )
    }

    /**
     * Called when a clickable span is clicked.
     */
    private fun onTermsSpanClicked(spanIndex: Int) {
        // Span indices other than 0 and 1 are ignored.
        when (spanIndex) {
            termsIndex -> {
                eventHandler.onTermsClicked()
            }
            privacyPolicyIndex -> {
                eventHandler.onPrivacyPolicyClicked()
            }
        }
    }
}
