/*
 * Holds one Koin module, built on first class use from ModuleBlock(2).
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class KeyB2 {
    public static final Module KEY = ModuleDSLKt.module(false, new ModuleBlock(2));
}
