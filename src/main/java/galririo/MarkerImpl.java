/*
 * A final, empty class whose only role is to be an implementation of the Event interface.
 */
package galririo;

import events.Event;

public final class MarkerImpl implements Event
{
}
