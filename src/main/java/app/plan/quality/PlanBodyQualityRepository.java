package app.plan.quality;

/**
 * Declares no members, so any class can implement it without adding code.
 */
public interface PlanBodyQualityRepository {}
