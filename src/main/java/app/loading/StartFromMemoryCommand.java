/*
 * StartRequest command offered as a shared instance. Equality checks only the type, so separately
 * built objects still match it and share one constant hash.
 */
package app.loading;

public final class StartFromMemoryCommand implements StartRequest {
   public static final StartFromMemoryCommand instance = new StartFromMemoryCommand();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StartFromMemoryCommand)) {
         return false;
      } else {
         StartFromMemoryCommand otherCommand = (StartFromMemoryCommand)other;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 885423295;
   }

   /**
    * The printed text is "StartWithMemory", which differs from the class name.
    */
   @Override
   public final String toString() {
      return "StartWithMemory";
   }
}
