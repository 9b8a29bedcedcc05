/*
 * Maps a chart axis value to a three-letter weekday label after rounding it to the nearest
 * integer.
 */
package app.soltatia.ui.profile.profilefragment.wavegraph;

/**
 * Labels axis values 1-7 with short weekday names, starting on Monday.
 */
public final class WeekdayAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
  @Override
  public String getFormattedValue(float value) {
    // With rounding, 0.6 becomes 1 and shows Mon, while values that round to 0, 8 or beyond get
    // the empty label.
    switch (kotlin.math.MathKt.roundToInt(value)) {
      case 1: {
        return "Mon";
      }
      case 2: {
        return "Tue";
      }
      case 3: {
        return "Wed";
      }
      case 4: {
        return "Thr";
      }
      case 5: {
        return "Fri";
      }
      case 6: {
        return "Sat";
      }
      case 7: {
        return "Sun";
      }
      default: {
        return "";
      }
    }
  }
}
