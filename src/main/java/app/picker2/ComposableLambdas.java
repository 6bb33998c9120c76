/*
 * Holds six shared ComposableLambdaImpl wrappers, each around one picker text composable, so
 * callers reuse one instance instead of creating a new one for each composition.
 */
package app.picker2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {

    public static final ComposableLambdaImpl LabelComposable = new ComposableLambdaImpl(683405079, false, PickerLabelComposable.Instance);

    public static final ComposableLambdaImpl ValueComposable = new ComposableLambdaImpl(-2138833330, false, PickerValueComposable.Instance);

    public static final ComposableLambdaImpl SelectedComposable = new ComposableLambdaImpl(7733135, false, PickerSelectedComposable.Instance);

    public static final ComposableLambdaImpl TabularComposable = new ComposableLambdaImpl(-379777684, false, PickerTabularComposable.Instance);

    public static final ComposableLambdaImpl DefaultComposable = new ComposableLambdaImpl(1868442339, false, PickerDefaultComposable.Instance);

    public static final ComposableLambdaImpl AltComposable = new ComposableLambdaImpl(-1160454172, false, PickerAltComposable.Instance);


}
