/*
 * Groups four shared composable lambdas, each binding a fixed integer key to one several-wheel
 * text renderer. The E, F and G renderers draw text alone. The H renderer also passes an
 * index-dependent value to PaddedText.
 */
package app.sylalio.measurepicker;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WheelTextLambdasB {
    public static final ComposableLambdaImpl metricFirstSlot = new ComposableLambdaImpl(1296715234, false, WheelTextItemE.Instance);
    public static final ComposableLambdaImpl metricSecondSlot = new ComposableLambdaImpl(-705596095, false, WheelTextItemF.Instance);
    public static final ComposableLambdaImpl imperialFirstSlot = new ComposableLambdaImpl(1545381529, false, WheelTextItemG.Instance);
    public static final ComposableLambdaImpl imperialSecondSlot = new ComposableLambdaImpl(1469542968, false, WheelTextItemH.Instance);
}
