package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

/**
 * Holds the Z future module for index 0.
 */
public abstract class KeyZ0 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildModuleBlock2(0);
}
