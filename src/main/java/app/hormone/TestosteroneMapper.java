/*
 * Maps a cycle phase to a testosterone priority by the phase's ordinal. Used through one stateless
 * singleton; equality is by type only, and the hash and string form are fixed constants.
 */
package app.hormone;

import app.cycle.CyclePhase;

import kotlin.NoWhenBranchMatchedException;

public final class TestosteroneMapper implements HormoneMapper {
    public static final TestosteroneMapper INSTANCE = new TestosteroneMapper();

    @Override
    public final HormonePriority map(CyclePhase cyclePhase) {
        // A null phase yields Unknown instead of failing.
        if (cyclePhase == null) {
            return HormonePriority.Unknown;
        }
        // Ordinals 0 and 3 give Normal, 1 gives High, and 2 gives Low; for example, the phase with
        // ordinal 3 maps to Normal.
        int ordinal = cyclePhase.ordinal();
        if (ordinal == 0) {
            return HormonePriority.Normal;
        } else {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return HormonePriority.Normal;
                    }
                    // Any ordinal above 3 throws, so a newly added phase needs its own branch
                    // here.
                    throw new NoWhenBranchMatchedException();
                }
                return HormonePriority.Low;
            }
            return HormonePriority.High;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestosteroneMapper)) {
            return false;
        }
        TestosteroneMapper testosteroneMapper = (TestosteroneMapper) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -943428999;
    }

    @Override
    public final String toString() {
        return "Testosterone";
    }
}
