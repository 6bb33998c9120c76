/*
 * StartRequest command offered as a shared instance, though the implicit public constructor allows
 * more. Any two StartCommand objects compare equal and share one constant hash.
 */
package app.loading;

public final class StartCommand implements StartRequest {
   public static final StartCommand instance = new StartCommand();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StartCommand)) {
         return false;
      } else {
         StartCommand otherCommand = (StartCommand)other;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -1343514312;
   }

   /**
    * The text printed is "Start", not the class name.
    */
   @Override
   public final String toString() {
      return "Start";
   }
}
