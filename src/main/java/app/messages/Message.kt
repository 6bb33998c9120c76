package app.messages

/** A message a screen shows once (app.mealplan.ComposeEffects' messages). */
interface Message
