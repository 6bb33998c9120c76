/*
 * Holds one Koin module, built on first class use from ModuleLoader(19).
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class KeyZ19 {
    public static final Module KEY = ModuleDSLKt.module(false, new ModuleLoader(19));
}
