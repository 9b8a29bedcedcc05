package app.soltatia.ui.profile.profilefragment.lifetimestats;

import android.view.View;

import app.soltatia.model.LifetimeStatsState;

/**
 * Builder interface for the generated lifetime stats Epoxy model.
 */
public interface LifetimeStatsModelBuilder {
  /**
   * Each setter returns the builder, so calls can be chained on one model.
   */
  LifetimeStatsModelBuilder id(CharSequence id);

  LifetimeStatsModelBuilder state(LifetimeStatsState state);

  LifetimeStatsModelBuilder onClick(View.OnClickListener onClick);
}
