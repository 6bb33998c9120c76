/*
 * Declares a mutable string-keyed store: set one value, add many under a name, test membership,
 * clear and inspect keys.
 */
package collections.flow;

import java.util.List;
import java.util.Set;

public interface StringValuesBuilder {
    Set keys();

    boolean isMutable();

    List getAll(String str);

    void clear();

    boolean contains(String str);

    void addAll(String str, Iterable iterable);

    void set(String str, String str2);

    boolean isEmpty();

    Set names();
}
