package app.di;

import app.di3.DependencyModule;
import unnamed.StaticHelpers;

public abstract class KeyB3 {
    public static final DependencyModule KEY = StaticHelpers.createFutureB(3);
}
