package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

public abstract class KeyT13 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildKoinModuleBlock(13);
}
