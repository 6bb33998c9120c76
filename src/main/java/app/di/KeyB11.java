/*
 * Holds one Koin module, built on first class use from ModuleBlock(11).
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class KeyB11 {
    public static final Module KEY = ModuleDSLKt.module(false, new ModuleBlock(11));
}
