/*
 * Holds one composition local with a structural equality policy, whose default comes from
 * BooleanAnswerType.providerDefault.
 */
package app.ui5;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultsHolder {
    public static final DynamicProvidableCompositionLocal defaultProvider = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), BooleanAnswerType.providerDefault);
}
