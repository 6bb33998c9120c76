/*
 * Member readable with no arguments, also usable as a Function0.
 */
package reflect.kinds;

import kotlin.jvm.functions.Function0;

public interface KGetter extends KMember, Function0 {
    Object get();
}
