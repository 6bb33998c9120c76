package concurrent;

import billing.model.SentinelMarker;

/**
 * Shared single instances. nullMarker boxes null, so the marker itself is never null.
 */
public abstract class Sentinels {
    public static final SentinelMarker rehashMarker = new SentinelMarker("REHASH");
    public static final NullableBox nullMarker = new NullableBox(null);
    public static final NullableBox trueMarker = new NullableBox(Boolean.TRUE);
}
