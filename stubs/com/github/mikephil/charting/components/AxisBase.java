// Small working replacement for MPAndroidChart (not served): an axis' line, range and labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
  private float axisLineWidth = 1f;
  private Float axisMinimum;
  private boolean granularityEnabled;
  private ValueFormatter valueFormatter;
  private int labelCount = 6;
  private boolean forceLabels;

  public float getAxisLineWidth() { return axisLineWidth; }
  public void setAxisLineWidth(float width) { axisLineWidth = width; }
  public Float getAxisMinimum() { return axisMinimum; }
  public void setAxisMinimum(float min) { axisMinimum = min; }
  public boolean isGranularityEnabled() { return granularityEnabled; }
  public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
  public ValueFormatter getValueFormatter() { return valueFormatter; }
  public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
  public int getLabelCount() { return labelCount; }
  public boolean isForceLabelsEnabled() { return forceLabels; }

  public void setLabelCount(int count, boolean force) {
    labelCount = count;
    forceLabels = force;
  }

  /** The label of a value: the formatter's when one is set, else the value itself. */
  public String getFormattedLabel(float value) {
    return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(value);
  }
}
