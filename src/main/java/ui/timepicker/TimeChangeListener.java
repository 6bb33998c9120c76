/*
 * Callbacks for start, end and range edits and for selection changes, plus setLabel.
 */
package ui.timepicker;

public interface  TimeChangeListener extends TimeLabelSetter {
    void onStartChanged(FieldFormat start);

    void onEndChanged(FieldFormat end);

    void onRangeChanged(FieldFormat range);

    void onSelectionChanged(SelectionSpec selection);
}
