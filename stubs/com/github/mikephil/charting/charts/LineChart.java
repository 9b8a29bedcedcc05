// Small working replacement for MPAndroidChart's LineChart (not served): a View that keeps its
// LineData, draws each data set as a line (filled below when asked) with the x labels, and on a
// tap selects the nearest point, tells the listener and shows the marker there.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.List;

public class LineChart extends View {
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private final Description description = new Description();
  private final Legend legend = new Legend();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private LineData data;
  private OnChartValueSelectedListener listener;
  private MarkerView marker;
  private boolean touchEnabled = true;
  /**
   * Stored only: this chart neither drags nor zooms, unlike MPAndroidChart.
   */
  private boolean dragEnabled = true;
  private boolean doubleTapToZoomEnabled = true;
  private float extraBottomOffset;
  private float phaseX = 1f;
  private Entry selected;
  private Highlight highlight;

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public XAxis getXAxis() { return xAxis; }
  public YAxis getAxisLeft() { return axisLeft; }
  public YAxis getAxisRight() { return axisRight; }
  public Description getDescription() { return description; }
  public Legend getLegend() { return legend; }
  public LineData getData() { return data; }
  public MarkerView getMarker() { return marker; }
  public void setMarker(MarkerView marker) { this.marker = marker; }
  public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }
  public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
  public boolean isDragEnabled() { return dragEnabled; }
  public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
  public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }
  public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }
  public float getExtraBottomOffset() { return extraBottomOffset; }
  public void setExtraBottomOffset(float offset) { extraBottomOffset = offset; }

  public void setData(LineData data) {
    this.data = data;
    selected = null;
    highlight = null;
    invalidate();
  }

  public void notifyDataSetChanged() {
    selected = null;
    highlight = null;
    invalidate();
  }

  /** Reveals the lines from left to right over the given time. */
  public void animateX(int durationMillis) {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(durationMillis);
    animator.addUpdateListener(a -> {
      phaseX = (float) a.getAnimatedValue();
      invalidate();
    });
    animator.start();
  }

  /** The data's bounds: min x, max x, min y, max y. */
  private float[] bounds() {
    float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
    for (ILineDataSet set : data.getDataSets()) {
      for (Entry e : set.getValues()) {
        b[0] = Math.min(b[0], e.getX());
        b[1] = Math.max(b[1], e.getX());
        b[2] = Math.min(b[2], e.getY());
        b[3] = Math.max(b[3], e.getY());
      }
    }
    // The axis minimum only widens the range here; MPAndroidChart treats it as the exact minimum
    // even when data fall below it.
    if (axisLeft.getAxisMinimum() != null) b[2] = Math.min(b[2], axisLeft.getAxisMinimum());
    if (b[1] <= b[0]) b[1] = b[0] + 1;
    if (b[3] <= b[2]) b[3] = b[2] + 1;
    return b;
  }

  private float labelSpace() {
    return xAxis.isEnabled() ? 14f * getResources().getDisplayMetrics().density + extraBottomOffset : extraBottomOffset;
  }

  private float toPixelX(float x, float[] b) {
    return getPaddingLeft() + (x - b[0]) / (b[1] - b[0]) * (getWidth() - getPaddingLeft() - getPaddingRight());
  }

  private float toPixelY(float y, float[] b) {
    float bottom = getHeight() - getPaddingBottom() - labelSpace();
    return bottom - (y - b[2]) / (b[3] - b[2]) * (bottom - getPaddingTop());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (data == null || data.getDataSetCount() == 0 || getWidth() == 0) return;
    float[] b = bounds();
    float clip = b[0] + (b[1] - b[0]) * phaseX;
    float bottom = getHeight() - getPaddingBottom() - labelSpace();
    for (ILineDataSet iSet : data.getDataSets()) {
      List<Entry> values = iSet.getValues();
      if (values.isEmpty()) continue;
      LineDataSet set = iSet instanceof LineDataSet ? (LineDataSet) iSet : null;
      Path line = new Path();
      float lastX = 0f;
      for (int i = 0; i < values.size() && values.get(i).getX() <= clip; i++) {
        float px = toPixelX(values.get(i).getX(), b);
        float py = toPixelY(values.get(i).getY(), b);
        if (i == 0) line.moveTo(px, py); else line.lineTo(px, py);
        lastX = px;
      }
      // Filled only when a drawable is set; MPAndroidChart fills with the fill colour when none
      // is.
      if (set != null && set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
        Path fill = new Path(line);
        fill.lineTo(lastX, bottom);
        fill.lineTo(toPixelX(values.get(0).getX(), b), bottom);
        fill.close();
        int saved = canvas.save();
        canvas.clipPath(fill);
        set.getFillDrawable().setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), (int) bottom);
        set.getFillDrawable().draw(canvas);
        canvas.restoreToCount(saved);
      }
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(set != null ? set.getColor() : Color.BLACK);
      paint.setStrokeWidth((set != null ? set.getLineWidth() : 1f) * getResources().getDisplayMetrics().density);
      canvas.drawPath(line, paint);
    }
    if (xAxis.isEnabled() && xAxis.getValueFormatter() != null) {
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.DKGRAY);
      paint.setTextSize(10f * getResources().getDisplayMetrics().density);
      paint.setTextAlign(Paint.Align.CENTER);
      // Labels go at each point of the first data set, ignoring labelCount and granularity, unlike
      // MPAndroidChart's evenly spaced labels.
      for (Entry e : data.getDataSetByIndex(0).getValues()) {
        canvas.drawText(xAxis.getFormattedLabel(e.getX()), toPixelX(e.getX(), b), getHeight() - getPaddingBottom() - extraBottomOffset, paint);
      }
    }
    if (selected != null && marker != null) {
      marker.draw(canvas, toPixelX(selected.getX(), b), toPixelY(selected.getY(), b));
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!touchEnabled || data == null || data.getDataSetCount() == 0) return false;
    if (event.getAction() == MotionEvent.ACTION_UP) {
      float[] b = bounds();
      Entry nearest = null;
      int nearestSet = -1;
      for (int s = 0; s < data.getDataSetCount(); s++) {
        for (Entry e : data.getDataSetByIndex(s).getValues()) {
          if (nearest == null || Math.abs(toPixelX(e.getX(), b) - event.getX()) < Math.abs(toPixelX(nearest.getX(), b) - event.getX())) {
            nearest = e;
            nearestSet = s;
          }
        }
      }
      if (nearest == null || nearest == selected) {
        selected = null;
        highlight = null;
        if (listener != null) listener.onNothingSelected();
      } else {
        selected = nearest;
        highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
        if (marker != null) marker.refreshContent(nearest, highlight);
        if (listener != null) listener.onValueSelected(nearest, highlight);
      }
      invalidate();
      performClick();
    }
    return true;
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }
}
