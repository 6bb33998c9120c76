/*
 * Declares one suspending decode call that takes the caller's continuation.
 */
package app.decode;

import kotlin.coroutines.Continuation;

public interface Decoder {
    Object decode(Continuation continuation);
}
