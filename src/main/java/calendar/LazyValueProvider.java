package calendar;

import i0.i0_2;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose result depends on mode, though every branch currently reads the same
 * owner.e.b.e().
 */
public final class LazyValueProvider implements Function0 {
    public final int mode;

    public final i0_2 owner;

    public LazyValueProvider(i0_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final i0_2 owner = this.owner;
        final int mode = this.mode;
        switch (mode) {

            case 0:
                return (owner.e).b.e();

            case 1:
                return (owner.e).b.e();
        }

        return owner.e.b.e();
    }
}
