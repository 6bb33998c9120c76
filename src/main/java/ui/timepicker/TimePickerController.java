/*
 * Combines listener, validator and input controller callbacks without adding any members.
 */
package ui.timepicker;

public interface  TimePickerController extends TimePickerListener, TimePickerValidator, TimeInputController {
}
