/*
 * Holds one DependencyModule, built on first class use by createModule from DiModuleBuilder(14).
 */
package app.di;

import app.di3.DependencyModule;
import data.cache.DiModuleBuilder;
import y60.BillingComposablesKt;

public abstract class KeyH14 {
    public static final DependencyModule KEY = BillingComposablesKt.createModule(new DiModuleBuilder(14));
}
