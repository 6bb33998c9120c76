/*
 * Contract for a callable element: it can be invoked with positional arguments or a parameter map,
 * and it reports its parameters, return type, type parameters, visibility and modality flags.
 */
package reflect.kinds;

import kotlin.reflect.KVisibility;

import java.util.List;
import java.util.Map;

public interface KCallableMember extends Annotated {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    KTypeRef getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
