/*
 * Supplies ProfileViewModel instances from eight providers: user status, current user, the
 * get-current-user, profile, preferences, summary and challenges-page use cases, and AppsFlyer
 * analytics. The constructor or the static create method stores the providers, get resolves every
 * one on each call, and newInstance hands the resolved values to the view model constructor. Each
 * get therefore yields a new view model, and any sharing of the underlying use cases depends only
 * on how each provider is bound.
 */
package app.soltatia.ui.profile.profilefragment;

import app.soltatia.utils.analytics.AppsFlyerAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecases.GetCurrentUserUseCase;
import app.usecases.GetUserChallengesPageUseCase;
import app.usecases.GetUserPreferencesUseCase;
import app.usecases.GetUserProfileUseCase;
import app.usecases.GetUserSummaryUseCase;

import usecases.user.CurrentUserUseCase;
import usecases.user.UserStatusUseCase;

public final class ProfileFragmentFactory implements Factory<ProfileViewModel> {
  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

  /**
   * CurrentUserUseCase and GetCurrentUserUseCase are separate types from different packages. Both
   * are held and passed on, in the second and third positions of every argument list.
   */
  private final Provider<CurrentUserUseCase> currentUserUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

  private final Provider<GetUserSummaryUseCase> getUserSummaryUseCaseProvider;

  private final Provider<GetUserChallengesPageUseCase> getUserChallengesPageUseCaseProvider;

  /**
   * The analytics provider is resolved like the use cases, on every get, and is always passed
   * last.
   */
  private final Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider;

  /**
   * No provider is checked here; a null one is only noticed as a NullPointerException once get
   * calls it.
   */
  public ProfileFragmentFactory(Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<CurrentUserUseCase> currentUserUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<GetUserSummaryUseCase> getUserSummaryUseCaseProvider,
      Provider<GetUserChallengesPageUseCase> getUserChallengesPageUseCaseProvider,
      Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider) {
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.currentUserUseCaseProvider = currentUserUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getUserPreferencesUseCaseProvider = getUserPreferencesUseCaseProvider;
    this.getUserSummaryUseCaseProvider = getUserSummaryUseCaseProvider;
    this.getUserChallengesPageUseCaseProvider = getUserChallengesPageUseCaseProvider;
    this.appsFlyerAnalyticsProvider = appsFlyerAnalyticsProvider;
  }

  public static ProfileFragmentFactory create(
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<CurrentUserUseCase> currentUserUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<GetUserSummaryUseCase> getUserSummaryUseCaseProvider,
      Provider<GetUserChallengesPageUseCase> getUserChallengesPageUseCaseProvider,
      Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider) {
    return new ProfileFragmentFactory(userStatusUseCaseProvider, currentUserUseCaseProvider, getCurrentUserUseCaseProvider, getUserProfileUseCaseProvider, getUserPreferencesUseCaseProvider, getUserSummaryUseCaseProvider, getUserChallengesPageUseCaseProvider, appsFlyerAnalyticsProvider);
  }

  /**
   * Can be called directly with resolved dependencies. Arguments go to the view model constructor
   * by position, so its parameter order and this one have to change together.
   */
  public static ProfileViewModel newInstance(UserStatusUseCase userStatusUseCase,
      CurrentUserUseCase currentUserUseCase, GetCurrentUserUseCase getCurrentUserUseCase,
      GetUserProfileUseCase getUserProfileUseCase,
      GetUserPreferencesUseCase getUserPreferencesUseCase,
      GetUserSummaryUseCase getUserSummaryUseCase,
      GetUserChallengesPageUseCase getUserChallengesPageUseCase,
      AppsFlyerAnalytics appsFlyerAnalytics) {
    return new ProfileViewModel(userStatusUseCase, currentUserUseCase, getCurrentUserUseCase, getUserProfileUseCase, getUserPreferencesUseCase, getUserSummaryUseCase, getUserChallengesPageUseCase, appsFlyerAnalytics);
  }

  @Override
  public ProfileViewModel get() {
    // Providers are asked left to right, user status first and analytics last. If one throws, the
    // remaining ones are skipped and nothing is returned.
    return newInstance(userStatusUseCaseProvider.get(), currentUserUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getUserPreferencesUseCaseProvider.get(), getUserSummaryUseCaseProvider.get(), getUserChallengesPageUseCaseProvider.get(), appsFlyerAnalyticsProvider.get());
  }
}
