/*
 * Groups four shared composable lambdas, each pairing one several-wheel text renderer with a fixed
 * integer key. The first three draw text alone. The fourth, built on WheelTextItemD, also varies
 * its output with the entry index.
 */
package app.sylalio.measurepicker;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WheelTextLambdas {
    public static final ComposableLambdaImpl metricFirstSlot = new ComposableLambdaImpl(1497421982, false, WheelTextItemA.Instance);
    public static final ComposableLambdaImpl metricSecondSlot = new ComposableLambdaImpl(-1571879521, false, WheelTextItemB.Instance);
    public static final ComposableLambdaImpl imperialFirstSlot = new ComposableLambdaImpl(370742087, false, WheelTextItemC.Instance);
    public static final ComposableLambdaImpl imperialSecondSlot = new ComposableLambdaImpl(1414530056, false, WheelTextItemD.Instance);
}
