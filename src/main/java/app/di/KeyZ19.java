package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

/**
 * Holds the Z future module for index 19.
 */
public abstract class KeyZ19 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildModuleBlock2(19);
}
