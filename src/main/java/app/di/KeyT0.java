package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

/**
 * Holds the T future module for index 0.
 */
public abstract class KeyT0 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildKoinModuleBlock(0);
}
