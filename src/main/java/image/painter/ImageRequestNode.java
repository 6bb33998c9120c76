package image.painter;

import androidx.compose.foundation.layout.BoxScope;

/**
 * Adds no members to BoxScope.
 */
public interface ImageRequestNode extends BoxScope {
}
