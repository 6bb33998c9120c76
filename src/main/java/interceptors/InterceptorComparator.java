package interceptors;

import java.util.Comparator;

import view.factory.ChainDefaults;

/**
 * Orders a chain's interceptors: the default last step (ChainDefaults) goes after all others,
 * which keep their given order.
 */
public final class InterceptorComparator implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        return Boolean.compare(first instanceof ChainDefaults, second instanceof ChainDefaults);
    }
}
