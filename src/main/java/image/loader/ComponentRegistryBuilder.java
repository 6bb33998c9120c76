/*
 * Collects image loader components in five ArrayLists and turns them into a ComponentRegistry. It
 * starts either empty or seeded from an existing registry's five lists through toArrayList.
 * addInterceptor, addFetcher and addMapper append in call order, storing fetchers and mappers as
 * pairs with the Class they serve, and build wraps each list with unmodifiableCopy for the new
 * registry.
 */
package image.loader;

import java.util.ArrayList;

import kotlin.Pair;

import collections.CollectionUtils;
import decode.Interceptor;
import fetch.Fetcher;
import app.ui.state.IndexHolder;
import app.sylalio.ui.BillingComposablesKt;

public final class ComponentRegistryBuilder {
    public final ArrayList primaryComponents;
    public final ArrayList mappers;
    public final ArrayList secondaryComponents;
    public final ArrayList fetchers;
    public final ArrayList interceptors;

    public ComponentRegistryBuilder() {
        this.primaryComponents = new ArrayList();
        this.mappers = new ArrayList();
        this.secondaryComponents = new ArrayList();
        this.fetchers = new ArrayList();
        this.interceptors = new ArrayList();
    }

    /**
     * Seeds each list from the matching list of componentRegistry, keeping its order, so a
     * registry can be extended and rebuilt.
     */
    public ComponentRegistryBuilder(ComponentRegistry componentRegistry) {
        this.primaryComponents = CollectionUtils.toArrayList(componentRegistry.primaryComponents);
        this.mappers = CollectionUtils.toArrayList(componentRegistry.mappers);
        this.secondaryComponents = CollectionUtils.toArrayList(componentRegistry.secondaryComponents);
        this.fetchers = CollectionUtils.toArrayList(componentRegistry.fetchers);
        this.interceptors = CollectionUtils.toArrayList(componentRegistry.interceptors);
    }

    /**
     * Interceptors keep the order they were added in; nothing rejects duplicates.
     */
    public final void addInterceptor(Interceptor interceptor) {
        this.interceptors.add(interceptor);
    }

    /**
     * The pair keeps the type beside its fetcher; duplicates and insertion order are kept as an
     * ArrayList keeps them.
     */
    public final void addFetcher(Fetcher fetcher, Class type) {
        this.fetchers.add(new Pair(fetcher, type));
    }

    public final void addMapper(IndexHolder mapper, Class type) {
        this.mappers.add(new Pair(mapper, type));
    }

    /**
     * build may be called more than once; primaryComponents and secondaryComponents have no adder
     * in this class, so here they only hold what the copy constructor brought in.
     */
    public final ComponentRegistry build() {
        return new ComponentRegistry(BillingComposablesKt.unmodifiableCopy(this.primaryComponents), BillingComposablesKt.unmodifiableCopy(this.mappers), BillingComposablesKt.unmodifiableCopy(this.secondaryComponents), BillingComposablesKt.unmodifiableCopy(this.fetchers), BillingComposablesKt.unmodifiableCopy(this.interceptors));
    }
}
