/*
 * Read-only set view over a ProxyOwner. Its count comes from the owner, and iteration builds a
 * ProxyIterator from the owner's current ProxyHolder and the stored Function2 factory.
 */
package concurrent;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import collections.ReadOnlySet;

import app.home2.ModuleLambda;

import billing.model.SentinelMarker;

public final class ProxySet extends ReadOnlySet {
    public final ProxyOwner owner;
    public final Function2 factory;

    public ProxySet(ProxyOwner owner, ModuleLambda factory) {
        super();
        this.owner = owner;
        this.factory = factory;
    }

    @Override
    public final boolean add(Object element) {
        SentinelMarker marker = Sentinels.rehashMarker;
        throw new UnsupportedOperationException("not implemented");
    }

    @Override
    public final Iterator iterator() {
        // The holder is looked up afresh on each iterator call, so every iterator starts from
        // whichever holder the owner has at that moment.
        ProxyHolder holder = (ProxyHolder) ProxyOwner.holders.get(owner);
        // Throws NullPointerException here if no holder is present, before a ProxyIterator is
        // built.
        holder.getClass();
        return new ProxyIterator(holder, factory);
    }

    @Override
    public final int count() {
        return owner.size();
    }
}
