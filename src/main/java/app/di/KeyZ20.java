package app.di;

import app.di3.DependencyModule;
import unnamed.StaticHelpers;

public abstract class KeyZ20 {
    public static final DependencyModule KEY = StaticHelpers.createFutureZ(20);
}
