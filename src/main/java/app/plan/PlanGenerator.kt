package app.plan

/** The plan generate repository's type, as PlanGenerateRepository implements it and app.di binds it. */
interface PlanGenerator
