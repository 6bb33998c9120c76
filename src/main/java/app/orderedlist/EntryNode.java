package app.orderedlist;

import java.util.Map;

/* One node of an EntryList: its key and value, linked to the nodes before and after it. */
public final class EntryNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public EntryNode next;
    public EntryNode prev;

    public EntryNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /* A node's value is fixed once it is in the list. */
    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EntryNode)) {
            return false;
        }
        EntryNode entryNode = (EntryNode) obj;
        return this.key.equals(entryNode.key) && this.value.equals(entryNode.value);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
