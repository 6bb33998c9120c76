package app.flags;

import app.plan.generate.PlanGenerateRepository;

/**
 * The plan repository the plan use cases hold (app.plan.generate); its members are
 * PlanGenerateRepository's.
 */
public interface ApiMarkerInterfaceM extends PlanGenerateRepository {
}
