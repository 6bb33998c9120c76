package settings.ui

import android.content.Context
import app.actions.ActionLambda
import app.cancellation.DispatchingLambda
import app.common.CommonUi
import app.sylalio.android.R
import app.items.InboxEvent
import app.profile.tracking.DalbeLioViewModel
import app.theme.AppColors
import app.theme.BaseColors
import app.theme.provider.ThemeProvider
import app.theme.styles.ThemeStyles

/**
 * Private constructor keeps kind consistent with the argument types; use the public constructors.
 */
class ComposeContentLambda private constructor(
    val kind: Int,
    val primary: Any?,
    val enabled: Boolean,
    val secondary: Any?,
    val extra: Any?
) : hd0.c_2 {

    /**
     * Settings list: kind 0, with function as the delete-account action in secondary.
     */
    constructor(viewModel: DalbeLioViewModel, enabled: Boolean, function: Function0<Unit>, context: Context) : this(0, viewModel, enabled, function, context)
    /**
     * Button content: kind 1, with the icon id in primary and the colour state in extra.
     */
    constructor(enabled: Boolean, number: Int?, text: String, state: x0.n3_2<*>) : this(1, number, enabled, text, state)

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val d = j1.m_2.d

        when (kind) {
            0 -> {
                (o as e0.d0_2)
                (o1 as x0.n_2)
                val changed = o2 as Int
                // Skip when nothing changed and the composer allows skipping
                if (changed and 0x51 == 0x10 && (o1 as x0.r_2).B()) o1.P() else {
                    val str = q20.i_2.I0(R.string.contact_us, o1)
                    val context = extra as Context
                    // Contact us has no analytics action and none of the test tags that the other
                    // rows carry.
                    InboxEvent.ListItem(null, R.drawable.ic_contact_us, null, str, false, DispatchingLambda(context, 3), null, o1, 0, 85)

                    val vm = primary as DalbeLioViewModel
                    // Each document row pairs a DispatchingLambda that opens the page with a
                    // DelegatingAction that logs the click.
                    InboxEvent.ListItem(
                        x0.t_2.C0(d, "PrivacyPolicyButton"),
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
                        x0.t_2.C0(d, "TermsConditionButton"),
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
                        x0.t_2.C0(d, "TermsSubscriptionsButton"),
                        R.drawable.ic_document,
                        null,
                        q20.i_2.I0(R.string.subscription_terms, o1),
                        false,
                        DispatchingLambda(context, 6),
                        DelegatingAction(4, vm),
                        o1,
                        6, 20
                    )

                    (o1 as x0.r_2).V(385488943)
                    // The manage-subscription row appears only when enabled; it sits in its own
                    // group so the slot layout stays stable.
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

                    o1.t(false)
                    val p = x0.t_2.C0(d, "DeleteAccountButton")
                    val s = q20.i_2.I0(R.string.delete_account, o1)
                    val function = secondary as Function0<Unit>
                    o1.V(385506254)
                    // The wrapper is remembered and rebuilt only when function changes or nothing
                    // is stored yet, which avoids a new instance on every recomposition.
                    val g = o1.g(function)
                    var remembered = o1.K()
                    if (g || remembered == x0.m_2.d) {
                        remembered = DelegatingAction(5, function)
                        o1.h0(remembered)
                    }
                    val g_ = remembered as Function0<Unit>

                    o1.t(false)
                    // The delete row runs the remembered action on tap and logs
                    // DeleteAccountPressed as a separate action.
                    InboxEvent.ListItem(p, R.drawable.ic_delete_account, null, s, false, g_, DelegatingAction(1, vm), o1, 6, 20)
                }
            }
            else -> {
                (o as e0.t1_2)
                (o1 as x0.n_2)
                // Enabled shows a loading indicator in place of the label, so the button shows
                // progress while busy.
                if (o2 as Int and 0x51 == 0x10 && (o1 as x0.r_2).B()) o1.P() else if (this.enabled) {
                    (o1 as x0.r_2).V(-1358874077)
                    (o1.m(ThemeProvider.LocalThemeTypography) as AppColors).palette
                    // The indicator is 16 units wide and tagged "LoadingButton" for lookup.
                    CommonUi.LoadingIndicator(2, 0, 390, 24, BaseColors.Shade13, 0L, o1, x0.t_2.C0(androidx.compose.foundation.layout.c_2.m(d, 16), "LoadingButton"))
                    o1.t(false)
                } else {
                    (o1 as x0.r_2).V(-1358590551)
                    val i = primary as Int?
                    o1.V(-1429298337)
                    // The icon is optional; when primary is null, the text is drawn without the
                    // icon or the 8-unit spacer.
                    if (i != null) {
                        val resID = x0.t_2.q0(i, o1)
                        val m = androidx.compose.foundation.layout.c_2.m(d, 24)
                        androidx.compose.foundation.a.c(resID, null, m, null, null, 0.0f, null, o1, 440, 120)
                        androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.q(d, 8), o1)
                    }
                    o1.t(false)

                    val textStyle = (o1.m(ThemeProvider.LocalThemeColors) as ThemeStyles).buttonText
                    // Reading state.value here makes the text recompose when the colour state
                    // changes.
                    val colorValue = ((extra as x0.n3_2<*>).value as p1.t_2).a_3
                    p20.d_2.n0(secondary as String, null, colorValue, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, textStyle, o1, 0, 0, 65018)
                    o1.t(false)
                }
            }
        }

        return Unit
    }
}
