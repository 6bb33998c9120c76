package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

public abstract class KeyZ26 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildModuleBlock2(26);
}
