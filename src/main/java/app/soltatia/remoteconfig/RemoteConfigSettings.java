/*
 * Immutable fetch settings built through the nested Builder; the private constructor means a
 * Builder is the only way to create one.
 */
package app.soltatia.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * Builds a remote config settings object.
 */
public class RemoteConfigSettings {

  public long getFetchTimeout() {
    return fetchTimeout;
  }

  public long getMinimumFetchInterval() {
    return minimumFetchInterval;
  }

  private final long fetchTimeout;

  private final long minimumFetchInterval;

  /**
   * Values are copied out of the builder, so changing the builder afterwards does not alter
   * settings already built.
   */
  private RemoteConfigSettings(Builder builder) {
    fetchTimeout = builder.fetchTimeout;
    minimumFetchInterval = builder.minimumFetchInterval;
  }

  public static class Builder {

    /**
     * The Builder has no setter for this, so every built object reports a fetch timeout of 60.
     */
    private long fetchTimeout = 60L;

    private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

    public Builder setMinimumFetchInterval(long minimumFetchInterval) {
      // Only negative values are rejected: setMinimumFetchInterval(-1) throws, while 0 is
      // accepted.
      if (minimumFetchInterval < 0) {
        throw new IllegalArgumentException(
            "Minimum interval between fetches has to be a non-negative number. "
                + minimumFetchInterval
                + " is an invalid argument");
      }
      this.minimumFetchInterval = minimumFetchInterval;
      return this;
    }

    public RemoteConfigSettings build() {
      return new RemoteConfigSettings(this);
    }
  }
}
