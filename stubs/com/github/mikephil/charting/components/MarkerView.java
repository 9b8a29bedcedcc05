// Small working replacement for MPAndroidChart (not served): a view from a layout, shown over the
// selected point.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
  private LineChart chartView;

  public MarkerView(Context context, int layoutResource) {
    super(context);
    View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
    inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  public LineChart getChartView() { return chartView; }
  public void setChartView(LineChart chart) { chartView = chart; }

  public MPPointF getOffset() { return new MPPointF(0f, 0f); }

  /** Called with the selected point before drawing; subclasses fill their views from it. */
  public void refreshContent(Entry e, Highlight highlight) {
    measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
  }

  /** Draws the marker with its offset applied at the given point of the chart. */
  public void draw(Canvas canvas, float posX, float posY) {
    // The offset is used as is; MPAndroidChart also shifts the marker to keep it inside the chart.
    MPPointF offset = getOffset();
    int saved = canvas.save();
    canvas.translate(posX + offset.x, posY + offset.y);
    draw(canvas);
    canvas.restoreToCount(saved);
  }
}
