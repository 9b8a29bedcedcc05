/*
 * Sets the given AppsFlyerAnalytics directly on a ChallengeSummaryFragment's analyticsLogging
 * field, replacing any previous value.
 */
package summary;

import app.soltatia.ui.challengesummary.ChallengeSummaryFragment;
import app.soltatia.utils.analytics.AppsFlyerAnalytics;

import dagger.MembersInjector;

public abstract class ChallengeSummaryMembersInjector implements MembersInjector<ChallengeSummaryFragment> {
    public static void injectAnalytics(ChallengeSummaryFragment instance,
            AppsFlyerAnalytics analyticsLogging) {
        instance.analyticsLogging = analyticsLogging;
    }
}
