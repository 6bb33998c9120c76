/*
 * Shares one ComposableLambdaImpl that wraps WheelPickerItem.INSTANCE as the default picker item
 * content.
 */
package ui.wheel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WheelPickerDefaults {
    public static final ComposableLambdaImpl DEFAULT_PICKER_STYLE = new ComposableLambdaImpl(-774230050, false, WheelPickerItem.INSTANCE);
}
