package app.picker2;

/**
 * Holds the picker item content wrapped once as static instances, so every use shares the same
 * object.
 */
public abstract class ComposableLambdas {

    /**
     * The trailing int is a fixed key per lambda. Each one must stay distinct and unchanged
     * between builds.
     */
    public static final f1.d_2 LabelComposable = new f1.d_2(PickerLabelComposable.Instance, false, 683405079);

    public static final f1.d_2 ValueComposable = new f1.d_2(PickerValueComposable.Instance, false, -2138833330);

    public static final f1.d_2 SelectedComposable = new f1.d_2(PickerSelectedComposable.Instance, false, 7733135);

    public static final f1.d_2 TabularComposable = new f1.d_2(PickerTabularComposable.Instance, false, -379777684);

    public static final f1.d_2 DefaultComposable = new f1.d_2(PickerDefaultComposable.Instance, false, 1868442339);

    public static final f1.d_2 AltComposable = new f1.d_2(PickerAltComposable.Instance, false, -1160454172);


}
