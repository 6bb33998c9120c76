/*
 * State holding the exception that made a read fail.
 */
package app.flow2

class ReadFailure(val readException: Throwable) : State()
