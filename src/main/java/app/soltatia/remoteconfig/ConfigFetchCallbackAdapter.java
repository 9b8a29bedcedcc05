/*
 * Holds the fetch handler passed at construction in a public final field, under Google's
 * BiConsumer interface.
 */
package app.soltatia.remoteconfig;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.j_2;

public final class ConfigFetchCallbackAdapter implements BiConsumer {
  public final j_2 fetchHandler;

  public ConfigFetchCallbackAdapter(j_2 fetchHandler) {
    this.fetchHandler = fetchHandler;
  }
}
