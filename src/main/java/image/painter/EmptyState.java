/*
 * Singleton state for the time before any load: it has no painter, equals only EmptyState objects
 * and prints as Empty.
 */
package image.painter;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyState extends PainterState {
   public static final EmptyState INSTANCE = new EmptyState();

   @Override
   public final Painter painter() {
      return null;
   }

   @Override
   public final boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      return obj instanceof EmptyState;
   }

   @Override
   public final int hashCode() {
      return -1515560141;
   }

   @Override
   public final String toString() {
      return "Empty";
   }
}
