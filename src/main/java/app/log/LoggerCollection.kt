package app.log

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The loggers registered with Logger; while it is empty Logger reports nothing. Safe to add to
 * while Logger iterates it.
 */
class LoggerCollection : CopyOnWriteArrayList<LogWriter>()
