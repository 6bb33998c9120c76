/*
 * Immutable ParameterizedType holding an optional owner, a raw type and type arguments, all
 * canonicalized when built. The constructor checks that the owner agrees with the raw class's
 * nesting and that no argument is null. The argument array is copied on the way in and on the way
 * out, so neither callers nor readers can change it. Equality goes through
 * AnswerResolver.typesEqual and accepts any ParameterizedType.
 */
package json.adapters;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

import app.util4.AnswerResolver;

public final class ParameterizedTypeImpl implements ParameterizedType {
  public final Type ownerType;
  public final Type rawType;
  public final Type[] actualTypeArguments;

  public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... actualTypeArguments) {
    // The owner is checked only when the raw type is a Class. A nested class needs an owner whose
    // raw type is its enclosing class, while a top-level class must have no owner; for example,
    // Map.Entry requires an owner based on Map.
    if (rawType instanceof Class<?>) {
      Class<?> rawTypeAsClass = (Class<?>) rawType;
      Type enclosingClass = rawTypeAsClass.getEnclosingClass();
      if (ownerType != null) {
        if (enclosingClass == null || AnswerResolver.rawTypeOf(ownerType) != enclosingClass) {
          throw new IllegalArgumentException(
              "unexpected owner type for " + rawType + ": " + ownerType);
        }
      } else if (enclosingClass != null) {
        throw new IllegalArgumentException("unexpected owner type for " + rawType + ": null");
      }
    }

    this.ownerType = ownerType == null ? null : TypeUtil.canonicalize(ownerType);
    this.rawType = TypeUtil.canonicalize(rawType);
    // Copying first keeps the caller's array untouched while elements are replaced by their
    // canonical forms.
    this.actualTypeArguments = actualTypeArguments.clone();
    for (int t = 0, length = this.actualTypeArguments.length; t < length; t++) {
      // Each argument is null-checked, then validated by TypeUtil.checkType, then canonicalized.
      if (this.actualTypeArguments[t] == null) throw new NullPointerException();
      TypeUtil.checkType(this.actualTypeArguments[t]);
      this.actualTypeArguments[t] = TypeUtil.canonicalize(this.actualTypeArguments[t]);
    }
  }

  @Override public Type[] getActualTypeArguments() {
    return actualTypeArguments.clone();
  }

  @Override public Type getRawType() {
    return rawType;
  }

  @Override public Type getOwnerType() {
    return ownerType;
  }

  @Override public boolean equals(Object other) {
    return other instanceof ParameterizedType
        &&  AnswerResolver.typesEqual(this, (ParameterizedType) other);
  }

  /**
   * The owner contributes 0 when absent, so the hash works on top-level types too.
   */
  @Override public int hashCode() {
    return Arrays.hashCode(actualTypeArguments)
        ^ rawType.hashCode()
        ^ (ownerType != null ? ownerType.hashCode() : 0);
  }

  @Override public String toString() {
    // Capacity is only a size guess of about 30 characters per type name.
    StringBuilder stringBuilder = new StringBuilder(30 * (actualTypeArguments.length + 1));
    stringBuilder.append(TypeUtil.typeToString(rawType));

    // With no arguments, only the raw type's name is printed, without angle brackets.
    if (actualTypeArguments.length == 0) {
      return stringBuilder.toString();
    }

    stringBuilder.append("<").append(TypeUtil.typeToString(actualTypeArguments[0]));
    for (int i = 1; i < actualTypeArguments.length; i++) {
      stringBuilder.append(", ").append(TypeUtil.typeToString(actualTypeArguments[i]));
    }
    return stringBuilder.append(">").toString();
  }
}
