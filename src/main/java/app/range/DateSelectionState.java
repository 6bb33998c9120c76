/*
 * Range of comparable values exposing its start, its end and a membership test.
 */
package app.range;

public interface DateSelectionState {
    boolean contains(Comparable value);

    Comparable getEndInclusive();

    Comparable getStart();
}
