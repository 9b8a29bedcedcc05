package app.soltatia.ui.profile.profilefragment.timebasedstats;

import android.view.View;

import app.soltatia.model.TimeBasedStatsState;

/**
 * Builder interface for the generated time based stats Epoxy model.
 */
public interface TimeBasedStatsModelBuilder {
  /**
   * Setters return the builder, so id, state and onClick can be chained.
   */
  TimeBasedStatsModelBuilder id(CharSequence id);

  TimeBasedStatsModelBuilder state(TimeBasedStatsState state);

  TimeBasedStatsModelBuilder onClick(View.OnClickListener onClick);
}
