// Small working replacement for MPAndroidChart (not served): the entries of one line and how it
// is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
  public enum Mode { LINEAR, CUBIC_BEZIER }

  private List<Entry> values;
  private final String label;
  /**
   * The chart here ignores mode, circles and values: it draws straight segments only, unlike
   * MPAndroidChart.
   */
  private Mode mode = Mode.LINEAR;
  private Drawable fillDrawable;
  private boolean drawFilled;
  private boolean drawValues = true;
  private boolean drawCircles = true;
  private boolean drawHorizontalHighlightIndicator = true;
  private float lineWidth = 1f;
  private float circleRadius = 4f;
  private float formSize = 8f;
  private float valueTextSize = 9f;
  private int color = Color.BLUE;
  private int circleColor = Color.BLUE;

  public LineDataSet(List<Entry> values, String label) {
    this.values = values == null ? new ArrayList<>() : values;
    this.label = label;
  }

  @Override public List<Entry> getValues() { return values; }
  public void setValues(List<Entry> values) { this.values = values; }
  public String getLabel() { return label; }
  public Mode getMode() { return mode; }
  public void setMode(Mode mode) { this.mode = mode; }
  public Drawable getFillDrawable() { return fillDrawable; }
  public void setFillDrawable(Drawable fillDrawable) { this.fillDrawable = fillDrawable; }
  public boolean isDrawFilledEnabled() { return drawFilled; }
  public void setDrawFilled(boolean filled) { drawFilled = filled; }
  public boolean isDrawValuesEnabled() { return drawValues; }
  public void setDrawValues(boolean enabled) { drawValues = enabled; }
  public boolean isDrawCirclesEnabled() { return drawCircles; }
  public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
  public boolean isHorizontalHighlightIndicatorEnabled() { return drawHorizontalHighlightIndicator; }
  public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlightIndicator = enabled; }
  public float getLineWidth() { return lineWidth; }
  public void setLineWidth(float width) { lineWidth = width; }
  public float getCircleRadius() { return circleRadius; }
  public void setCircleRadius(float radius) { circleRadius = radius; }
  public float getFormSize() { return formSize; }
  public void setFormSize(float size) { formSize = size; }
  public float getValueTextSize() { return valueTextSize; }
  public void setValueTextSize(float size) { valueTextSize = size; }
  public int getColor() { return color; }
  public void setColor(int color) { this.color = color; }
  public int getCircleColor() { return circleColor; }
  public void setCircleColor(int color) { circleColor = color; }

  /** Nothing is cached from the values, so there is nothing to recompute. */
  public void notifyDataSetChanged() {}
}
