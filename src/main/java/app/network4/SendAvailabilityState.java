package app.network4;

/**
 * Every state reports whether there is no internet access.
 */
public abstract class SendAvailabilityState {
   public abstract boolean isNoInternet();

   /** Whether the send failed (a SendErrorState), as app.onboarding2.StateSelector asks it. */
   public boolean isError() {
      return this instanceof SendErrorState;
   }
}
