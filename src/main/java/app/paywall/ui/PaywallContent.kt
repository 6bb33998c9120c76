package app.paywall.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.callbacks2.CloseType
import app.callbacks2.PaywallCallbacks
import app.config.remote.RemoteConfigSource
import app.paywall.PaywallComposables
import app.paywall.PaywallScreen
import app.paywall.PaywallViewModel
import app.purchase.product.ProductGroup
import app.purchases.SuspendProvider
import app.state2.PaywallState
import app.state2.Product
import dw.WorkoutPlayInfoParser
import app.sylalio.android.R
import cafe.adriel.voyager.navigator.Navigator
import com.app.designsystem.serialization.Theme
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.compose.LocalKoinApplication
import org.koin.compose.getKoin
import org.koin.compose.koinInject

/**
 * The paywall's body: built from its config where the remote config holds one under [paywallId] that parses, else the
 * plain body, the default paywall.
 */
@Composable
fun PaywallContent(
    theme: Theme,
    paywallId: String,
    productGroups: List<ProductGroup>,
    onClose: () -> Unit,
    onPurchase: (Product) -> Unit,
    onBack: () -> Unit?,
    onRestore: (PaywallState?) -> Unit,
    onNavigate: () -> Unit,
    onNavigateMealPlan: (() -> Unit) -> Unit,
    closeType: CloseType,
) {
    val config = koinInject<RemoteConfigSource>().getString(paywallId)
    val parser = koinInject<WorkoutPlayInfoParser>()
    if (remember(config) { config.isNotEmpty() && runCatching { parser.toWorkoutPlayInfo(config) }.isSuccess }) {
        ConfiguredPaywall(paywallId, productGroups, theme == Theme.SYLALIO_LIGHT, closeType, onClose, onPurchase, onBack, onRestore, onNavigate)
        return
    }
    // The plain body: the products of the backend's product groups that the caller names, at the store's prices, one
    // selected (the group's default first), Continue to buy it, restore, and the close cross where the paywall may be
    // closed. A failed fetch goes to onRestore as a fetch error whose retry fetches again.
    val provider = koinInject<SuspendProvider<List<Product>?>>()
    var attempt by remember { mutableIntStateOf(0) }
    var products by remember { mutableStateOf<List<Product>>(emptyList()) }
    var selected by remember { mutableStateOf<Product?>(null) }
    LaunchedEffect(paywallId, productGroups, attempt) {
        val fetched = runCatching { productGroups.flatMap { provider.fetch(it.groupId).orEmpty() } }.getOrNull()
        if (fetched.isNullOrEmpty()) {
            onRestore(PaywallState.FetchError { attempt++ })
        } else {
            products = fetched
            selected = fetched.firstOrNull { it.isDefault } ?: fetched.first()
        }
    }
    BackHandler { onBack() }
    val light = theme == Theme.SYLALIO_LIGHT
    val background = if (light) Color.White else Color(0xFF1B1B2F)
    val text = if (light) Color.Black else Color.White
    Column(
        modifier = Modifier.fillMaxSize().background(background).padding(24.dp).testTag(paywallId),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (closeType == CloseType.Cross) {
            TextButton(onClick = onClose, modifier = Modifier.testTag("paywall_close")) {
                Text(stringResource(R.string.paywall_close), color = text)
            }
        }
        for (product in products) {
            val isSelected = product == selected
            Row(
                modifier = Modifier.fillMaxWidth()
                    .border(2.dp, if (isSelected) Color(0xFFFF5C8A) else Color.Gray)
                    .clickable { selected = product }
                    .padding(16.dp)
                    .testTag("product_" + product.id),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(product.name, color = text)
                Text(formatPrice(product), color = text)
            }
        }
        Button(
            onClick = { selected?.let(onPurchase) },
            enabled = selected != null,
            modifier = Modifier.fillMaxWidth().testTag("paywall_buy"),
        ) {
            Text(stringResource(R.string.paywall_continue_button))
        }
        TextButton(onClick = onNavigate, modifier = Modifier.testTag("paywall_restore")) {
            Text(stringResource(R.string.paywall_restore_button), color = text)
        }
    }
}

/**
 * The paywall built from its config (the remote config's value under [paywallId]):
 * app.paywall.PaywallScreen, in voyager's Navigator, over app.paywall.PaywallViewModel (the caller's first group's
 * products fitted into the config, [PaywallLayout] laying it out); its Continue buys the product picked. A failed load
 * goes to [onRestore] as a fetch error whose retry loads again.
 */
@Composable
private fun ConfiguredPaywall(
    paywallId: String,
    productGroups: List<ProductGroup>,
    light: Boolean,
    closeType: CloseType,
    onClose: () -> Unit,
    onPurchase: (Product) -> Unit,
    onBack: () -> Unit?,
    onRestore: (PaywallState?) -> Unit,
    onNavigate: () -> Unit,
) {
    val provider = koinInject<SuspendProvider<List<Product>?>>()
    var attempt by remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    var lookup by remember { mutableStateOf<Job?>(null) }
    BackHandler { onBack() }
    val groupId = productGroups.firstOrNull()?.groupId
    // The screen hands its callbacks what their types don't say: the config's experiment (null where it names none)
    // and, once, the setter of its visibility state; neither has a use here, and a typed lambda would throw on them.
    @Suppress("UNCHECKED_CAST")
    val ignored = { _: Any? -> } as (String) -> Unit
    // The continue buys the app's product of that store id, from the same group (one press buys once: a press while
    // the last one still looks its product up starts no second purchase); a failed load is a fetch error whose retry
    // loads again.
    val callbacks = PaywallCallbacks(
        onClose, onNavigate,
        { offerId ->
            if (lookup?.isActive != true) lookup = scope.launch {
                provider.fetch(groupId)?.firstOrNull { it.id == offerId }?.let(onPurchase)
            }
        },
        {}, { onRestore(PaywallState.FetchError { attempt++ }) }, ignored, {}, ignored,
    )
    // The screen reads Koin through its composition local, which nothing above provides: it is given the app's Koin.
    CompositionLocalProvider(
        LocalKoinApplication provides getKoin(),
        PaywallComposables.paywallCloseLocal provides callbacks,
        PaywallComposables.paywallStyleLocal provides closeType,
    ) {
        key(attempt) {
            Navigator(PaywallScreen(if (light) serialization.PaywallStyle.WEIGHT_INACTIVE else serialization.PaywallStyle.HEIGHT_INACTIVE, groupId, paywallId, emptyList<Any>()))
        }
    }
}

/** The store's price in its currency, such as $9.99. */
private fun formatPrice(product: Product): String =
    NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(product.currency) }.format(product.price)

/** The paywall's alert: [text] under [title], try again ([confirmButtonText]) and, where given, a second button. */
@Composable
fun PaywallAlertDialog(
    title: String,
    text: String,
    dismissButtonText: String?,
    confirmButtonText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    dismissOnClickOutside: Boolean,
    light: Boolean,
    onDismissRequest: () -> Unit,
) {
    val color = if (light) Color.Black else Color.White
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmButtonText) } },
        dismissButton = dismissButtonText?.let { { TextButton(onClick = onDismiss) { Text(it) } } },
        containerColor = if (light) Color.White else Color(0xFF2A2A40),
        titleContentColor = color,
        textContentColor = color,
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside),
    )
}
