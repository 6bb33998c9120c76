/*
 * Holds the DependencyModule that StaticHelpers.createFutureT(24) returns on first class use.
 */
package app.di;

import app.di3.DependencyModule;
import unnamed.StaticHelpers;

public abstract class KeyT24 {
    public static final DependencyModule KEY = StaticHelpers.createFutureT(24);
}
