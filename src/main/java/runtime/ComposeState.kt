package runtime

/** Whether an option is picked, as the option restarts hold it: a Compose state of a Boolean. */
typealias ComposeState = androidx.compose.runtime.State<Boolean>
