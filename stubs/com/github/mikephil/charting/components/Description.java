// Small working replacement for MPAndroidChart (not served): the chart's description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {}
