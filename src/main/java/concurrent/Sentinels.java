/*
 * Shared constant objects: a REHASH symbol, a box holding null, and a box holding Boolean.TRUE.
 */
package concurrent;

import kotlinx.coroutines.internal.Symbol;

public abstract class Sentinels {
    public static final Symbol rehashMarker = new Symbol("REHASH");
    public static final NullableBox nullMarker = new NullableBox(null);
    public static final NullableBox trueMarker = new NullableBox(Boolean.TRUE);
}
