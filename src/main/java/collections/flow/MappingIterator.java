/*
 * Walks either a MappingIterable or a MappingSequence and applies that source's transform to each
 * element as next is called. The kind field, fixed by whichever constructor ran, decides which
 * source type next and remove cast to, and the underlying iterator is taken from the source once
 * at construction.
 */
package collections.flow;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import mapping.MappedMarker;

import sequences.MappingSequence;

public final class MappingIterator implements Iterator, MappedMarker {
    public final int kind;

    public MappingIterator(MappingIterable iterable) {
        this.kind = 0;
        this.source = iterable;
        this.iterator = iterable.source.iterator();
    }

    public MappingIterator(MappingSequence sequence) {
        this.kind = 1;
        this.source = sequence;
        this.iterator = ((Sequence) sequence.source).iterator();
    }

    public final Object source;
    public final Iterator iterator;

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Each call pulls exactly one underlying element and transforms it; nothing is
                // cached, so two calls advance twice and repeat the transform work.
                return ((MappingIterable) this.source).transform.invoke(this.iterator.next());
            default:
                return ((MappingSequence) this.source).transform.invoke(this.iterator.next());
        }
    }

    @Override
    public final void remove() {
        // Iterable-backed instances forward remove to the underlying iterator, which may itself
        // refuse, while sequence-backed ones always throw.
        switch (this.kind) {
            case 0:
                this.iterator.remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
