/*
 * Shared placeholder value whose equality depends only on its type, so every NullRequestData
 * equals every other.
 */
package app.loading;

public final class NullRequestData {
   public static final NullRequestData instance = new NullRequestData();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NullRequestData)) {
         return false;
      } else {
         NullRequestData otherData = (NullRequestData)other;
         return true;
      }
   }

   /**
    * A constant hash is consistent with the type-only equals above, because all equal instances
    * hash alike.
    */
   @Override
   public final int hashCode() {
      return 887426189;
   }

   @Override
   public final String toString() {
      return "NullRequestData";
   }
}
