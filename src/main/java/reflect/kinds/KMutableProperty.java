/*
 * Member that reads through one receiver and can also set a value.
 */
package reflect.kinds;

public abstract interface KMutableProperty
extends KSetter,
KMember {
    public abstract void set(Object receiver, Object value);
}
