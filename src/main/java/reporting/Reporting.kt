package reporting

import app.log.Logger

/** Logs [message]'s text at debug level, as Logger.debugLazy in compiled form. */
fun reportMessage(error: Throwable?, message: () -> Any?, mask: Int) = Logger.debugLazy(error, message, mask)

/** Logs [error] with [message]'s text at error level, as Logger.errorLazy in compiled form. */
fun reportException(error: Throwable?, message: () -> Any?, mask: Int) = Logger.errorLazy(error, message, mask)
