/*
 * Exposes a Kotlin lazy value computed by the GetRateUsPopupTypeUseCase singleton once, on first
 * access.
 */
package app.defaults;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedState {
    public static final Lazy sharedState = LazyKt.lazy(GetRateUsPopupTypeUseCase.INSTANCE);
}
