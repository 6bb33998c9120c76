/*
 * Member read with one receiver argument, also usable as a Function1.
 */
package reflect.kinds;

import kotlin.jvm.functions.Function1;

public interface KSetter extends KMember, Function1 {
    void bindAccessor();

    Object get(Object receiver);
}
