package app.shoppinglist

import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 4dp gap item inside the shopping list
val SpacerItemContent: @Composable LazyItemScope.() -> Unit = {
    a.d(c_2.g(Modifier, 4.dp))
}
