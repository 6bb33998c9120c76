package content

/** A content slot that takes the padding it is given: app.compose.animation.ContentBlock. */
typealias ContentBlock = app.compose.animation.ContentBlock
