// Small working replacement for MPAndroidChart (not served): the data sets a line chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineData {
  private final List<ILineDataSet> dataSets;

  public LineData(List<ILineDataSet> dataSets) {
    this.dataSets = dataSets;
  }

  public ILineDataSet getDataSetByIndex(int index) {
    return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
  }

  public int getDataSetCount() {
    return dataSets.size();
  }

  public List<ILineDataSet> getDataSets() {
    return dataSets;
  }

  /** Nothing is cached from the data sets, so there is nothing to recompute. */
  public void notifyDataChanged() {}
}
