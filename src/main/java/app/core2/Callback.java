/*
 * Declares a single-method listener that receives cy.Event instances.
 */
package app.core2;

import cy.Event;

public interface Callback {
    void onEvent(Event event);
}
