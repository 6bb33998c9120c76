/*
 * StartRequest command offered as a shared instance. Equality checks only the type, so separately
 * built objects still match it and share one constant hash.
 */
package app.loading;

public final class StartFromFetchCommand implements StartRequest {
   public static final StartFromFetchCommand instance = new StartFromFetchCommand();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StartFromFetchCommand)) {
         return false;
      } else {
         StartFromFetchCommand otherCommand = (StartFromFetchCommand)other;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 160651068;
   }

   /**
    * The printed text is "StartWithFetch", which differs from the class name.
    */
   @Override
   public final String toString() {
      return "StartWithFetch";
   }
}
