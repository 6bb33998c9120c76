// Stand-in for the minified grab-bag x0.t_2, for callers in compiled Compose form. Only the members that
// no in-place mend reaches: I0 is the runtime's updateChangedFlags (internal to Kotlin callers), q0, u0
// and o are composables called with an explicit Composer (painterResource, resources, LaunchedEffect),
// which Kotlin callers cannot call that way; so are the later members (rememberUpdatedState, Crossfade,
// collectAsState, LazyList, AnimatedVisibility and its Row/Column forms, AnimatedVisibilityImpl, BackHandler,
// AnimatedEnterExitImpl, h and n: DisposableEffect and two-key LaunchedEffect, rememberSaveableStateHolder,
// rememberSaveable, animateFloatAsState, Dialog, ProvideCommonCompositionLocals, AnimatedContent,
// collectIsFocusedAsState, compose-resources' painterResource, SubcomposeAsyncImageContent, rememberInfiniteTransition,
// InfiniteTransition.animateFloat, the internal createTransitionAnimation, lifecycle-runtime-compose's
// LifecycleEventEffect, voyager's DisposableEffectIgnoringConfiguration and StepDisposableEffect, the experimental
// LazyLayoutPinnableItem). Each hands on to the
// real Compose function. The other members of the grab-bag (Offset, Size, testTag ...) are mended in place
// at their callers.
package x0;

