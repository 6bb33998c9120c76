/*
 * Maps a cycle phase to a progesterone priority by the phase's ordinal. Used through one stateless
 * singleton; equality is by type only, and the hash and string form are fixed constants.
 */
package app.hormone;

import app.cycle.CyclePhase;

import kotlin.NoWhenBranchMatchedException;

public final class ProgesteroneMapper implements HormoneMapper {
    public static final ProgesteroneMapper ProgesteroneMapperINSTANCE = new ProgesteroneMapper();

    @Override
    public final HormonePriority map(CyclePhase cyclePhase) {
        // A null phase yields Unknown instead of failing.
        if (cyclePhase == null) {
            return HormonePriority.Unknown;
        }
        // Ordinal 0 gives Normal, 1 and 2 both give High, and 3 gives Low; for example, the phase
        // with ordinal 2 maps to High.
        int ordinal = cyclePhase.ordinal();
        if (ordinal == 0) {
            return HormonePriority.Normal;
        } else {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return HormonePriority.Low;
                    }
                    // Any ordinal above 3 throws, so a newly added phase needs its own branch
                    // here.
                    throw new NoWhenBranchMatchedException();
                }
                return HormonePriority.High;
            }
            return HormonePriority.High;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgesteroneMapper)) {
            return false;
        }
        ProgesteroneMapper progesteroneMapper = (ProgesteroneMapper) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -785399669;
    }

    @Override
    public final String toString() {
        return "Progesterone";
    }
}
