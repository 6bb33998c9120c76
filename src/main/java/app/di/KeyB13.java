package app.di;

import org.koin.core.module.Module;
import unnamed.StaticHelpers;

public abstract class KeyB13 {
    public static final Module KEY = StaticHelpers.INSTANCE.buildModuleBlock(13);
}
