/*
 * Handles a manage-subscription press. It tracks the press, takes the current subscription list
 * once from the updates flow, and opens the store page for the first subscription that is active,
 * in grace period, or expires today or later. Subscriptions are checked in list order, so the
 * first match wins. With no match nothing opens, though the press has already been tracked.
 */
package app.profile.tracking

import android.content.Context
import android.net.Uri
import app.analytics.events.ManageSubscriptionPressedEvent
import app.sylalio.android.R
import app.subscriptions2.BillingPeriodUi as PaymentProvider
import app.purchase.history.SubscriptionStatus
import dates.today
import kotlinx.coroutines.flow.first
import kotlinx.datetime.TimeZone
import kotlinx.datetime.LocalDate
import links.openUrl

// 客户端上报：管理订阅按钮点击，串起跳转与埋点。
class ManageSubscriptionAction(
    private val viewModel: DalbeLioViewModel,
    private val context: Context,
) {
    // 执行动作：埋点 -> 查找订阅 -> 跳转。
    suspend fun run() {
        // 上报点击事件。
        viewModel.analytics.track(ManageSubscriptionPressedEvent.instance)
        // 取订阅列表流的首个值。
        val subscriptions = viewModel.getSubscriptionsUpdatesUseCase.execute().first()
        // 在集合中查找首个满足条件的项。
        val subscription = subscriptions.firstOrNull { subscription ->
            // 生效中、宽限期中，或到期时间不早于今天零点。
            subscription.status == SubscriptionStatus.Active ||
                subscription.status == SubscriptionStatus.GracePeriod ||
                subscription.expiredAt?.let { expiredAt ->
                    expiredAt.date >= LocalDate.today()
                } == true
        }
        // 处理可空对象并分支。
        subscription?.let { found ->
            // 按支付渠道确定管理订阅的链接。
            val url = when (found.paymentProvider) {
                // Solid subscriptions use a link read from string resources rather than a built
                // URL, so changing that target is a resource edit.
                PaymentProvider.Solid -> context.getString(R.string.manage_subscription_link)
                // Play's subscriptions page, https://play.google.com/store/account/subscriptions, for
                // this sku and package.
                PaymentProvider.PlayMarket -> Uri.Builder()
                    .scheme("https")
                    .authority("play.google.com")
                    .appendPath("store")
                    .appendPath("account")
                    .appendPath("subscriptions")
                    .appendQueryParameter("sku", found.productId)
                    .appendQueryParameter("package", context.packageName)
                    .build().toString()
                // The App Store link carries no product or package parameters, unlike the Play
                // link. Because this when is used as an expression, a new payment provider value
                // needs its own branch here.
                PaymentProvider.AppStore -> "https://apps.apple.com/account/subscriptions"
            }
            // 跳转到外部 URL/页面。
            openUrl(context, url)
        }
    }
}
