package app.network4;

/**
 * Every state reports whether there is no internet access.
 */
public abstract class SendAvailabilityState {
   public abstract boolean isNoInternet();
}
