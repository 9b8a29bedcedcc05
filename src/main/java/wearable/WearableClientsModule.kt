/*
 * Dagger module that builds one Fitbit, one Garmin and one Google Fit client per fragment scope.
 * Each client wraps an auth flow created with the host activity of the WearableFragment.
 */
package wearable

import app.soltatia.injection.scope.FragmentScoped
import app.soltatia.ui.fitnessintegrations.wearable.WearableFragment
import com.prilero.healthkit.authflow.FitbitAuthFlow
import com.prilero.healthkit.authflow.GarminAuthFlow
import com.prilero.healthkit.authflow.GoogleFitAuthFlow
import com.prilero.healthkit.clients.Fitbit
import com.prilero.healthkit.clients.Garmin
import com.prilero.healthkit.clients.GoogleFitLogin
import dagger.Module
import dagger.Provides

@Module
class WearableClientsModule {

    @FragmentScoped
    @Provides
    fun provideFitbit(fragment: WearableFragment): Fitbit {
        // requireActivity throws IllegalStateException when the fragment is not attached, so these
        // providers must be resolved while it is attached.
        return Fitbit(FitbitAuthFlow(fragment.requireActivity()))
    }

    @FragmentScoped
    @Provides
    fun provideGarmin(fragment: WearableFragment): Garmin {
        return Garmin(GarminAuthFlow(fragment.requireActivity()))
    }

    @FragmentScoped
    @Provides
    fun provideGoogleFit(fragment: WearableFragment): GoogleFitLogin {
        return GoogleFitLogin(GoogleFitAuthFlow(fragment.requireActivity()))
    }
}