import android.content.res.Resources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class t_2 {
    private t_2() {}

    /** updateChangedFlags(flags). */
    public static int I0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The same, under the runtime's name (app.ui4's indicator restart lambdas). */
    public static int updateChangedFlags(int flags) {
        return I0(flags);
    }

    /** rememberUpdatedState(value), called without a $changed mask (rd0.i0_2.X at its callers). */
    public static <T> androidx.compose.runtime.State<T> rememberUpdatedState(T value, Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content) with the caller's masks (rd0.i0_2.g at its callers). */
    public static <T> void Crossfade(T targetState, androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.core.FiniteAnimationSpec<Float> animationSpec, String label,
            kotlin.jvm.functions.Function3<? super T, ? super Composer, ? super Integer, kotlin.Unit> content,
            Composer composer, int changed, int defaults) {
        androidx.compose.animation.CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer,
                changed, defaults);
    }

    /** LazyList(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
     *  beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement,
     *  content) with the caller's masks (f0.l_2.b at its callers; Kotlin-internal in foundation). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LazyList(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, boolean isVertical,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            int beyondBoundsItemCount, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            kotlin.jvm.functions.Function1<?, ?> content, Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.foundation.lazy.LazyListKt.LazyList(modifier, state, contentPadding, reverseLayout, isVertical,
                flingBehavior, userScrollEnabled, beyondBoundsItemCount, horizontalAlignment, verticalArrangement,
                verticalAlignment, horizontalArrangement, (kotlin.jvm.functions.Function1) content, composer, changed,
                changed1, defaults);
    }

    /** painterResource(id), called without a $changed mask. */
    public static Painter q0(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** LocalContext.current.resources, called without a $changed mask. */
    public static Resources u0(Composer composer) {
        return Resources_androidKt.resources(composer, 0);
    }

    /** LaunchedEffect(key1, block), called without a $changed mask. */
    public static void o(Object key1, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block,
            Composer composer) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** flow.collectAsState() of a StateFlow, called without a $changed mask (rd0.i0_2.D at its callers). */
    public static <T> androidx.compose.runtime.State<T> collectAsState(kotlinx.coroutines.flow.StateFlow<? extends T> flow,
            Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) with the caller's masks (kotlin.jvm.internal.p_2.f at its callers). */
    public static void AnimatedVisibility(boolean visible, androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label,
            kotlin.jvm.functions.Function3<? super androidx.compose.animation.AnimatedVisibilityScope, ? super Composer, ? super Integer, kotlin.Unit> content,
            Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer,
                changed, defaults);
    }

    /** activity-compose BackHandler(enabled, onBack) with the caller's masks (kotlin.jvm.internal.p_2.h at its caller). */
    public static void BackHandler(boolean enabled, kotlin.jvm.functions.Function0<kotlin.Unit> onBack, Composer composer,
            int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) with the caller's masks (kotlin.jvm.internal.p_2.d at its callers). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void AnimatedVisibility(androidx.compose.foundation.layout.RowScope scope, boolean visible,
            androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content,
                composer, changed, defaults);
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) with the caller's masks (kotlin.jvm.internal.p_2.c at its callers). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void AnimatedVisibility(androidx.compose.foundation.layout.ColumnScope scope, boolean visible,
            androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content,
                composer, changed, defaults);
    }

    /** AnimatedVisibilityImpl(transition, visible, modifier, enter, exit, content) with the caller's mask (kotlin.jvm.internal.p_2.g at its callers). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void AnimatedVisibilityImpl(androidx.compose.animation.core.Transition transition,
            kotlin.jvm.functions.Function1 visible, androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibilityImpl(transition, visible, modifier, enter, exit, content,
                composer, changed);
    }

    /** DisposableEffect(key1, effect), called without a $changed mask (AnimatedContent's per-state cleanup). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(Object key1, kotlin.jvm.functions.Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block), called without a $changed mask (the text field cursor's blink). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void n(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** AnimatedEnterExitImpl(transition, visible, modifier, enter, exit, shouldDispose, content) with the caller's masks (kotlin.jvm.internal.p_2.a at its callers); onLookaheadMeasured is the defaulted parameter (bit 6 of defaults). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void AnimatedEnterExitImpl(androidx.compose.animation.core.Transition transition,
            kotlin.jvm.functions.Function1 visible, androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit,
            Function2 shouldDispose, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedEnterExitImpl(transition, visible, modifier, enter, exit,
                shouldDispose, null, content, composer, changed, defaults);
    }

    /** rememberSaveableStateHolder(), called without a $changed mask (app.composables.Composables at its caller). */
    public static androidx.compose.runtime.saveable.SaveableStateHolder rememberSaveableStateHolder(Composer composer) {
        return androidx.compose.runtime.saveable.SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }

    /** rememberSaveable(vararg inputs, saver, key, init) returning the value (not the MutableState overload), with the
     *  caller's $default mask and no $changed mask (saveable.Saveables at its caller). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object rememberSaveable(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, String key,
            kotlin.jvm.functions.Function0 init, Composer composer, int defaults) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver<Object, ? extends Object>) saver, key,
                (kotlin.jvm.functions.Function0<? extends Object>) init, composer, 0, defaults);
    }

    /** animateFloatAsState(targetValue, animationSpec, label, finishedListener) with the caller's masks; the
     *  visibilityThreshold the caller leaves out is defaulted by its mask (animation.AnimateAsState at its caller). */
    public static androidx.compose.runtime.State<Float> animateFloatAsState(float targetValue,
            androidx.compose.animation.core.AnimationSpec<Float> animationSpec, String label,
            kotlin.jvm.functions.Function1<? super Float, kotlin.Unit> finishedListener, Composer composer, int changed,
            int defaults) {
        return androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label,
                finishedListener, composer, changed, defaults);
    }

    /** Dialog(onDismissRequest, properties, content) with the caller's masks (dialogs.DialogHost at its caller). */
    public static void Dialog(kotlin.jvm.functions.Function0<kotlin.Unit> onDismissRequest,
            androidx.compose.ui.window.DialogProperties properties,
            Function2<? super Composer, ? super Integer, kotlin.Unit> content, Composer composer, int changed, int defaults) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed,
                defaults);
    }

    /** ui's ProvideCommonCompositionLocals(owner, uriHandler, content) with the caller's mask (platform.OwnerContent
     *  at its caller; Kotlin-internal in ui). */
    public static void ProvideCommonCompositionLocals(androidx.compose.ui.node.Owner owner,
            androidx.compose.ui.platform.UriHandler uriHandler, Function2<? super Composer, ? super Integer, kotlin.Unit> content,
            Composer composer, int changed) {
        androidx.compose.ui.platform.CompositionLocalsKt.ProvideCommonCompositionLocals(owner, uriHandler, content, composer,
                changed);
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) with the
     *  caller's masks (q60.r_2.a at its callers). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void AnimatedContent(Object targetState, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 transitionSpec, androidx.compose.ui.Alignment contentAlignment, String label,
            kotlin.jvm.functions.Function1 contentKey, kotlin.jvm.functions.Function4 content, Composer composer, int changed,
            int defaults) {
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment,
                label, contentKey, content, composer, changed, defaults);
    }

    /** InteractionSource.collectIsFocusedAsState() with the caller's mask (q60.r_2.n at its caller). */
    public static androidx.compose.runtime.State<Boolean> collectIsFocusedAsState(
            androidx.compose.foundation.interaction.InteractionSource interactionSource, Composer composer, int changed) {
        return androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer,
                changed);
    }

    /** compose-resources' painterResource(DrawableResource) with the caller's mask (ef0.p_2.a at its callers). */
    public static Painter painterResource(org.jetbrains.compose.resources.DrawableResource resource, Composer composer,
            int changed) {
        return org.jetbrains.compose.resources.ImageResourcesKt.painterResource(resource, composer, changed);
    }

    /** coil-compose's SubcomposeAsyncImageContent(scope, modifier, painter, contentDescription, alignment, contentScale,
     *  alpha, colorFilter, clipToBounds) with the caller's masks (s70.l1_2.s at its callers). */
    public static void SubcomposeAsyncImageContent(coil.compose.SubcomposeAsyncImageScope scope,
            androidx.compose.ui.Modifier modifier, Painter painter, String contentDescription,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, boolean clipToBounds, Composer composer, int changed,
            int defaults) {
        coil.compose.SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(scope, modifier, painter, contentDescription,
                alignment, contentScale, alpha, colorFilter, clipToBounds, composer, changed, defaults);
    }

    /** rememberInfiniteTransition(label) with the caller's mask (app/effects/ShimmerModifier). */
    public static androidx.compose.animation.core.InfiniteTransition rememberInfiniteTransition(String label, Composer composer,
            int changed) {
        return androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label) with the caller's masks. */
    public static androidx.compose.runtime.State<Float> animateFloat(androidx.compose.animation.core.InfiniteTransition transition,
            float initialValue, float targetValue, androidx.compose.animation.core.InfiniteRepeatableSpec<Float> animationSpec,
            String label, Composer composer, int changed, int defaults) {
        return androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue,
                animationSpec, label, composer, changed, defaults);
    }

    /** Transition.createTransitionAnimation(initialValue, targetValue, animationSpec, typeConverter), the body of the
     *  inlined Transition.animateFloat with its default label (app/ui7/MultiLambda, Crossfade's content). */
    public static <S, T, V extends androidx.compose.animation.core.AnimationVector> androidx.compose.runtime.State<T>
            createTransitionAnimation(androidx.compose.animation.core.Transition<S> transition, T initialValue, T targetValue,
            androidx.compose.animation.core.FiniteAnimationSpec<T> animationSpec,
            androidx.compose.animation.core.TwoWayConverter<T, V> typeConverter, Composer composer) {
        return androidx.compose.animation.core.TransitionKt.createTransitionAnimation(transition, initialValue, targetValue,
                animationSpec, typeConverter, "FloatAnimation", composer, 0);
    }

    /** lifecycle-runtime-compose LifecycleEventEffect(event, lifecycleOwner, onEvent) with the caller's masks
     *  (observers.LifecycleEffects.observe at its caller, unnamed/ComposableLambdaImpl kind 12). */
    public static void LifecycleEventEffect(androidx.lifecycle.Lifecycle.Event event, androidx.lifecycle.LifecycleOwner lifecycleOwner,
            kotlin.jvm.functions.Function0<kotlin.Unit> onEvent, Composer composer, int changed, int defaults) {
        androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(event, lifecycleOwner, onEvent, composer, changed, defaults);
    }

    /** voyager DisposableEffectIgnoringConfiguration(key, effect), called without a $changed mask
     *  (app/cache/release/NavigatorSupport, a copy of voyager's NavigatorDisposableKt). */
    public static void DisposableEffectIgnoringConfiguration(Object key,
            kotlin.jvm.functions.Function1<? super androidx.compose.runtime.DisposableEffectScope,
                    ? extends androidx.compose.runtime.DisposableEffectResult> effect, Composer composer) {
        cafe.adriel.voyager.core.lifecycle.DisposableEffectKt.DisposableEffectIgnoringConfiguration(key, effect, composer, 0);
    }

    /** voyager StepDisposableEffect(navigator) (app/cache/release/NavigatorSupport.observeScreens is its
     *  copy; the effect lambda it builds is voyager's package-private StepDisposableEffect$1). */
    public static void StepDisposableEffect(cafe.adriel.voyager.navigator.Navigator navigator, Composer composer, int changed) {
        cafe.adriel.voyager.navigator.internal.NavigatorDisposableKt.StepDisposableEffect(navigator, composer, changed);
    }

    /** foundation LazyLayoutPinnableItem(key, index, pinnedItemList, content) with the caller's mask
     *  (unnamed/ComposableLambdaImpl kind 2, its restart lambda). */
    public static void LazyLayoutPinnableItem(Object key, int index,
            androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList pinnedItemList,
            Function2 content, Composer composer, int changed) {
        androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItemList,
                content, composer, changed);
    }
}
