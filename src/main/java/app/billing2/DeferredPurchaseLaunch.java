/*
 * A no-argument callback that captures a product, an activity, a flag and a paywall source, and
 * passes them unchanged to PaywallViewModel.startPurchase each time it is invoked.
 */
package app.billing2;

import android.app.Activity;

import app.analytics.events.PaywallSource;

import app.state2.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredPurchaseLaunch implements Function0 {
    public final PaywallViewModel repository;
    public final Product request;
    public final Activity activity;
    public final boolean flag;
    public final PaywallSource listener;

    public DeferredPurchaseLaunch(PaywallViewModel paywallViewModel, Product product, Activity activity, boolean z, PaywallSource paywallSource) {
        this.repository = paywallViewModel;
        this.request = product;
        this.activity = activity;
        this.flag = z;
        this.listener = paywallSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invocation makes a new startPurchase call, and repeated invocations are not merged
        // here.
        this.repository.startPurchase(this.request, this.activity, this.flag, this.listener);
        return Unit.INSTANCE;
    }
}
