/*
 * ConfigEntry subtype that records a key, a numeric id, a value object and an index at
 * construction.
 */
package app.codec;

import com.google.android.gms.internal.measurement.a6_2;

public final class FlagConfig extends ConfigEntry
{

    public final int index;

    public final a6_2 value;


    public FlagConfig(FlagGroup group, String key, int id, a6_2 value, int index)
    {
        // key and id are not declared here; they are fields inherited from ConfigEntry.
        this.index = index;
        this.key = key;
        this.id = id;
        this.value = value;
    }
}
