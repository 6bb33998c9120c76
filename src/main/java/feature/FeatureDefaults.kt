package feature

// The feature defaults that measure.FormatterFactory creates new for its first six indexes; no caller reads a member of them.
class DefinitionModuleKeys
class IsCustomRateUsQuizEnabled
class ChartModuleKeys
class IsCustomRateUsWorkoutEnabled
class IsRateUsEnabledUseCase
class FlowContinuation
