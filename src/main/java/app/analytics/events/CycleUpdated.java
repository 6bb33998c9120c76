/*
 * Defines the cycle-updated analytics event plus two helpers: buildPointsProperties reads four
 * AbilityProgress values from QualityPoints and turns each, via toPercentBucket, into a percentage
 * range label keyed by quality.
 */
package app.analytics.events;

import java.util.Map;

import analytics.events.AnalyticsEvent;
import app.workout.diagram.AbilityProgress;
import app.workout.diagram.QualityPoints;
import kotlin.Pair;

public final class CycleUpdated extends AnalyticsEvent {

    public static final CycleUpdated cycleUpdated = new CycleUpdated("cycleUpdated");

    // Maps the earned/possible ratio to a percentage range label.
    public static String toPercentBucket(AbilityProgress progress) {
      // This is float division, so it never throws: with possible 0, a positive earned gives
      // Infinity and 0 gives NaN, and both fail every check below and return "101+".
      float percent;
      if (progress != null) {
        percent = (float) progress.getEarned() / progress.getPossible();
      } else {
        percent = 0.0f;
      }

      // Each cut-off sits just above its boundary: 3 of 10 is 0.3, giving "21-40", while exactly
      // 0.2 stays in "0-20".
      if (percent < 0.205f) {
        return "0-20";
      } else if (percent < 0.405f) {
        return "21-40";
      } else if (percent < 0.605f) {
        return "41-60";
      } else if (percent < 0.805f) {
        return "61-80";
      } else if (percent < 1.005f) {
        return "81-100";
      } else {
        return "101+";
      }
    }

  public static Map buildPointsProperties(QualityPoints points) {
    // Null points makes all four keys "0-20".
    return kotlin.collections.MapsKt.mapOf(new Pair[] {
      new Pair("strengthPointsPercent", toPercentBucket(points != null ? points.getStrength() : null)),
      new Pair("endurancePointsPercent", toPercentBucket(points != null ? points.getEndurance() : null)),
      new Pair("coordinationPointsPercent", toPercentBucket(points != null ? points.getCoordination() : null)),
      new Pair("flexibilityPointsPercent", toPercentBucket(points != null ? points.getFlexibility() : null))
        });
  }

  public CycleUpdated(String analyticsName) {
    super(analyticsName);
  }
}
