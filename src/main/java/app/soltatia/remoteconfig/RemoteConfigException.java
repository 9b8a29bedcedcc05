package app.soltatia.remoteconfig;

import com.google.firebase.i_2;

/**
 * Base exception for remote config errors.
 */
public abstract class RemoteConfigException extends i_2 {

  /**
   * The class is abstract, so it cannot be instantiated directly; subclasses use these
   * constructors.
   */
  public RemoteConfigException(String detailMessage) {
    super(detailMessage);
  }

  public RemoteConfigException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }
}
