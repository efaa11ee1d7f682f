// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// The chart's legend (the app only turns it off).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
