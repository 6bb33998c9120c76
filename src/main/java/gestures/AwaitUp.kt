package gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import app.billing.ui3.StringResources

/** The release of the current gesture (the paywall timer's tap): app.billing.ui3.StringResources.findPendingItem. */
internal suspend fun AwaitPointerEventScope.awaitUp(): PointerInputChange? = with(StringResources) { findPendingItem() }
