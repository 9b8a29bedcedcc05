package app.soltatia;

import android.view.View;

import app.soltatia.uimodel.profile.TimeBasedStatType;

/**
 * Each setter returns the builder so calls can be chained; the three click listeners are set
 * independently.
 */
public interface TimeBasedButtonsBindingModelBuilder {
    TimeBasedButtonsBindingModelBuilder title(CharSequence p0);

    /**
     * Selected stat type; kept separate from the day, week and month listeners below.
     */
    TimeBasedButtonsBindingModelBuilder statType(TimeBasedStatType p0);

    TimeBasedButtonsBindingModelBuilder onDayClickListener(View.OnClickListener p0);

    TimeBasedButtonsBindingModelBuilder onWeekClickListener(View.OnClickListener p0);

    TimeBasedButtonsBindingModelBuilder onMonthClickListener(View.OnClickListener p0);
}
