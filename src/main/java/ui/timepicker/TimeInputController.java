/*
 * Joins change and window callbacks into one type, adding no members.
 */
package ui.timepicker;

public interface  TimeInputController extends TimeChangeListener, TimeWindowListener {
}
