/*
 * Supplies AutoSyncViewModel instances from nine providers: the active challenge, the chat
 * manager, WorkManager, a push notifier, activity sync, the current user, the user summary,
 * purchases and crash reporting. The constructor and the static create method only store the
 * providers. get resolves all nine on each call and forwards them through newInstance to the view
 * model constructor, so every call produces a new view model.
 */
package app.soltatia.ui.home;

import androidx.work.WorkManager;

import app.soltatia.utils.CrashReporter;
import app.soltatia.widgets.PurchaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.push.SendBirdChatManager;

import app.soltatia.push.MmPushNotificationNotifier;

import app.sync.usecases.ActivitySyncUseCase;

import usecases.user.ActiveChallengeUseCase;
import usecases.user.CurrentUserUseCase;
import usecases.user.UserSummaryUseCase;

/**
 * Although the file sits in the home package, the value produced is an AutoSyncViewModel: get
 * returns that type, and the Factory interface is parameterized with it.
 */
public final class HomeFactory implements Factory<AutoSyncViewModel> {
  private final Provider<ActiveChallengeUseCase> activeChallengeUseCaseProvider;

  private final Provider<SendBirdChatManager> sendBirdChatManagerProvider;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * The field is named notifier rather than after its type, the matching newInstance parameter
   * uses the same name, and it is always fourth in every argument list.
   */
  private final Provider<MmPushNotificationNotifier> notifierProvider;

  private final Provider<ActivitySyncUseCase> activitySyncUseCaseProvider;

  private final Provider<CurrentUserUseCase> currentUserUseCaseProvider;

  private final Provider<UserSummaryUseCase> userSummaryUseCaseProvider;

  private final Provider<PurchaseManager> purchaseManagerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Stores the providers without checking them, so a null provider is only noticed as a
   * NullPointerException when get calls it.
   */
  public HomeFactory(Provider<ActiveChallengeUseCase> activeChallengeUseCaseProvider,
      Provider<SendBirdChatManager> sendBirdChatManagerProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<MmPushNotificationNotifier> notifierProvider,
      Provider<ActivitySyncUseCase> activitySyncUseCaseProvider,
      Provider<CurrentUserUseCase> currentUserUseCaseProvider,
      Provider<UserSummaryUseCase> userSummaryUseCaseProvider,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.activeChallengeUseCaseProvider = activeChallengeUseCaseProvider;
    this.sendBirdChatManagerProvider = sendBirdChatManagerProvider;
    this.workManagerProvider = workManagerProvider;
    this.notifierProvider = notifierProvider;
    this.activitySyncUseCaseProvider = activitySyncUseCaseProvider;
    this.currentUserUseCaseProvider = currentUserUseCaseProvider;
    this.userSummaryUseCaseProvider = userSummaryUseCaseProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  public static HomeFactory create(Provider<ActiveChallengeUseCase> activeChallengeUseCaseProvider,
      Provider<SendBirdChatManager> sendBirdChatManagerProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<MmPushNotificationNotifier> notifierProvider,
      Provider<ActivitySyncUseCase> activitySyncUseCaseProvider,
      Provider<CurrentUserUseCase> currentUserUseCaseProvider,
      Provider<UserSummaryUseCase> userSummaryUseCaseProvider,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new HomeFactory(activeChallengeUseCaseProvider, sendBirdChatManagerProvider, workManagerProvider, notifierProvider, activitySyncUseCaseProvider, currentUserUseCaseProvider, userSummaryUseCaseProvider, purchaseManagerProvider, crashReporterProvider);
  }

  /**
   * Used by get, and can be called directly when the dependencies are already resolved. It adds
   * nothing beyond the constructor call, so the nine parameters must stay in the constructor's
   * order.
   */
  public static AutoSyncViewModel newInstance(ActiveChallengeUseCase activeChallengeUseCase,
      SendBirdChatManager sendBirdChatManager, WorkManager workManager,
      MmPushNotificationNotifier notifier, ActivitySyncUseCase activitySyncUseCase,
      CurrentUserUseCase currentUserUseCase, UserSummaryUseCase userSummaryUseCase,
      PurchaseManager purchaseManager, CrashReporter crashReporter) {
    return new AutoSyncViewModel(activeChallengeUseCase, sendBirdChatManager, workManager, notifier, activitySyncUseCase, currentUserUseCase, userSummaryUseCase, purchaseManager, crashReporter);
  }

  @Override
  public AutoSyncViewModel get() {
    // Providers are resolved left to right, from the active-challenge provider through the
    // crash-reporter provider. The first one that throws stops the rest, and no view model is
    // returned.
    return newInstance(activeChallengeUseCaseProvider.get(), sendBirdChatManagerProvider.get(), workManagerProvider.get(), notifierProvider.get(), activitySyncUseCaseProvider.get(), currentUserUseCaseProvider.get(), userSummaryUseCaseProvider.get(), purchaseManagerProvider.get(), crashReporterProvider.get());
  }
}
