/*
 * Type reference with an argument list, a classifier and a nullability flag.
 */
package reflect.kinds;

import java.util.List;

public interface KTypeRef extends Annotated {
    List getArguments();

    KMarkerA getClassifier();

    boolean isMarkedNullable();
}
