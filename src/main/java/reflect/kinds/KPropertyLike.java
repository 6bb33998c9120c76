/*
 * Member that combines KMember with the two-argument KSetter2 contract.
 */
package reflect.kinds;

public interface KPropertyLike extends KMember, KSetter2 {
}
