package app.collections2;

/**
 * Link pair stored for each element of a {@link PersistentSet}; {@code value}
 * holds the element that follows it.
 */
public final class MapEntry<K, V> {

    public final K key;

    public final V value;

    /**
     * Both fields are final and set once here.
     */
    public MapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
