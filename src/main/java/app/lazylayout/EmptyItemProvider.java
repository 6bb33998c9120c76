/*
 * Key lookup for a list with no items: every position maps to a null key, and every key is
 * reported missing as -1.
 */
package app.lazylayout;

public final class EmptyItemProvider implements ItemKeyLookup {
    public static final EmptyItemProvider INSTANCE = new EmptyItemProvider();

    public EmptyItemProvider() {
    }

    @Override
    public final Object getKey(int position) {
        return null;
    }

    @Override
    public final int indexOf(Object key) {
        return -1;
    }
}
