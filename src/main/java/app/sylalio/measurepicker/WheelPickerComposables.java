package app.sylalio.measurepicker;

public abstract class WheelPickerComposables {
    /**
     * Wraps the wheel-picker item in a shared lambda object with a fixed key.
     */
    public static final f1.d_2 wheelPickerLambda = new f1.d_2(WheelPickerItem.Instance, false, 2003012949);
}
