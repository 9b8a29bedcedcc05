package app.soltatia;

import android.view.View;

import app.soltatia.uimodel.profile.TimeBasedStatType;

/**
 * Each setter returns the builder so calls can be chained; the three click listeners are set
 * independently.
 */
public interface TimeBasedButtonsBindingModelBuilder {
    /**
     * Selected stat type; kept separate from the week, month and year listeners below.
     */
    TimeBasedButtonsBindingModelBuilder timeBasedStatType(TimeBasedStatType p0);

    TimeBasedButtonsBindingModelBuilder weeklyClickListener(View.OnClickListener p0);

    TimeBasedButtonsBindingModelBuilder monthlyClickListener(View.OnClickListener p0);

    TimeBasedButtonsBindingModelBuilder yearlyClickListener(View.OnClickListener p0);
}
