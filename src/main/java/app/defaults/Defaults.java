/*
 * Holds one shared ConfigModuleKeys instance, created at class load, as a constant default.
 */
package app.defaults;

public abstract class Defaults {
    public static final ConfigModuleKeys defaultValue = new ConfigModuleKeys();
}
