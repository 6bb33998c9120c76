package app.messages

/** A failure a screen shows with the action that recovers from it (app.mealplan.ComposeEffects' prompts). */
interface Failure
