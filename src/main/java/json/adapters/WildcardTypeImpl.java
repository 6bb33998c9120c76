/*
 * Immutable WildcardType that stores exactly one upper bound and at most one lower bound, both
 * canonicalized. A lower bound is only allowed alongside an upper bound of Object, which matches
 * the Java forms "?", "? extends T" and "? super T". Equality goes through
 * AnswerResolver.typesEqual and accepts any WildcardType.
 */
package json.adapters;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import app.util4.AnswerResolver;

public final class WildcardTypeImpl implements WildcardType {
  public final Type upperBound;
  public final Type lowerBound;

  public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
    // Exactly one upper bound and zero or one lower bound are required; any other array sizes
    // throw IllegalArgumentException.
    if (lowerBounds.length > 1) throw new IllegalArgumentException();
    if (upperBounds.length != 1) throw new IllegalArgumentException();

    // With a lower bound, the upper bound must be exactly Object.class, and Object is stored
    // rather than the passed value.
    if (lowerBounds.length == 1) {
      if (lowerBounds[0] == null) throw new NullPointerException();
      TypeUtil.checkType(lowerBounds[0]);
      if (upperBounds[0] != Object.class) throw new IllegalArgumentException();
      this.lowerBound = TypeUtil.canonicalize(lowerBounds[0]);
      this.upperBound = Object.class;
    } else {
      if (upperBounds[0] == null) throw new NullPointerException();
      TypeUtil.checkType(upperBounds[0]);
      this.lowerBound = null;
      this.upperBound = TypeUtil.canonicalize(upperBounds[0]);
    }
  }

  /**
   * A new array is returned on each call, so callers cannot change the stored bound.
   */
  @Override public Type[] getUpperBounds() {
    return new Type[] { upperBound };
  }

  /**
   * Without a lower bound, the shared empty array from TypeUtil is returned.
   */
  @Override public Type[] getLowerBounds() {
    return lowerBound != null ? new Type[] { lowerBound } : TypeUtil.EMPTY_TYPE_ARRAY;
  }

  @Override public boolean equals(Object other) {
    return other instanceof WildcardType
        &&  AnswerResolver.typesEqual(this, (WildcardType) other);
  }

  @Override public int hashCode() {
    // This equals Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds()).
    return (lowerBound != null ? 31 + lowerBound.hashCode() : 1)
        ^ (31 + upperBound.hashCode());
  }

  /**
   * A lower bound takes precedence; an upper bound of Object alone prints as the bare "?".
   */
  @Override public String toString() {
    if (lowerBound != null) {
      return "? super " + TypeUtil.typeToString(lowerBound);
    } else if (upperBound == Object.class) {
      return "?";
    } else {
      return "? extends " + TypeUtil.typeToString(upperBound);
    }
  }
}
