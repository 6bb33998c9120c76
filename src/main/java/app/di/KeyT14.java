/*
 * Holds the DependencyModule that StaticHelpers.createFutureT(14) returns on first class use.
 */
package app.di;

import app.di3.DependencyModule;
import unnamed.StaticHelpers;

public abstract class KeyT14 {
    public static final DependencyModule KEY = StaticHelpers.createFutureT(14);
}
