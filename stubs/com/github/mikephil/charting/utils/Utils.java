// Small working replacement for MPAndroidChart (not served): number formatting for labels.
package com.github.mikephil.charting.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Utils {
  private Utils() {}

  /** Rounds to the given digits, grouping thousands with the separator when asked. */
  public static String formatNumber(float number, int digitCount, boolean separateThousands, char separateChar) {
    BigDecimal rounded = new BigDecimal(Float.toString(number)).setScale(digitCount, RoundingMode.HALF_UP);
    String plain = rounded.abs().toPlainString();
    int dot = plain.indexOf('.');
    String whole = dot < 0 ? plain : plain.substring(0, dot);
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < whole.length(); i++) {
      if (separateThousands && i > 0 && (whole.length() - i) % 3 == 0) out.append(separateChar);
      out.append(whole.charAt(i));
    }
    if (dot >= 0) out.append(plain.substring(dot));
    return (rounded.signum() < 0 ? "-" : "") + out;
  }
}
