/*
 * Supplies EventFeedViewModel instances from five providers: the user repository, user status,
 * current user, content repository and crash reporter. The constructor or create stores the
 * providers, and get resolves them on every call and passes the results through newInstance to the
 * view model constructor. Each get therefore yields a new view model.
 */
package app.soltatia.ui.home.events.feed;

import app.soltatia.utils.CrashReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.soltatia.repository.ContentRepository;
import app.soltatia.repository.UserRepository;

import usecases.user.CurrentUserUseCase;
import usecases.user.UserStatusUseCase;

public final class FeedFactory implements Factory<EventFeedViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private final Provider<CurrentUserUseCase> currentUserUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Stores the providers unchecked; a null one only surfaces as a NullPointerException in get.
   */
  public FeedFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<CurrentUserUseCase> currentUserUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.currentUserUseCaseProvider = currentUserUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  public static FeedFactory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<CurrentUserUseCase> currentUserUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new FeedFactory(userRepositoryProvider, userStatusUseCaseProvider, currentUserUseCaseProvider, contentRepositoryProvider, crashReporterProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, which is what get does once it has
   * resolved them.
   */
  public static EventFeedViewModel newInstance(UserRepository userRepository,
      UserStatusUseCase userStatusUseCase, CurrentUserUseCase currentUserUseCase,
      ContentRepository contentRepository, CrashReporter crashReporter) {
    return new EventFeedViewModel(userRepository, userStatusUseCase, currentUserUseCase, contentRepository, crashReporter);
  }

  @Override
  public EventFeedViewModel get() {
    // Arguments are evaluated left to right, so the user repository provider is asked first and
    // the crash reporter provider last. If one throws, the providers after it are not called.
    return newInstance(userRepositoryProvider.get(), userStatusUseCaseProvider.get(), currentUserUseCaseProvider.get(), contentRepositoryProvider.get(), crashReporterProvider.get());
  }
}
