/*
 * Interface whose single method returns a raw Set of keys.
 */
package app.state7;

import java.util.Set;

public interface KeySetProvider {
    Set keys();
}
