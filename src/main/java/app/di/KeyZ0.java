package app.di;

import app.di3.DependencyModule;
import unnamed.StaticHelpers;

/**
 * Holds the Z future module for index 0.
 */
public abstract class KeyZ0 {
    public static final DependencyModule KEY = StaticHelpers.createFutureZ(0);
}
