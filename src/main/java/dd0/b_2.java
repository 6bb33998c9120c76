package dd0;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public final class b_2 extends kotlin.internal.jdk7.JDK7PlatformImplementations {
    public b_2() {
        super();
    }

    @Override
    public final Random defaultPlatformRandom() {
        Integer sdkInt = a.b;
        // Below API 34 the fallback source is used; otherwise, or when the version is unknown, the platform one.
        return sdkInt != null && sdkInt.intValue() < 34 ? new FallbackThreadLocalRandom() : new kotlin.random.jdk8.PlatformThreadLocalRandom();
    }

    public b_2(int i) {
        super();
    }
}
