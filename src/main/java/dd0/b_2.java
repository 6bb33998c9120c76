package dd0;

import kd0.c_2;
import kd0.d_2;

public final class b_2 extends cd0.b_2 {
    public b_2() {
        super(0);
    }

    @Override
    public final d_2 b() {
        Integer sdkInt = a.b;
        // Below API 34 the fallback source is used; otherwise, or when the version is unknown, the platform one.
        return sdkInt != null && sdkInt.intValue() < 34 ? new c_2() : new ld0.a(0);
    }

    public b_2(int i) {
        super(0);
    }
}
