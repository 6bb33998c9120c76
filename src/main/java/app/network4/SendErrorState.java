/*
 * A failed-send state carrying whether missing internet caused it. Equality and hashing depend
 * only on that flag, and SendAvailabilityState.isError is true only for this subclass.
 */
package app.network4;

public final class SendErrorState extends SendAvailabilityState {
   public final boolean noInternet;

   public SendErrorState(boolean noInternet) {
      this.noInternet = noInternet;
   }

   @Override
   public boolean isNoInternet() {
      return this.noInternet;
   }

   public boolean equals(Object other) {
      return this == other ? true : other instanceof SendErrorState && this.noInternet == ((SendErrorState)other).noInternet;
   }

   public int hashCode() {
      return Boolean.hashCode(this.noInternet);
   }

   /**
    * The printed label is "Default", not the class name.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Default(noInternet=").append(this.noInternet).append(')');
      return builder.toString();
   }
}
