package app.soltatia.remoteconfig;

/**
 * Remote config exception with a message and an optional cause.
 */
public class RemoteConfigFetchException extends RemoteConfigException {

  public RemoteConfigFetchException(String errorMessage) {
    super(errorMessage);
  }

  /**
   * Keeps the underlying cause, so it appears in the stack trace.
   */
  public RemoteConfigFetchException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }
}
