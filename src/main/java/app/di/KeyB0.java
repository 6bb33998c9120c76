package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

/**
 * Holds the B future module for index 0.
 */
public abstract class KeyB0 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildModuleBlock(0);
}
