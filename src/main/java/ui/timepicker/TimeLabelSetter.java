/*
 * Single-method base that several picker listener and host interfaces extend.
 */
package ui.timepicker;

public interface  TimeLabelSetter {
    void setLabel(String label);
}
