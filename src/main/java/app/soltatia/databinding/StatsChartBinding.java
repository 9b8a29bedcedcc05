/*
 * Holds twelve views of a statistics card: a FrameLayout chart container, a divider, a
 * ConstraintLayout, a LineChart, a ProgressBar, a title with an icon, a LinearLayout row, and
 * value, unit, minimum and maximum texts. There is no inflate method. A subclass supplies the
 * views through the constructor, which stores each one in the field of the same name.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class StatsChartBinding extends ViewDataBinding {

  public final FrameLayout chartContainer;

  public final View divider;

  public final ConstraintLayout statsLayout;

  /**
   * LineChart comes from com.github.mikephil.charting, so the layout must declare that class for a
   * subclass's cast to succeed.
   */
  public final LineChart lineChart;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final ImageView iconImage;

  public final LinearLayout statsRow;

  public final TextView valueText;

  public final TextView unitText;

  public final TextView minText;

  public final TextView maxText;

  /**
   * Views are taken by position in the same order as the fields are declared.
   */
  protected StatsChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chartContainer, View divider, ConstraintLayout statsLayout, LineChart lineChart,
      ProgressBar progressBar, TextView titleText, ImageView iconImage, LinearLayout statsRow,
      TextView valueText, TextView unitText, TextView minText, TextView maxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartContainer = chartContainer;
    this.divider = divider;
    this.statsLayout = statsLayout;
    this.lineChart = lineChart;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.statsRow = statsRow;
    this.valueText = valueText;
    this.unitText = unitText;
    this.minText = minText;
    this.maxText = maxText;
  }
}
