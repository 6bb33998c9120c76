package app.di;

import app.di3.DependencyModule;
import unnamed.StaticHelpers;

public abstract class KeyB16 {
    public static final DependencyModule KEY = StaticHelpers.createFutureB(16);
}
