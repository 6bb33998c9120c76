package reminders

/** The ReminderStore app.di.ModuleBlock's module 15 builds for each lookup. */
class ReminderScheduler : ReminderStore
