/*
 * Holds a single shared Dimension built from 0 for reuse.
 */
package config.constants;

import app.android.Dimension;

public abstract class Constants {

    public static final Dimension ZERO = new Dimension(0);
}
