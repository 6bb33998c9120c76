package app.lazylayout;

import app.layout.LayoutScope;

/**
 * Adds no members beyond LayoutScope.
 */
public interface LazyMeasureScope extends LayoutScope {
}
