package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

public abstract class KeyB12 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildModuleBlock(12);
}
