package reminders

/** What app.di.ModuleBlock's module 15 binds the reminder scheduler to. */
interface ReminderStore
