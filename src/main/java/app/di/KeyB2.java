package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

public abstract class KeyB2 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildModuleBlock(2);
}
