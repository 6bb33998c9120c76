/*
 * One SpringSpec built with its default parameters and shared by all users.
 */
package app.ui5;

import androidx.compose.animation.core.SpringSpec;

public abstract class IconDefaults {
    public static final SpringSpec defaultSize = new SpringSpec();
}
