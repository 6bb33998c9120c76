package workout2;

public abstract class WorkoutPointsDefaults {
   public static final WorkoutResult EMPTY;

   static {
      // one shared zero-progress set fills every slot
      WorkoutPointSet empty = new WorkoutPointSet(0, 0, 1);
      // A limit of 1 keeps each ratio at 0f; a zero limit would give NaN.
      EMPTY = new WorkoutResult(empty, empty, empty, empty);
   }
}
