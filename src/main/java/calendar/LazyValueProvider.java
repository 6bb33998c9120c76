/*
 * Reads the pager's current page on every invoke, so a caller gets the value at call time, not at
 * construction.
 */
package calendar;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose result depends on mode, though every branch currently reads the same
 * owner.getCurrentPage().
 */
public final class LazyValueProvider implements Function0 {
    public final int mode;

    public final PagerState owner;

    public LazyValueProvider(PagerState owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final PagerState owner = this.owner;
        final int mode = this.mode;
        // The int page is boxed because invoke returns Object; for page 3, every mode, including
        // those outside 0 and 1, yields Integer 3.
        switch (mode) {

            case 0:
                return owner.getCurrentPage();

            case 1:
                return owner.getCurrentPage();
        }

        return owner.getCurrentPage();
    }
}
