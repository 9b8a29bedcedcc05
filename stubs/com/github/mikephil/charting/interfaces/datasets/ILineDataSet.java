// Small working replacement for MPAndroidChart (not served): a line chart's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import java.util.List;

public interface ILineDataSet {
  List<Entry> getValues();
}
