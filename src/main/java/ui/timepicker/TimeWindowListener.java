/*
 * Callbacks for window start, end and change, a direction toggle and a reset that takes no
 * argument, plus setLabel.
 */
package ui.timepicker;

public interface  TimeWindowListener extends TimeLabelSetter {
    void onWindowStart(FieldFormat windowStart);

    void onWindowEnd(FieldFormat windowEnd);

    void onWindowChanged(FieldFormat window);

    void onWindowToggled(WindowDirection windowDirection);

    void onWindowReset();
}
