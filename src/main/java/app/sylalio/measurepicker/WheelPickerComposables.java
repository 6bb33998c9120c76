/*
 * Holds one shared composable lambda that draws wheel picker entries through WheelPickerItem,
 * under a fixed integer key.
 */
package app.sylalio.measurepicker;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WheelPickerComposables {
    public static final ComposableLambdaImpl wheelPickerLambda = new ComposableLambdaImpl(2003012949, false, WheelPickerItem.Instance);
}
