package app.di

import app.di3.DependencyModule

// The feature modules that app.di's ModuleFactory's definitions belong to (each of its cases but 0 and 1 reads its
// module first, as compiled Koin definitions do). The tree holds no content for them: the module blocks
// that would fill them stay out. Each is an empty module, as Koin's module() makes one.

/** The preferences module of ModuleFactory's definitions. */
val preferencesModule = DependencyModule(false)

/** The resources module of ModuleFactory's definitions. */
val resourcesModule = DependencyModule(false)

/** The settings module of ModuleFactory's definitions. */
val settingsModule = DependencyModule(false)

/** The profile module of ModuleFactory's definitions. */
val profileModule = DependencyModule(false)

/** The subscriptions module of ModuleFactory's definitions. */
val subscriptionsModule = DependencyModule(false)

/** The stats module of ModuleFactory's definitions. */
val statsModule = DependencyModule(false)

/** The reminders module of ModuleFactory's definitions. */
val remindersModule = DependencyModule(false)

/** The notes module of ModuleFactory's definitions. */
val notesModule = DependencyModule(false)

/** The achievements module of ModuleFactory's definitions. */
val achievementsModule = DependencyModule(false)

/** The program module of ModuleFactory's definitions. */
val programModule = DependencyModule(false)

/** The history module of ModuleFactory's definitions. */
val historyModule = DependencyModule(false)

/** The challenges module of ModuleFactory's definitions. */
val challengesModule = DependencyModule(false)

/** The plans module of ModuleFactory's definitions. */
val plansModule = DependencyModule(false)

/** The workouts module of ModuleFactory's definitions. */
val workoutsModule = DependencyModule(false)
