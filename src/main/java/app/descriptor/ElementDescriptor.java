/*
 * Describes a serializable shape: name, kind, nullability and inline flag, plus indexed elements,
 * each with a name, annotations, optional flag and nested descriptor; ElementIterator walks
 * indices 0 to getElementsCount() - 1.
 */
package app.descriptor;

import java.util.List;

public interface ElementDescriptor {
    List getAnnotations();

    ElementDescriptor getElementDescriptor(int index);

    int getElementIndex(String name);

    List getElementAnnotations(int index);

    String getElementName(int index);

    int getElementsCount();

    SerialKind getKind();

    String getSerialName();

    boolean isElementOptional(int index);

    boolean isInline();

    boolean isNullable();
}
