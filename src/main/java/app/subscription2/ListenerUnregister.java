/*
 * Function0 callback that detaches a PrefsSubscription's listener from its preferences object and
 * returns Unit.
 */
package app.subscription2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.prefs.PrefsSubscription;

public final class ListenerUnregister implements Function0 {
   public final int kind;
   public final PrefsSubscription holder;

   public ListenerUnregister(PrefsSubscription holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      // Both kind values take the same action, so every instance unregisters holder.listener
      // regardless of kind.
      switch(this.kind) {
      case 0:
         this.holder.preferences.unregisterOnSharedPreferenceChangeListener(this.holder.listener);
         return Unit.INSTANCE;
      default:
         this.holder.preferences.unregisterOnSharedPreferenceChangeListener(this.holder.listener);
         return Unit.INSTANCE;
      }
   }
}
