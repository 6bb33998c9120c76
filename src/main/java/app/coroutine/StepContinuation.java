/*
 * Holds the state of a paused StoreRegistrationEligibilityChecker.isRegistrationAllowedInStore
 * call between resumptions: the resumed value, a step label and one saved object. On resume it
 * stores the incoming value and passes itself back into that method, which must read result and
 * label from here.
 */
package app.coroutine;

public final class StepContinuation extends zc0.c_2 {
    public int label;
    public Object result;
    public final StoreRegistrationEligibilityChecker owner;
    public Object savedState;

    public StepContinuation(StoreRegistrationEligibilityChecker storeRegistrationEligibilityChecker, xc0.a continuation) {
        super(continuation);
        this.owner = storeRegistrationEligibilityChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves its lower bits unchanged before the owner is called
        // back with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isRegistrationAllowedInStore(this);
    }
}
