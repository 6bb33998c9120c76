/*
 * Turns a key, image options and a component type into a string.
 */
package app.format;

import app.keys.ImageOptions;

public interface KeyFormatter {
    String format(Object key, ImageOptions size, ComponentType imageType);
}
