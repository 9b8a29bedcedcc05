/*
 * Catching this abstract type handles every subclass of it. Both constructors pass the message,
 * and optionally a cause, straight to FirebaseException.
 */
package app.soltatia.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * Base exception for remote config errors.
 */
public abstract class RemoteConfigException extends FirebaseException {

  public RemoteConfigException(String detailMessage) {
    super(detailMessage);
  }

  public RemoteConfigException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }
}
