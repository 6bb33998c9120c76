// Stand-in for Firebase Performance's config resolver (firebase-perf is not served by any registry),
// under the name perf.logging.PerformanceLogger gives it: the one shared
// instance, which the logger creates on first use and keeps. The logger reads no setting from it.
package perf.logging;

public final class GoalParser {
    public static GoalParser instance;
}
