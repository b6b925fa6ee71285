// Stand-in for MPAndroidChart (not served on Maven Central); stubs/
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) { return String.valueOf(value); }
}
