/*
 * Callbacks for slots being added, removed or changed, plus setLabel.
 */
package ui.timepicker;

public interface  TimeSlotListener extends TimeLabelSetter {
    void onSlotAdded(FieldFormat slotId);

    void onSlotRemoved(FieldFormat slot);

    void onSlotChanged(FieldFormat slot);
}
