package app.workout.congrats;

/**
 * Both states are built once when the class loads and are shared by every caller.
 */
public abstract class StateHolder {
    public static final f1.d_2 defaultState;
    public static final f1.d_2 invisibleState;

    static {
        AnimatedVisibilityContent fadeIn = AnimatedVisibilityContent.INSTANCE;
        invisibleState = new f1.d_2(fadeIn, false, -1984734085);
        AnimatedVisibilityExitContent fadeOut = AnimatedVisibilityExitContent.INSTANCE;
        defaultState = new f1.d_2(fadeOut, false, -1566729495);
    }
}
