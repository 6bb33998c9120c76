package sentinels;

import collections.FieldSource;

public abstract class EmptyHolder {

    /**
     * Built once when the class initialises, from five FieldSource.empty() results.
     */
    public static final EmptySet empty = new EmptySet(FieldSource.empty(), FieldSource.empty(), FieldSource.empty(), FieldSource.empty(), FieldSource.empty());
}
