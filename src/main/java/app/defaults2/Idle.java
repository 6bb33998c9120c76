/*
 * Holds one shared Idle instance, a FileUtils subclass that adds nothing.
 */
package app.defaults2;

import app.ui8.FileUtils;

public final class Idle extends FileUtils {
    public static final Idle instance = new Idle();
}
