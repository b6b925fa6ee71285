// Stand-in for MPAndroidChart (not served on Maven Central); stubs/
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {}
