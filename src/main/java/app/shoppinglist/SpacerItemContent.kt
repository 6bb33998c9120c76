package app.shoppinglist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 4dp gap item inside the shopping list
val SpacerItemContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(4.dp))
}
