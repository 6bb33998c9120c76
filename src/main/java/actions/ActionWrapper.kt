package actions

/** An action handed to the screen, to run when the person asks (a retry). */
class ActionWrapper<T>(val action: T)
