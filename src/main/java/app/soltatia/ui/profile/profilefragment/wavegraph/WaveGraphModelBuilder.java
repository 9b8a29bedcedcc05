package app.soltatia.ui.profile.profilefragment.wavegraph;

import app.soltatia.model.TimeBasedStatsState;

/**
 * Builder interface for the generated wave graph Epoxy model.
 */
public interface WaveGraphModelBuilder {
  WaveGraphModelBuilder id(CharSequence id);

  /**
   * Takes the same TimeBasedStatsState type as the time based stats builder.
   */
  WaveGraphModelBuilder state(TimeBasedStatsState state);
}
