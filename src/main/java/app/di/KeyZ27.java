package app.di;

import app.di3.DependencyModule;
import unnamed.StaticHelpers;

public abstract class KeyZ27 {
    public static final DependencyModule KEY = StaticHelpers.createFutureZ(27);
}
