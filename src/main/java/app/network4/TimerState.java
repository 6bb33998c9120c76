/*
 * An immutable pair of an in-progress flag and the current timer value. Two states are equal only
 * when both fields match, and toString prints them under the ResetPasswordScreenState label.
 */
package app.network4;

public final class TimerState {
   public final boolean isInProcess;
   public final int currentTimerValue;

   public TimerState(boolean isInProcess, int currentTimerValue) {
      this.isInProcess = isInProcess;
      this.currentTimerValue = currentTimerValue;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TimerState)) {
         return false;
      } else {
         TimerState state = (TimerState)other;
         if(this.isInProcess != state.isInProcess) {
            return false;
         } else {
            return this.currentTimerValue == state.currentTimerValue;
         }
      }
   }

   public int hashCode() {
      // The hash combines the fields as 31 * hash(flag) + value. For example, (true, 5) gives 31 *
      // 1231 + 5 = 38166.
      int hash = Boolean.hashCode(this.isInProcess);
      return hash * 31 + Integer.hashCode(this.currentTimerValue);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ResetPasswordScreenState(isInProcess=").append(this.isInProcess).append(", currentTimerValue=").append(this.currentTimerValue).append(')');
      return builder.toString();
   }
}
