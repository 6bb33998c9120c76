package ui.wheel;

import app.compose.animation.ComposableContent;

public abstract class WheelPickerDefaults {
    /**
     * The integer identifies this lambda group to the composer, so changing it breaks
     * recomposition matching.
     */
    public static final ComposableContent DEFAULT_PICKER_STYLE = new ComposableContent(WheelPickerItem.INSTANCE, false, -774230050);
}
