package app.navigation2;

import app.support3.o3_2;

// Holds a composition local whose default value comes from ey.f_2.i.
public abstract class NavigatorStateDefaults {
    /**
     * Created once at class load; every reader shares this one o3_2 instance.
     */
    public static final o3_2 stateHolderDefault = new o3_2(ey.f_2.i);
}
