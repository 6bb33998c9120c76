/*
 * Holds the DependencyModule that StaticHelpers.createFutureT(28) returns on first class use.
 */
package app.di;

import app.di3.DependencyModule;
import unnamed.StaticHelpers;

public abstract class KeyT28 {
    public static final DependencyModule KEY = StaticHelpers.createFutureT(28);
}
