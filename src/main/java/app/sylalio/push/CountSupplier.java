/*
 * Supplies either a boxed count or a message that includes the count, chosen by the max field when
 * invoked.
 */
package app.sylalio.push;

import kotlin.jvm.functions.Function0;

public final class CountSupplier implements Function0 {
    public final int max;
    public final int valueCount;

    /**
     * The argument order is (valueCount, max), the reverse of the field order.
     */
    public CountSupplier(int valueCount, int max) {
        this.max = max;
        this.valueCount = valueCount;
    }


    @Override
    public final Object invoke() {
        // max 1 returns valueCount as an Integer. max 0 gives the "operations count" text, for
        // example "operations count is < 0. count: -1". Any other max gives the picker-state text.
        switch (this.max) {
            case 1:
                return Integer.valueOf(this.valueCount);
            default:
                StringBuilder pickerState = new StringBuilder("unitSystemPickerState: ");
                pickerState.append(this.valueCount);
                return pickerState.toString();
            case 0:
                StringBuilder operations = new StringBuilder("operations count is < 0. count: ");
                operations.append(this.valueCount);
                return operations.toString();
        }
    }
}
