package app.di;

import app.di3.DependencyModule;
import unnamed.StaticHelpers;

/**
 * Holds the B future module for index 11.
 */
public abstract class KeyB11 {
    public static final DependencyModule KEY = StaticHelpers.createFutureB(11);
}
