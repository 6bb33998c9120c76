/*
 * Holds an immutable points record: progress, potential progress and a limit, plus the
 * progress-to-limit ratio computed once in the constructor. Equality, hashing and toString use
 * only the three ints, and getScore reports progress.
 */
package workout2;

public final class WorkoutPointSet {
   public final int progress;
   public final int potentialProgress;
   public final int limit;
   public final float ratio;

   public WorkoutPointSet(int progress, int potentialProgress, int limit) {
      this.progress = progress;
      this.potentialProgress = potentialProgress;
      this.limit = limit;
      // This is float division, so progress 3 with limit 4 gives 0.75. A limit of 0 yields
      // Infinity or NaN instead of throwing.
      this.ratio = (float)progress / (float)limit;
   }

   /** The points reached, which a completed ring reports. */
   public int getScore() {
      return progress;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WorkoutPointSet)) {
         return false;
      } else {
         WorkoutPointSet points = (WorkoutPointSet)other;
         if(this.progress != points.progress) {
            return false;
         } else if(this.potentialProgress != points.potentialProgress) {
            return false;
         } else {
            return this.limit == points.limit;
         }
      }
   }

   public int hashCode() {
      int progressHash = Integer.hashCode(this.progress);
      // The hash uses the usual 31-multiplier combination, so (0, 0, 1) hashes to 1.
      int hash = (progressHash * 31 + Integer.hashCode(this.potentialProgress)) * 31;
      return hash + Integer.hashCode(this.limit);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("WorkoutPoints(currentProgress=");
      return builder.append(this.progress).append(", potentialProgress=").append(this.potentialProgress).append(", limit=").append(this.limit).append(")").toString();
   }
}
