package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

/**
 * Holds the T future module for index 5.
 */
public abstract class KeyT5 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildKoinModuleBlock(5);
}
