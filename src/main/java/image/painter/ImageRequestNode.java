package image.painter;

import app.foundation.CardScope;

/**
 * Adds no members to CardScope.
 */
public interface ImageRequestNode extends CardScope {
}
