/*
 * Keeps one shared dependency module, built once when the class loads from a SwitchLambda.
 */
package app.di2;

import app.ui4.SwitchLambda;

import app.sylalio.ui.BillingComposablesKt;

public abstract class ServiceHolder {
    public static final app.di3.DependencyModule defaultValue = BillingComposablesKt.createModule((kotlin.jvm.functions.Function1) new SwitchLambda(27));
}
