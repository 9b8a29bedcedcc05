package app.soltatia.remoteconfig;

/**
 * Remote config exception that carries a status code.
 */
public class RemoteConfigServerException extends RemoteConfigException {

  private final int statusCode;

  /**
   * The status code is stored separately from the message text.
   */
  public RemoteConfigServerException(int httpStatusCode, String errorMessage) {
    super(errorMessage);
    this.statusCode = httpStatusCode;
  }
}
