package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

public abstract class KeyZ27 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildModuleBlock2(27);
}
