package app.di;

import app.di3.DependencyModule;
import unnamed.StaticHelpers;

/**
 * Holds the Z future module for index 19.
 */
public abstract class KeyZ19 {
    public static final DependencyModule KEY = StaticHelpers.createFutureZ(19);
}
