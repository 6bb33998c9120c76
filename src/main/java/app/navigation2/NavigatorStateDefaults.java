package app.navigation2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

// Holds a composition local whose default value comes from ey.f_2.i.
public abstract class NavigatorStateDefaults {
    /**
     * Created once at class load; every reader shares this one StaticProvidableCompositionLocal instance.
     */
    public static final StaticProvidableCompositionLocal stateHolderDefault = new StaticProvidableCompositionLocal(ey.f_2.i);
}
