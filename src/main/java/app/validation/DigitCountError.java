/*
 * Reports a digit-count error as "at least" or "at most" text.
 */
package app.validation;

public final class DigitCountError implements ValidationError {

    public final int count;
    public final int max;

    public DigitCountError(int count, int max) {
        this.count = count;
        this.max = max;
    }

    @Override
    public final String describe() {
        // max 0 selects "at least", and any other max selects "at most". For example, count 4 with
        // max 0 gives "expected at least 4 digits".
        switch (this.max) {
            case 0:
                StringBuilder atLeast = new StringBuilder("expected at least ");
                atLeast.append(this.count);
                atLeast.append(" digits");
                return atLeast.toString();
            default:
                StringBuilder atMost = new StringBuilder("expected at most ");
                atMost.append(this.count);
                atMost.append(" digits");
                return atMost.toString();
        }
    }
}
