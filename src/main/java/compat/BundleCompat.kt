package compat

import app.product.ProductInfo
import app.product2.ProductRecord
import app.shoppinglist.entity.ShoppingListMeasureEntity
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import home.composeIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Converters that `app.flow.internal.FlowMapper` maps product accesses and shopping list amounts through. */
object BundleCompat {
    /** A product access as its stored row (a new row: id 0; the row's label column holds the expiry). */
    fun toProductEntity(product: ProductInfo): ProductRecord =
        ProductRecord(0L, product.productType, product.expiresAt, product.source)

    /** A shopping list item's amount as the ingredient model shows it (one class serves both). */
    fun toShoppingListMeasure(measure: ShoppingListMeasureEntity): ShoppingListMeasureEntity = measure

    /**
     * The first value [flow] emits: the paywall's `awaitFirst` (app.paywall.PaywallViewModel builds its fallback screen
     * from the style flow's first value), which app.paywall.ReadState re-enters.
     */
    @JvmStatic
    suspend fun <T> read(flow: Flow<T>): T = flow.first()

    /**
     * The app's text button in the compiled form its restart lambda (app.ui.components.TextButtonContent) calls: [text]
     * on a button in the packed [containerColor] and [contentColor] (the disabled pair while not [enabled]), a spinner
     * in its place while [loading]; a tap runs [onClick] while enabled and not loading.
     */
    @JvmStatic
    fun TextButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        loading: Boolean,
        containerColor: Long,
        contentColor: Long,
        disabledContainerColor: Long,
        disabledContentColor: Long,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composeIn(composer) {
            Button(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled && !loading,
                colors = ButtonDefaults.buttonColors(
                    Color(containerColor.toULong()),
                    Color(contentColor.toULong()),
                    Color(disabledContainerColor.toULong()),
                    Color(disabledContentColor.toULong()),
                ),
            ) {
                if (loading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text(text)
            }
        }
    }

    /**
     * A field showing [text] that is picked rather than typed (app.ui.components.OutlinedTextField's restart lambda
     * calls it): an outlined, unchanging field, on one line where [singleLine] and at most [maxLines] otherwise, its text
     * in the packed [textColor], its outline in [borderColor] on [containerColor] ([disabledColor] while not [enabled]);
     * a tap runs [onClick] while enabled.
     */
    @JvmStatic
    fun OutlinedTextField(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier,
        maxLines: Int?,
        enabled: Boolean,
        readOnly: Boolean,
        singleLine: Boolean,
        textColor: Long,
        borderColor: Long,
        containerColor: Long,
        disabledColor: Long,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        composeIn(composer) {
            val source = remember { MutableInteractionSource() }
            LaunchedEffect(source, enabled) {
                source.interactions.collect { if (enabled && it is PressInteraction.Release) onClick() }
            }
            val container = Color(containerColor.toULong())
            androidx.compose.material3.OutlinedTextField(
                value = text,
                onValueChange = {},
                modifier = modifier,
                enabled = enabled,
                readOnly = readOnly,
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else maxLines ?: Int.MAX_VALUE,
                interactionSource = source,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color(textColor.toULong()),
                    unfocusedTextColor = Color(textColor.toULong()),
                    disabledTextColor = Color(disabledColor.toULong()),
                    focusedContainerColor = container,
                    unfocusedContainerColor = container,
                    disabledContainerColor = container,
                    focusedBorderColor = Color(borderColor.toULong()),
                    unfocusedBorderColor = Color(borderColor.toULong()),
                    disabledBorderColor = Color(disabledColor.toULong()),
                ),
            )
        }
    }

    /**
     * A plain field showing [text] in the packed [color], on one line where [singleLine], clickable through
     * [interactionSource] with [indication] while [enabled] and not [readOnly]: a tap runs [onClick]
     * (app.ui.components.TextFieldContent's restart lambda calls it).
     */
    @JvmStatic
    fun TextField(
        text: String,
        modifier: Modifier,
        enabled: Boolean,
        readOnly: Boolean,
        singleLine: Boolean,
        interactionSource: MutableInteractionSource,
        indication: Indication,
        color: Long,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composeIn(composer) {
            Box(
                modifier.clickable(interactionSource, indication, enabled && !readOnly, onClick = onClick)
                    .alpha(if (enabled) 1f else 0.38f).padding(16.dp),
            ) {
                Text(text, color = Color(color.toULong()), maxLines = if (singleLine) 1 else Int.MAX_VALUE)
            }
        }
    }
}
