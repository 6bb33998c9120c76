/*
 * A non-error send state carrying the no-internet flag. Equality and hashing use only that flag,
 * and equals checks the exact class, so it never equals a SendErrorState with the same flag.
 */
package app.network4;

public final class SendResultState extends SendAvailabilityState {
   public final boolean noInternet;

   public SendResultState(boolean noInternet) {
      this.noInternet = noInternet;
   }

   @Override
   public boolean isNoInternet() {
      return this.noInternet;
   }

   public boolean equals(Object other) {
      return this == other ? true : other instanceof SendResultState && this.noInternet == ((SendResultState)other).noInternet;
   }

   public int hashCode() {
      return Boolean.hashCode(this.noInternet);
   }

   /**
    * The printed label is "None", not the class name.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("None(noInternet=").append(this.noInternet).append(')');
      return builder.toString();
   }
}
