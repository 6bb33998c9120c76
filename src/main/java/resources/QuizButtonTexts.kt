package resources

import org.jetbrains.compose.resources.StringResource

/** The text of a quiz screen's next button. */
fun nextButtonText(): StringResource = Res.string.next
