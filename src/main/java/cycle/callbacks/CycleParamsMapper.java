/*
 * Fills an analytics property map for a CycleUpdated event from the captured cycle and
 * QualityPoints: the phase's name, the current day, the cycle length, then every entry that
 * CycleUpdated.buildPointsProperties returns. Both kind branches write the same keys in the same
 * order and return Unit.
 */
package cycle.callbacks;

import app.analytics.events.CycleUpdated;

import app.cycle.CurrentCycleInfo;

import app.workout.diagram.QualityPoints;

import format.ListFormatter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CycleParamsMapper implements Function2 {
    public final int kind;

    public CycleParamsMapper(CurrentCycleInfo cycle, QualityPoints context, int kind) {
        this.kind = kind;
        this.cycle = cycle;
        this.context = context;
    }

    public final CurrentCycleInfo cycle;
    public final QualityPoints context;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The map is changed in place, so it must accept put; an unmodifiable map would
                // throw UnsupportedOperationException.
                Map map = (Map) obj;
                CycleUpdated cycleUpdated = (CycleUpdated) obj2;
                // phaseInfo turns the cycle's phase into an object, and only its name field is
                // stored under newPhase.
                map.put("newPhase", ListFormatter.phaseInfo(this.cycle.getPhase()).name);
                map.put("cycleDay", this.cycle.getDayNumber());
                map.put("cycleDuration", this.cycle.getDurationDays());
                // putAll runs last, so any returned key equal to newPhase, cycleDay or
                // cycleDuration overwrites the value written just above.
                map.putAll(CycleUpdated.buildPointsProperties(this.context));
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Map map2 = (Map) obj;
                CycleUpdated cycleUpdated2 = (CycleUpdated) obj2;
                map2.put("newPhase", ListFormatter.phaseInfo(this.cycle.getPhase()).name);
                map2.put("cycleDay", this.cycle.getDayNumber());
                map2.put("cycleDuration", this.cycle.getDurationDays());
                map2.putAll(CycleUpdated.buildPointsProperties(this.context));
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
