/*
 * Memberless interface; EmptyViewState is one implementation.
 */
package calendar;

public interface ViewState {
}
