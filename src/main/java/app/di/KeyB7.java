package app.di;

import app.di3.DependencyModule;
import unnamed.StaticHelpers;

public abstract class KeyB7 {
    public static final DependencyModule KEY = StaticHelpers.createFutureB(7);
}
