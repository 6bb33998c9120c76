/*
 * Member usable as a Function2, with a hook for binding a pair accessor.
 */
package reflect.kinds;

import kotlin.jvm.functions.Function2;

public abstract interface KSetter2
extends KMember,
Function2 {
    public abstract void bindPairAccessor();
}
