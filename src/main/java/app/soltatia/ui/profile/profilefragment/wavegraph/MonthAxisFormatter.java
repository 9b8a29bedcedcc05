/*
 * Turns a chart axis value into a one-letter month label by rounding it to the nearest whole
 * number and switching on the result.
 */
package app.soltatia.ui.profile.profilefragment.wavegraph;

/**
 * Labels axis values 1-12 with the initial letter of the month.
 */
public final class MonthAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
  @Override
  public String getFormattedValue(float value) {
    // Kotlin's roundToInt rounds ties upward, so 2.5 becomes 3 and shows M. A value that rounds
    // outside 1 to 12, such as 0 or 13, gets the empty label.
    switch (kotlin.math.MathKt.roundToInt(value)) {
      case 1: {
        return "J";
      }
      case 2: {
        return "F";
      }
      case 3: {
        return "M";
      }
      case 4: {
        return "A";
      }
      case 5: {
        return "M";
      }
      case 6:
      case 7: {
        return "J";
      }
      case 8: {
        return "A";
      }
      case 9: {
        return "S";
      }
      case 10: {
        return "O";
      }
      case 11: {
        return "N";
      }
      case 12: {
        return "D";
      }
      default: {
        return "";
      }
    }
  }
}
