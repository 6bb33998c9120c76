package app.connectivity2

/**
 * An outcome of the registration's social sign-in, in the Java form the registration's errors take here
 * (FacebookEmailNotFoundError: Facebook gave no e-mail address). Nothing names a member of it.
 */
interface FlowContinuation
