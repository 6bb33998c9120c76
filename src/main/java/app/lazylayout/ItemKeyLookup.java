/*
 * Maps between item positions and their keys, in both directions.
 */
package app.lazylayout;

public interface ItemKeyLookup {
    Object getKey(int index);
    int indexOf(Object key);
}
