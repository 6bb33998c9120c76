package app.plan.listener

/** Something that holds an Android Context for others (app.activity.ContextHolder). */
interface ContextSource
