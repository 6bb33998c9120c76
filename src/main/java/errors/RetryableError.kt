package errors

/** An error shown with a retry: [retry] runs the failed action again with its argument. */
fun interface RetryableError {
    fun retry(arg: Any?)
}
