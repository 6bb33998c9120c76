package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

public abstract class KeyZ20 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildModuleBlock2(20);
}
