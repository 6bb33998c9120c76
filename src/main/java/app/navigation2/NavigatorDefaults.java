package app.navigation2;

// Composable lambda instances; the int arguments are their composition keys.
public abstract class NavigatorDefaults {
    public static final f1.d_2 disposeBehaviorNested;
    public static final f1.d_2 disposeBehaviorDefault;

    static {
        ey.a nested = ey.a.e;
        // Built once at class load and shared by every caller; both keys are fixed literals.
        disposeBehaviorNested = new f1.d_2(nested, false, -2123251383);

        ey.a steps = ey.a.i;
        disposeBehaviorDefault = new f1.d_2(steps, false, -1321178729);
    }
}
