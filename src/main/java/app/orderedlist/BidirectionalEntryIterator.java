package app.orderedlist;

/* Walks the nodes from start to last: direction 0 along next, any other value along prev. */
public final class BidirectionalEntryIterator extends DirectionalEntryIterator {
    public final int direction;

    public BidirectionalEntryIterator(EntryNode start, EntryNode last, int direction) {
        this.direction = direction;
        this.end = start;
        this.cursor = last;
    }
}
