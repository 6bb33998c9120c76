/*
 * Maps a cycle phase to an estrogen priority by the phase's ordinal. Used through one stateless
 * singleton; equality is by type only, and the hash and string form are fixed constants.
 */
package app.hormone;

import app.cycle.CyclePhase;

import kotlin.NoWhenBranchMatchedException;

public final class EstrogenMapper implements HormoneMapper {
    public static final EstrogenMapper EstrogenMapperINSTANCE = new EstrogenMapper();

    @Override
    public final HormonePriority map(CyclePhase cyclePhase) {
        // A null phase yields Unknown instead of failing.
        if (cyclePhase == null) {
            return HormonePriority.Unknown;
        }
        // Ordinal 0 gives Normal, 1 gives High, and both 2 and 3 give Low; for example, the phase
        // with ordinal 2 maps to Low.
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
        if (!(obj instanceof EstrogenMapper)) {
            return false;
        }
        EstrogenMapper estrogenMapper = (EstrogenMapper) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1680518027;
    }

    @Override
    public final String toString() {
        return "Estrogen";
    }
}
