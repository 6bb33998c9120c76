/*
 * Declares lookup by string name, returning one value or all values, plus key sets and iteration.
 */
package collections.flow;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public interface StringValues {
    Set keys();

    boolean isMutable();

    List getAll(String str);

    void forEach(Function2 function2);

    String get(String str);

    boolean isEmpty();

    Set names();
}
