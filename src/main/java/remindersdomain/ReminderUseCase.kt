package remindersdomain

import reminders.ReminderRepository

/**
 * The reminders' use case over their repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class ReminderUseCase(
    val repository: ReminderRepository,
)
