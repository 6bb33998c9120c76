/*
 * Function0 in which each invoke returns a new CacheHolder, never a shared one.
 */
package app.state7;

import kotlin.jvm.functions.Function0;

public final class CacheFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new CacheHolder();
    }
}
