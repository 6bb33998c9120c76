package app.defaults;

import tc0.l_2;
import tc0.m_2;

public abstract class SharedState {
    /**
     * Built once at class load from GetRateUsPopupTypeUseCase.INSTANCE and shared by all callers.
     */
    public static final l_2 sharedState = m_2.a(GetRateUsPopupTypeUseCase.INSTANCE);
}
