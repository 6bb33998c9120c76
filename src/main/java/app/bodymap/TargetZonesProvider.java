/*
 * Reads the "targetZones" entry of a snapshot state map and returns it as a Set, or null when the
 * map has no such entry. The classId only chooses a branch; both branches perform the same lookup.
 * A stored value that is not a Set throws ClassCastException at the cast.
 */
package app.bodymap;

import app.onboarding.TargetZonesQuestion;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class TargetZonesProvider implements Function0 {
   public final int $r8$classId;
   public final androidx.compose.runtime.snapshots.SnapshotStateMap state;

   public TargetZonesProvider(androidx.compose.runtime.snapshots.SnapshotStateMap state, int classId) {
      this.$r8$classId = classId;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.$r8$classId) {
      case 0:
         return (Set)this.state.get("targetZones");
      default:
         TargetZonesQuestion question = TargetZonesQuestion.INSTANCE;
         return (Set)this.state.get("targetZones");
      }
   }
}
