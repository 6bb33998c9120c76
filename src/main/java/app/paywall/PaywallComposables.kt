/*
 * Holds three static composition locals and the compiled composable helpers that read them.
 * PaywallContent resolves each optional callback from the defaults bitmask and builds a
 * PaywallContentBody from them. It runs that body as a tracked composable lambda inside mf0.b_2.a,
 * then registers a PaywallContentLambda so the runtime can restart the call. The three string
 * helpers look up text the same way: they consume stringProviderLocal, cast it to
 * LocalizedStringProvider, drop null format arguments and ask its localizer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.paywall

import app.callbacks2.CloseType
import app.handlers.DefaultHandlerLambda
import app.lambdas.ProviderLambda
import app.localization.LocalizedStringProvider
import app.strings.StringProvider
import serialization.PaywallStyle
import androidx.compose.runtime.Composer as n_2
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.staticCompositionLocalOf

object PaywallComposables {
    /**
     * Its default factory is ProviderLambda(10). The string helpers cast whatever is provided to
     * StringProvider and then to LocalizedStringProvider, so a provided value of any other type
     * throws ClassCastException there.
     */
    @JvmField
    val stringProviderLocal = staticCompositionLocalOf(ProviderLambda(10))

    /**
     * PaywallScreen reads this local and casts it to PaywallCallbacks, so the provided value must
     * be of that type.
     */
    @JvmField
    val paywallCloseLocal = staticCompositionLocalOf(ProviderLambda(11))

    @JvmField
    val paywallStyleLocal = staticCompositionLocalOf(ProviderLambda(12))

    /**
     * Compiled form of a composable. Each bit of defaults follows the parameter position: 0x2 is
     * key, 0x10 onDismiss and so on up to 0x800 for onLoadingError. For example, defaults = 0x12
     * makes key and onDismiss null and keeps every other argument as passed.
     */
    @JvmStatic
    fun PaywallContent(
        style: PaywallStyle,
        key: String?,
        paywallJsonKey: String,
        purchaseFeatureList: List<*>,
        onDismiss: Function0<*>?,
        onRestore: Function0<*>?,
        onProductSelected: Function1<*, *>?,
        onOpenLegalUrl: Function1<*, *>?,
        onProductsLoadingError: Function1<*, *>?,
        onJsonError: Function1<*, *>?,
        onMakingPurchase: Function0<*>?,
        onLoadingError: Function1<*, *>?,
        closeType: CloseType,
        composer: n_2,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val composerImpl = composer
        // Opens the restart group that endRestartGroup below closes; the start and end calls must
        // stay paired.
        composerImpl.startRestartGroup(1980733972)
        // Bits of the defaults mask select the default value of each optional parameter
        val resolvedKey = if ((defaults and 2) != 0) null else key
        val resolvedOnDismiss = if ((defaults and 0x10) != 0) null else onDismiss
        val resolvedOnRestore = if ((defaults and 0x20) != 0) null else onRestore
        // Omitted selection, URL and error callbacks get DefaultHandlerLambda instances rather
        // than null, while omitted onDismiss and onRestore stay null.
        val resolvedOnProductSelected = if ((defaults and 0x40) != 0) DefaultHandlerLambda(12) else onProductSelected
        val resolvedOnOpenLegalUrl = if ((defaults and 0x80) != 0) DefaultHandlerLambda(13) else onOpenLegalUrl
        val resolvedOnProductsLoadingError =
            if ((defaults and 0x100) != 0) DefaultHandlerLambda(14) else onProductsLoadingError
        val resolvedOnJsonError = if ((defaults and 0x200) != 0) DefaultHandlerLambda(15) else onJsonError
        // onMakingPurchase is a Function0, so its default is a ProviderLambda rather than a
        // DefaultHandlerLambda.
        val resolvedOnMakingPurchase = if ((defaults and 0x400) != 0) ProviderLambda(13) else onMakingPurchase
        val resolvedOnLoadingError = if ((defaults and 0x800) != 0) DefaultHandlerLambda(16) else onLoadingError
        val content = PaywallContentBody(
            style, resolvedOnDismiss, resolvedOnRestore, resolvedOnProductSelected, resolvedOnOpenLegalUrl,
            resolvedOnProductsLoadingError, resolvedOnJsonError, resolvedOnMakingPurchase, resolvedOnLoadingError,
            closeType, resolvedKey, paywallJsonKey, purchaseFeatureList
        )
        mf0.b_2.a(null, composableLambda(composerImpl, 374164462, true, content), composerImpl, 48, 1)
        // A null scope means the runtime needs no restart for this group, so no restart block is
        // registered.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The resolved values are stored together with the original defaults mask, so a
            // restart resolves the same optional values again. Variant 0 selects this function.
            scope.updateScope(PaywallContentLambda(
                style, resolvedKey, paywallJsonKey, purchaseFeatureList, resolvedOnDismiss, resolvedOnRestore,
                resolvedOnProductSelected, resolvedOnOpenLegalUrl, resolvedOnProductsLoadingError,
                resolvedOnJsonError, resolvedOnMakingPurchase, resolvedOnLoadingError, closeType,
                changed, changed1, defaults, 0
            ))
        }
    }

    /**
     * Plural lookup. quantity picks the plural form for stringResource.key. Nulls are dropped
     * before formatting, so later arguments move forward: [null, "3"] is passed as ["3"].
     */
    @JvmStatic
    fun formatStringResource(
        stringResource: ef0.h0_2,
        quantity: Int,
        formatArgs: Array<Any?>,
        composer: n_2,
        changed: Int
    ): String {
        val composerImpl = composer
        composerImpl.startReplaceGroup(26051295)
        val provider = composerImpl.consume(stringProviderLocal) as StringProvider
        val key = stringResource.key
        val args = formatArgs.filterNotNull()
        val localizedProvider = provider as LocalizedStringProvider
        val result = localizedProvider.localizer.getPluralString(quantity, key, args)
        composerImpl.endReplaceGroup()
        return result
    }

    @JvmStatic
    fun getStringResource(stringResource: ef0.h0_2, formatArgs: Array<Any?>, composer: n_2): String {
        val composerImpl = composer
        composerImpl.startReplaceGroup(2121272247)
        val provider = composerImpl.consume(stringProviderLocal) as StringProvider
        val key = stringResource.key
        val args = formatArgs.filterNotNull()
        val localizedProvider = provider as LocalizedStringProvider
        val result = localizedProvider.localizer.getString(key, args)
        composerImpl.endReplaceGroup()
        return result
    }

    @JvmStatic
    fun getStringByKey(stringKey: String, formatArgs: Array<Any?>, composer: n_2): String {
        val composerImpl = composer
        composerImpl.startReplaceGroup(-219599323)
        val provider = composerImpl.consume(stringProviderLocal) as StringProvider
        val args = formatArgs.filterNotNull()
        val localizedProvider = provider as LocalizedStringProvider
        val result = localizedProvider.localizer.getString(stringKey, args)
        composerImpl.endReplaceGroup()
        return result
    }
}
