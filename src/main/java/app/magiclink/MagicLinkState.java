/*
 * Immutable snapshot of whether a send is running and of the countdown value. Both fields take
 * part in equality, so a state flow holding it sees a change when either one differs.
 */
package app.magiclink;

public final class MagicLinkState {
    public final int currentTimerValue;
    public final boolean isSendLinkInProcess;

    public MagicLinkState(boolean isSendLinkInProcess, int currentTimerValue) {
        this.isSendLinkInProcess = isSendLinkInProcess;
        this.currentTimerValue = currentTimerValue;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MagicLinkState)) {
            return false;
        }
        MagicLinkState magicLinkState = (MagicLinkState) object;
        if (this.isSendLinkInProcess != magicLinkState.isSendLinkInProcess) {
            return false;
        }
        return this.currentTimerValue == magicLinkState.currentTimerValue;
    }

    @Override
    public final int hashCode() {
        // The boolean hash is multiplied by 31 and the timer is added. For example, (true, 60)
        // gives 1231 * 31 + 60 = 38221, because Boolean.hashCode(true) is 1231.
        return Integer.hashCode(this.currentTimerValue) + (Boolean.hashCode(this.isSendLinkInProcess) * 31);
    }

    @Override
    public final String toString() {
        return "MagicLinkState(isSendLinkInProcess=" + this.isSendLinkInProcess + ", currentTimerValue=" + this.currentTimerValue + ")";
    }
}
