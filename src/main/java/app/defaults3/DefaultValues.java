/*
 * Builds one shared DependencyModule at class load by passing a ValueProvider created with 1 to
 * createModule.
 */
package app.defaults3;

import app.sylalio.ui.BillingComposablesKt;
import app.di3.DependencyModule;
import app.providers.ValueProvider;

public abstract class DefaultValues {

    public static final DependencyModule DEFAULT_VALUE =
            BillingComposablesKt.createModule(new ValueProvider(1));


}
