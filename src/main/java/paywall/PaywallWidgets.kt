package paywall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.cycle.CyclePhase
import billing.ui.TextRow
import events.dispatch.Choice
import home.composeIn
import n20.cycleNameRes

/**
 * The cycle widget (app.ui3.ContentLambda2's kind 3) in [modifier]: the cycle's phases, a tap on one handing it to
 * [onPhaseSelected], Info running [onInfoClick]; a tap on the widget runs [onClick]. Read from its name and arguments.
 */
fun cycleWidget(
    onClick: () -> Unit,
    modifier: Modifier?,
    onInfoClick: () -> Unit,
    onPhaseSelected: (Any?) -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composeIn(composer!!) {
    Column((modifier ?: Modifier).clickable { onClick() }) {
        CyclePhase.entries.forEach { phase -> Choice(stringResource(cycleNameRes(phase)), false) { onPhaseSelected(phase) } }
        TextButton(onClick = onInfoClick) { Text("Info") }
    }
}

/**
 * A list of [items] (ContentLambda2's kind 7) in [modifier], those in [selected] marked; a tap hands an item to
 * [onClick].
 */
fun renderContentList(
    modifier: Modifier?,
    items: List<Any?>?,
    selected: List<Any?>?,
    onClick: (Any?) -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composeIn(composer!!) {
    Column(modifier ?: Modifier) {
        items.orEmpty().forEach { item -> Choice(item.toString(), selected.orEmpty().contains(item)) { onClick(item) } }
    }
}

/**
 * A paywall text row (ContentLambda2's kind 9) with its [properties], inside [padding]: the paywall layout's
 * container for it.
 */
@Suppress("UNUSED_PARAMETER")
fun billingElement(
    element: billing.ui.TextRowElement,
    billingItems: Map<Any?, Any?>,
    padding: PaddingValues?,
    properties: app.layout3.ElementProperties?,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composeIn(composer!!) {
    Column(Modifier.padding(padding ?: PaddingValues())) { app.paywall.ui.PaywallContainer(TextRow(properties, element)) }
}
