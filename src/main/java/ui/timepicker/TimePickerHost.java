/*
 * Picker host contract covering labels, named listeners, helper creation, copying, and binding a
 * handler array together with a click handler.
 */
package ui.timepicker;

import formats.FormatSpec;

import kotlin.jvm.functions.Function1;

public interface  TimePickerHost extends TimeLabelSetter {
    void setListener(String label, Function1 builderAction);

    FormatSpec createHelper();

    TimePickerHost copy();

    void bindListeners(Function1[] fn, Function1 clickHandler);
}
