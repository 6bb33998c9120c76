package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

/**
 * Holds the T future module for index 28.
 */
public abstract class KeyT28 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildKoinModuleBlock(28);
}
