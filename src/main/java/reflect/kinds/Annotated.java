/*
 * Common contract for elements that expose a list of annotations.
 */
package reflect.kinds;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
