/*
 * Key set built lazily: MixedValueSupplier runs only on the first read of keys.
 */
package app.userprofile;

import app.compose.resources.MixedValueSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class GoalKeys {
   public static final Lazy keys;

   static {
      keys = LazyKt.lazy(new MixedValueSupplier(1));
   }
}
