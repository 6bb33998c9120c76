package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

public abstract class KeyT24 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildKoinModuleBlock(24);
}
