/*
 * Extends ImmutableList with positional and bulk edit operations that each return a ListBuilder,
 * so calls can be chained; buildMap is the only one returning a MutableListBuilder instead, and
 * filter takes an ElementPredicate to choose elements.
 */
package app.immutable;

import java.util.Collection;

import builders.ElementPredicate;

import builders.MutableListBuilder;

import markers.ReadOnlyMarker;

public interface ListBuilder extends ImmutableList, Collection, ReadOnlyMarker {

    public ListBuilder insert(int index, Object element);

    public ListBuilder append(Object element);

    public ListBuilder appendAll(Collection c);

    public MutableListBuilder buildMap();

    public ListBuilder filter(ElementPredicate predicate);

    public ListBuilder update(int index,  Object element);

    public ListBuilder removeAt(int index);

}
