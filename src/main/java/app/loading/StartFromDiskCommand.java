/*
 * StartRequest command offered as a shared instance. Equality checks only the type, so separately
 * built objects still match it and share one constant hash.
 */
package app.loading;

public final class StartFromDiskCommand implements StartRequest {
   public static final StartFromDiskCommand instance = new StartFromDiskCommand();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StartFromDiskCommand)) {
         return false;
      } else {
         StartFromDiskCommand otherCommand = (StartFromDiskCommand)other;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -1241799461;
   }

   /**
    * The printed text is "StartWithDisk", which differs from the class name.
    */
   @Override
   public final String toString() {
      return "StartWithDisk";
   }
}
