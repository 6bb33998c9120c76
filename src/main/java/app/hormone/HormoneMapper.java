package app.hormone;

import app.cycle.CyclePhase;

/**
 * Maps a cycle phase, possibly null, to a priority for one hormone.
 */
public interface HormoneMapper {
    HormonePriority map(CyclePhase cyclePhase);
}
