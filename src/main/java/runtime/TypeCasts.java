package runtime;

/**
 * R8's stand-in for a cast to a class it removed: no instance of that class exists, so any value that is not
 * null fails the cast.
 */
public final class TypeCasts {
    private TypeCasts() {
    }

    public static void castRemoved(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
