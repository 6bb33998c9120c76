/*
 * A Compose content lambda with two bodies chosen by kind. Kind 0 fills a column with settings
 * rows for contact, privacy policy, terms, subscription terms, an optional manage-subscription row
 * and delete account, and wires each row to click and analytics actions. Kind 1 fills a row with
 * one of two things: a loading indicator, or an optional 24dp element, an 8dp-wide call and the
 * text in a colour read from a State. Both bodies take the composer as their second argument and
 * the change bitmask as their third.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package settings.ui

import androidx.compose.ui.platform.testTag
import android.content.Context
import app.actions.ActionLambda
import app.common.CommonUi
import app.sylalio.android.R
import app.items.InboxEvent
import app.profile.tracking.DalbeLioViewModel
import app.theme.AppColors
import app.theme.BaseColors
import app.theme.provider.ThemeProvider
import app.theme.styles.ThemeStyles
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width

/**
 * kind picks the body of invoke. primary, secondary and extra hold arguments whose types differ by
 * kind, and invoke casts them back, so build instances only through the matching secondary
 * constructor or those casts throw during composition.
 */
class ComposeContentLambda private constructor(
    val kind: Int,
    val primary: Any?,
    val enabled: Boolean,
    val secondary: Any?,
    val extra: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 stores the view model in primary, the delete callback in secondary and the Context in
     * extra.
     */
    constructor(viewModel: DalbeLioViewModel, enabled: Boolean, function: Function0<Unit>, context: Context) : this(0, viewModel, enabled, function, context)
    /**
     * Kind 1 stores the optional number in primary, the text in secondary and the colour State in
     * extra.
     */
    constructor(enabled: Boolean, number: Int?, text: String, state: androidx.compose.runtime.State<*>) : this(1, number, enabled, text, state)

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val d = androidx.compose.ui.Modifier

        when (kind) {
            0 -> {
                (o as androidx.compose.foundation.layout.ColumnScope)
                (o1 as androidx.compose.runtime.Composer)
                val changed = o2 as Int
                // Skip when nothing changed and the composer allows skipping
                if (changed and 0x51 == 0x10 && (o1 as androidx.compose.runtime.Composer).skipping) o1.skipToGroupEnd() else {
                    val str = q20.i_2.I0(R.string.contact_us, o1)
                    val context = extra as Context
                    // Every row gets a DispatchingLambda over the same Context, each with its own
                    // kind. The privacy, terms and subscription rows also get a DelegatingAction,
                    // whose kinds 2, 3 and 4 log the matching analytics event.
                    InboxEvent.ListItem(null, R.drawable.ic_contact_us, null, str, false, DispatchingLambda(context, 3), null, o1, 0, 85)

                    val vm = primary as DalbeLioViewModel
                    InboxEvent.ListItem(
                        d.testTag("PrivacyPolicyButton"),
                        R.drawable.ic_document,
                        null,
                        q20.i_2.I0(R.string.privacy_policy, o1),
                        false,
                        DispatchingLambda(context, 4),
                        DelegatingAction(2, vm),
                        o1,
                        6, 20
                    )

                    InboxEvent.ListItem(
                        d.testTag("TermsConditionButton"),
                        R.drawable.ic_document,
                        null,
                        q20.i_2.I0(R.string.terms_conditions, o1),
                        false,
                        DispatchingLambda(context, 5),
                        DelegatingAction(3, vm),
                        o1,
                        6, 20
                    )

                    InboxEvent.ListItem(
                        d.testTag("TermsSubscriptionsButton"),
                        R.drawable.ic_document,
                        null,
                        q20.i_2.I0(R.string.subscription_terms, o1),
                        false,
                        DispatchingLambda(context, 6),
                        DelegatingAction(4, vm),
                        o1,
                        6, 20
                    )

                    (o1 as androidx.compose.runtime.Composer).startReplaceableGroup(385488943)
                    // The manage-subscription row sits in its own replaceable group so Compose can
                    // insert or drop it when enabled changes without shifting the slots of the
                    // delete row that follows.
                    if (enabled) {
                        InboxEvent.ListItem(
                            null,
                            R.drawable.ic_app_settings,
                            null,
                            q20.i_2.I0(R.string.manage_subscription, o1),
                            false,
                            ActionLambda(10, vm, context),
                            null,
                            o1, 0, 85
                        )
                    }

                    o1.endReplaceableGroup()
                    val p = d.testTag("DeleteAccountButton")
                    val s = q20.i_2.I0(R.string.delete_account, o1)
                    val function = secondary as Function0<Unit>
                    // The wrapper around the callback is kept in the slot table. It is rebuilt
                    // only when the slot holds Composer.Empty or when changed reports a new
                    // callback instance, so recompositions reuse one DelegatingAction.
                    o1.startReplaceableGroup(385506254)
                    val g = o1.changed(function)
                    var remembered = o1.rememberedValue()
                    if (g || remembered == androidx.compose.runtime.Composer.Empty) {
                        remembered = DelegatingAction(5, function)
                        o1.updateRememberedValue(remembered)
                    }
                    val g_ = remembered as Function0<Unit>

                    o1.endReplaceableGroup()
                    // The kind 1 DelegatingAction logs the delete-account event, while the
                    // remembered kind 5 wrapper forwards the click to the callback given at
                    // construction.
                    InboxEvent.ListItem(p, R.drawable.ic_delete_account, null, s, false, g_, DelegatingAction(1, vm), o1, 6, 20)
                }
            }
            else -> {
                (o as androidx.compose.foundation.layout.RowScope)
                (o1 as androidx.compose.runtime.Composer)
                // In kind 1, enabled means a loading state: the row shows only a 16dp
                // LoadingIndicator tagged LoadingButton and no text.
                if (o2 as Int and 0x51 == 0x10 && (o1 as androidx.compose.runtime.Composer).skipping) o1.skipToGroupEnd() else if (this.enabled) {
                    (o1 as androidx.compose.runtime.Composer).startReplaceableGroup(-1358874077)
                    (o1.consume(ThemeProvider.LocalThemeColors) as AppColors).palette
                    CommonUi.LoadingIndicator(2, 0, 390, 24, BaseColors.Shade13, 0L, o1, d.size(androidx.compose.ui.unit.Dp(16f)).testTag("LoadingButton"))
                    o1.endReplaceableGroup()
                } else {
                    (o1 as androidx.compose.runtime.Composer).startReplaceableGroup(-1358590551)
                    val i = primary as Int?
                    o1.startReplaceableGroup(-1429298337)
                    // With a null number, both the 24dp-sized call and the 8dp-wide call are
                    // skipped, so only the text call runs.
                    if (i != null) {
                        val resID = x0.t_2.q0(i, o1)
                        val m = d.size(androidx.compose.ui.unit.Dp(24f))
                        androidx.compose.foundation.a.c(resID, null, m, null, null, 0.0f, null, o1, 440, 120)
                        androidx.compose.foundation.layout.a.d(d.width(androidx.compose.ui.unit.Dp(8f)), o1)
                    }
                    o1.endReplaceableGroup()

                    val textStyle = (o1.consume(ThemeProvider.LocalThemeTypography) as ThemeStyles).buttonText
                    // Reading the State's value here, during composition, makes a colour change
                    // recompose this content; the Color is passed on as its raw Long value.
                    val colorValue = ((extra as androidx.compose.runtime.State<*>).value as androidx.compose.ui.graphics.Color).value.toLong()
                    p20.d_2.n0(secondary as String, null, colorValue, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, textStyle, o1, 0, 0, 65018)
                    o1.endReplaceableGroup()
                }
            }
        }

        return Unit
    }
}
