/*
 * Bundles a Source, a CacheRegistry, a ComponentRegistryBuilder and an OptionsBuilder. Each
 * instance gets its own new registry and builders, while all instances share Sources.DEFAULT.
 */
package app.workout.screens;

import app.keys.OptionsBuilder;
import data.cache.CacheRegistry;
import java.util.ArrayList;
import registry.ComponentRegistryBuilder;
import source.Source;
import source.Sources;

public final class AppComponents {
    public final CacheRegistry tracker;
    public final ComponentRegistryBuilder store;
    public final OptionsBuilder pool;
    public final Source sourceRef;

    public AppComponents() {
        this.sourceRef = Sources.DEFAULT;
        this.tracker = new CacheRegistry();
        // The builder starts with four separate empty lists.
        this.store = new ComponentRegistryBuilder(new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
        this.pool = new OptionsBuilder();
    }
}
