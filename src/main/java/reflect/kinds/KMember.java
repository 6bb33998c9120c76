/*
 * Callable member type that adds nothing to KCallableMember.
 */
package reflect.kinds;

public interface KMember extends KCallableMember {
}
