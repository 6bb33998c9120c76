/*
 * Represents an array type whose element type is generic, such as a parameterized type. The
 * constructor canonicalizes the component type once. Equality is delegated to
 * AnswerResolver.typesEqual against any GenericArrayType, not just this class.
 */
package json.adapters;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import app.util4.AnswerResolver;

public final class GenericArrayTypeImpl implements GenericArrayType {
  public final Type componentType;

  public GenericArrayTypeImpl(Type componentType) {
    this.componentType = TypeUtil.canonicalize(componentType);
  }

  @Override public Type getGenericComponentType() {
    return componentType;
  }

  @Override public boolean equals(Object o) {
    return o instanceof GenericArrayType
        &&  AnswerResolver.typesEqual(this, (GenericArrayType) o);
  }

  /**
   * Hashes only the component type, so two arrays with equal components share a hash.
   */
  @Override public int hashCode() {
    return componentType.hashCode();
  }

  @Override public String toString() {
    return TypeUtil.typeToString(componentType) + "[]";
  }
}
