package app.orderedlist;

/* An iterator over an EntryList that the list tells when a node is removed, so it can step past it. */
public abstract class EntryIteratorBase {
    public abstract void onRemoved(EntryNode entryNode);
}
