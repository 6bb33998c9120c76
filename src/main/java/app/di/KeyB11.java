package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

/**
 * Holds the B future module for index 11.
 */
public abstract class KeyB11 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildModuleBlock(11);
}
