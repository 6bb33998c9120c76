/*
 * Creates one dynamic composition local at class load with ProviderDefaults.defaultValue as its
 * default. It uses structural equality to decide whether a newly provided value counts as a
 * change.
 */
package app.ui5;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ProviderHolder {

    public static final DynamicProvidableCompositionLocal provider;

    static {
        ProviderDefaults i_loladAnswer = ProviderDefaults.defaultValue;
        SnapshotMutationPolicy ctx = SnapshotStateKt.structuralEqualityPolicy();
        provider = new DynamicProvidableCompositionLocal(ctx, i_loladAnswer);
    }
}
