package app.di;

import app.di3.DependencyModule;
import unnamed.StaticHelpers;

/**
 * Holds the B future module for index 0.
 */
public abstract class KeyB0 {
    public static final DependencyModule KEY = StaticHelpers.createFutureB(0);
}
