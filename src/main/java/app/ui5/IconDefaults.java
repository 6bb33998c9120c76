package app.ui5;

import app.animation.MotionSpec;

public abstract class IconDefaults {
    /**
     * One MotionSpec shared by every caller, built at class load.
     */
    public static final MotionSpec defaultSize = new MotionSpec(null, 7);
}
