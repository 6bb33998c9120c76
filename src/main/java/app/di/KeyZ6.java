package app.di;

import app.di3.DependencyModule;
import unnamed.StaticHelpers;

public abstract class KeyZ6 {
    public static final DependencyModule KEY = StaticHelpers.createFutureZ(6);
}
