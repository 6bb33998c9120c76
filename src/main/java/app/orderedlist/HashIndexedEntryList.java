package app.orderedlist;

import java.util.HashMap;

/* Entry list with a hash index from key to node for direct lookup. */
public final class HashIndexedEntryList extends EntryList {
    public final HashMap indexMap = new HashMap();

    @Override
    public final EntryNode findEntry(Object obj) {
        return (EntryNode) this.indexMap.get(obj);
    }

    @Override
    public final Object removeEntry(Object obj) {
        // super.removeEntry finds the node through the overridden findEntry, so the index entry
        // must still be present. Removing it first would turn the removal into a no-op.
        Object removeEntry = super.removeEntry(obj);
        this.indexMap.remove(obj);
        return removeEntry;
    }

    /* Appends the entry unless the key is present; returns the existing value or null. */
    public final Object put(Object obj, Object obj2) {
        EntryNode findEntry = findEntry(obj);
        if (findEntry != null) {
            // An existing key keeps its old value and is not replaced. New keys are appended at
            // the tail.
            return findEntry.value;
        }
        HashMap hashMap = this.indexMap;
        EntryNode entryNode = new EntryNode(obj, obj2);
        int i = this.size + 1;
        this.size = i;
        if (this.tail == null) {
            this.head = entryNode;
            this.tail = entryNode;
        } else {
            EntryNode entryNode2 = this.tail;
            entryNode2.next = entryNode;
            entryNode.prev = entryNode2;
            this.tail = entryNode;
        }
        hashMap.put(obj, entryNode);
        return null;
    }
}
