/*
 * Immutable amount of years, months and days held as three ints, created from a day count or
 * parsed from text such as P1Y2M3W4D, and applied to a LocalDate. Both c and parse return the
 * shared instance d for all-zero results, so identity with d serves as the zero test in b and
 * toString. parse converts each text part through d, merges weeks into the day count and rejects
 * totals outside int range; a applies years or months first, then days.
 */
package j$.time;

import j$.time.chrono.e_2;
import j$.time.chrono.f_2;
import j$.time.format.DateTimeParseException;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.k_2;
import j$.time.temporal.m_2;
import j$.time.temporal.s_2;
import j$.time.temporal.u_2;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Period implements k_2, Serializable {
    /**
     * Shared zero value; the identity tests hold because c and parse never build another all-zero
     * Period.
     */
    public static final Period d = new Period(0, 0, 0);
    /**
     * Optional leading sign, then P and optional signed Y, M, W, D parts in that fixed order; flag
     * 2 is CASE_INSENSITIVE, so p1y also matches.
     */
    private static final Pattern e = Pattern.compile("([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?", 2);
    /**
     * Years, kept separate from months with no normalization.
     */
    private final int a;
    private final int b;
    private final int c;

    static {
        u_2[] units = {ChronoUnit.YEARS, ChronoUnit.MONTHS, ChronoUnit.DAYS};
        Collections.unmodifiableList(Arrays.asList(units));
    }

    public static Period c(int days) {
        // c(0) returns d; c(5) builds a days-only Period that prints as P5D.
        return ((0 | days) == 0 ? 1 : 0) != 0 ? d : new Period(0, 0, days);
    }

    public static Period parse(CharSequence charSequence) {
        Objects.requireNonNull(charSequence, "text");
        // matches() needs the whole text to fit, so a trailing space as in "P1D " fails.
        Matcher matcher = e.matcher(charSequence);
        if (matcher.matches()) {
            int sign = 1;
            // Only a leading "-" changes the sign; "+" or no sign keeps 1.
            if ("-".equals(matcher.group(1))) {
                sign = -1;
            }
            String yearsText = matcher.group(2);
            String monthsText = matcher.group(3);
            String weeksText = matcher.group(4);
            String daysText = matcher.group(5);
            // "P" alone matches the pattern but leaves every group null, so it reaches the
            // exception below.
            if (!(yearsText == null && monthsText == null && weeksText == null && daysText == null)) {
                try {
                    int years = d(charSequence, yearsText, sign);
                    int months = d(charSequence, monthsText, sign);
                    int weeks = d(charSequence, weeksText, sign);
                    // Adding in long keeps the sum exact so the check below can catch totals
                    // outside int range.
                    long totalDays = (long) d(charSequence, daysText, sign) + j$.lang.d_2.d(weeks, 7);
                    int days = (int) totalDays;
                    // Such a total raises a bare ArithmeticException, which the catch below does
                    // not wrap.
                    if (totalDays != days) {
                        throw new ArithmeticException();
                    }
                    // An all-zero result such as P0Y0D returns d instead of a new object.
                    return (((years | months) | days) == 0 ? 1 : 0) != 0 ? d : new Period(years, months, days);
                } catch (NumberFormatException ex) {
                    // Covers Integer.parseInt failures inside d, such as a part with too many
                    // digits for an int; the error index is 0.
                    throw new DateTimeParseException("Text cannot be parsed to a Period", charSequence, 0, ex);
                }
            }
        }
        throw new DateTimeParseException("Text cannot be parsed to a Period", charSequence, 0);
    }

    public Temporal a(Temporal temporal) {
        int unusedQuery = s_2.a;
        m_2 chronologyQuery = m_2.a;
        // The cast means any Temporal other than LocalDate fails with ClassCastException.
        e_2 chrono = (e_2) ((LocalDate) temporal).o(chronologyQuery);
        // A null chronology passes; only a non-null one unequal to f_2.a is rejected.
        if (chrono != null && !f_2.a.equals(chrono)) {
            throw new d_2("Chronology mismatch, expected: ISO, actual: ISO");
        }
        int months = this.b;
        // Zero months applies years as YEARS; otherwise both become one MONTHS amount, e.g. 1 year
        // 2 months gives 14.
        if (months == 0) {
            int years = this.a;
            if (years != 0) {
                temporal = ((LocalDate) temporal).m(years, ChronoUnit.YEARS);
            }
        } else {
            // 12L makes the multiply run in long, so large year counts cannot overflow int.
            long amount = (this.a * 12L) + months;
            if (amount != 0) {
                temporal = ((LocalDate)temporal).m(amount, ChronoUnit.MONTHS);
            }
        }
        int days = this.c;
        // Days go last, after the year or month step; zero parts are skipped.
        if (days != 0) {
            temporal = ((LocalDate)temporal).m(days, ChronoUnit.DAYS);
        }
        return temporal;
    }

    /**
     * Unchecked; callers send all-zero values to d instead.
     */
    private Period(int years, int months, int days) {
        this.a = years;
        this.b = months;
        this.c = days;
    }

    /**
     * null gives 0, a leading '+' is dropped before parseInt, and the value is combined with sign
     * via j$.lang.d_2.d, whose ArithmeticException becomes a DateTimeParseException at index 0.
     */
    private static int d(CharSequence charSequence, String str, int sign) {
        if (str == null) {
            return 0;
        }
        if (str.charAt(0) == '+') {
            str = str.substring(1);
        }
        int parseInt = Integer.parseInt(str);
        try {
            return j$.lang.d_2.d(parseInt, sign);
        } catch (ArithmeticException ex) {
            throw new DateTimeParseException("Text cannot be parsed to a Period", charSequence, 0, ex);
        }
    }

    public boolean b() {
        return this == d;
    }

    /**
     * Total months as long, e.g. 2 years 3 months gives 27; days are left out.
     */
    public long e() {
        return (this.a * 12L) + this.b;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;

        if (this == obj) {
            return true;
        }
        if (obj instanceof Period) {
            Period other = (Period) obj;
            // Compares fields exactly, so 1 year and 12 months are not equal.
            return this.a != other.a || this.b != other.b || this.c != other.c ? false : result;
        }
        return false;
    }

    public int getDays() {
        return this.c;
    }

    @Override
    public int hashCode() {
        int years = this.a;
        // Months shift 8 bits and days 16 before adding, e.g. 1Y2M3D gives 1 + 512 + 196608 =
        // 197121.
        return (years + Integer.rotateLeft(this.b, 8)) + Integer.rotateLeft(this.c, 16);
    }

    @Override
    public String toString() {
        // Other periods print only nonzero parts in Y, M, D order, e.g. years 1 and days -3 give
        // P1Y-3D.
        if (this == d) {
            return "P0D";
        }
        StringBuilder builder = new StringBuilder();
        builder.append('P');
        int years = this.a;
        if (years != 0) {
            builder.append(years);
            builder.append('Y');
        }
        int months = this.b;
        if (months != 0) {
            builder.append(months);
            builder.append('M');
        }
        int days = this.c;
        if (days != 0) {
            builder.append(days);
            builder.append('D');
        }
        return builder.toString();
    }
}
