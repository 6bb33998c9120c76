/*
 * Packs many unrelated two-argument callbacks into one Function2: the integer kind picks the body,
 * and the first and second fields hold the values that body captured, cast per kind. The
 * two-argument invoke sends kind 0 to pointer velocity tracking, kinds 2 and 4 to measure, kinds
 * 1, 3 and 5 through 14 to the composable invoke, and every other kind to paging hint delivery.
 * Every branch of the composable invoke opens with the same skip check. Measure kind 2 builds a
 * kind 1 instance of this class to subcompose its content, so those two kinds must stay matched.
 */
package app.ui

import app.animation.AnimatedContentScope
import app.answers.AnswerResolver
import app.compose.animation.AnimatedVisibilityContentFn
import app.composables.Composables
import app.effects.DisposeLambda
import app.flow.pipeline.LoadType
import app.flow.pipeline.PrependHint
import app.flow.pipeline.ViewportHint
import app.foundation.ConstraintsScope
import app.geometry.Offset
import app.hashing.BooleanHashing
import app.lambdas.ComposableLambda
import app.layout.MeasurePolicy
import app.layout.MeasureResult
import app.layout.ProfileField
import app.layout.SubcomposeMeasureScope
import app.layouts.DefaultContent
import app.lazy.CachedItemContent
import app.lazy.LazyItemContentFactory
import app.lazy.LazyItemProvider
import app.lazy.LazyMeasureScope
import app.lazy.SaveableStateWrapper
import app.material.MaterialComponent
import modifier.Modifier2
import modifier.ModifierCompanion
import app.navcompose.ComposeDestination
import app.navcompose.DialogDestination
import app.navigation.NavBackStackEntry
import app.node.ComposeNode
import app.overlay.OverlayContentLambda
import app.overlay.OverlayLayout
import app.overlay.OverlayMeasurePolicy
import app.overlay.OverlayPositionCallback
import app.overlay.OverlaySemantics
import app.pointer.PointerInputChange
import app.runtime.Applier
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.Effects
import app.runtime.MutableState
import app.runtime.State
import app.semantics.SemanticsModifiers
import app.shared.CapturedLambda
import app.unit.Constraints
import app.update.FlowUtils
import app.values.Defaults
import app.velocity.VelocityTracker
import app.velocity.VelocityTracking
import app.window.PopupLayout
import app.window.PopupMeasurePolicy
import app.window.PopupPositionCallback
import app.window.PopupSemantics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.Failures

// One class for several lambdas; kind selects which captured body runs.
class ContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /**
   * p1 and p2 are cast to the types the selected kind expects, so pairing a kind with the wrong
   * argument types fails with a ClassCastException at the cast; a null passed where a non-null
   * type is cast fails the same way.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> {
      // first may be null by its cast, and the tracker is fed before the change is consumed. The
      // packed offset is then written into the shared LongRef so whoever holds that ref can read
      // the latest offset after this returns.
      val change = p1 as PointerInputChange
      val offset = (p2 as Offset).packed
      VelocityTracking.addPointerInputChange(first as VelocityTracker?, change)
      change.consume()
      (second as Ref.LongRef).element = offset
      Unit
    }
    // Only these kinds return a value, the MeasureResult, and it may be null; the other branches
    // return Unit.
    2, 4 -> measure(p1 as SubcomposeMeasureScope, (p2 as Constraints).value)
    1, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 -> {
      // p2 arrives boxed as a Number; toInt recovers the changed flags the composable invoke
      // tests.
      invoke(p1 as Composer, (p2 as Number).toInt())
      Unit
    }
    else -> {
      // Both arguments are cast to PrependHint, so the append side uses the same holder type as
      // the prepend side.
      val prependHint = p1 as PrependHint
      val appendHint = p2 as PrependHint
      // first selects the target: PREPEND updates p1, and any other load type, including null,
      // updates p2.
      if ((first as LoadType?) == LoadType.PREPEND) {
        val hint = second as ViewportHint?
        prependHint.value = hint
        // The value is stored even when it is null, but only a non-null hint is sent to the flow,
        // so a null clears the current value without emitting anything.
        if (hint != null) {
          prependHint.flow.send(hint)
        }
      } else {
        val hint = second as ViewportHint?
        appendHint.value = hint
        if (hint != null) {
          appendHint.flow.send(hint)
        }
      }
      Unit
    }
  }

  /**
   * changed carries the caller's flags. In every branch, only when changed masked with 0xb equals
   * 2 is the composer asked whether it can skip; if it can, skipToGroupEnd replaces the body, and
   * otherwise the body runs.
   */
  fun invoke(composer: Composer, changed: Int) {
    val companion = ModifierCompanion.INSTANCE
    when (kind) {
      1 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.canSkip()) {
            impl.skipToGroupEnd()
            return
          }
        }
        (first as AnimatedVisibilityContentFn).invoke(second as ConstraintsScope?, composer, 0)
        return
      }

      3 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.canSkip()) {
            impl.skipToGroupEnd()
            return
          }
        }
        // The provider is fetched fresh on each call through the factory, so item count and keys
        // reflect the current list.
        val factory = first as LazyItemContentFactory
        val provider = factory.itemProvider.invoke() as LazyItemProvider
        val content = second as CachedItemContent
        // The cached index is tried first so the common case needs no key lookup.
        var index = content.lastKnownIndex
        val count = provider.itemCount()
        val key = content.key
        // The cached index is stale when it is out of range or points at another key.
        if (index >= count || provider.getKey(index) != key) {
          // A result of -1 means the key is gone; lastKnownIndex is then left as it was. Example:
          // cached index 5 with count now 4 is out of range, so the key is looked up, and if it
          // now sits at 2, lastKnownIndex becomes 2.
          index = provider.getIndex(key)
          if (index != -1) {
            content.lastKnownIndex = index
          }
        }
        val active = index != -1
        val impl = composer as ComposerImpl
        // The reusable group is keyed on whether the item still exists. When it does not, its
        // content is not invoked and deactivateToEndGroup gets whether that flag changed.
        impl.startReusableGroup(active)
        val groupChanged = impl.changed(active)
        if (active) {
          kotlin.jvm.internal.p_2.v(provider, factory.stateHolder, index, content.key, impl, 0)
        } else {
          impl.deactivateToEndGroup(groupChanged)
        }
        impl.endReusableGroup()
        // The disposable effect is keyed on the item key, so it is disposed and set up again
        // whenever a different key occupies this slot.
        Effects.disposableEffect(key, DisposeLambda(14, content), impl)
        return
      }

      5 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.canSkip()) {
            impl.skipToGroupEnd()
            return
          }
        }
        val holder = first as SaveableStateWrapper
        // The remembered state holder is stored in the wrapper before the content runs, so the
        // content invoked with the wrapper already sees it.
        val stateHolder = Composables.rememberSaveableStateHolder(composer)
        holder.wrappedHolder.setValue(stateHolder)
        (second as AnimatedVisibilityContentFn).invoke(holder, composer, 8)
        return
      }

      6 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.canSkip()) {
            impl.skipToGroupEnd()
            return
          }
        }
        // A null content falls back to DefaultContent drawn with second as its modifier. Each path
        // opens its own replaceable group key, so switching between them replaces the group
        // instead of reusing it.
        val content = first as Function2<Any?, Any?, Any?>?
        if (content == null) {
          val impl = composer as ComposerImpl
          impl.startReplaceableGroup(1275643845)
          DefaultContent.draw(second as Modifier2?, impl, 0)
          impl.end(false)
        } else {
          val impl = composer as ComposerImpl
          impl.startReplaceableGroup(1275643915)
          content.invoke(impl, 0)
          impl.end(false)
        }
        return
      }

      7 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.canSkip()) {
            impl.skipToGroupEnd()
            return
          }
        }
        val layout = first as OverlayLayout
        // Semantics and the position callback are combined with a last argument of 1.0 while
        // canCalculatePosition holds and 0.0 otherwise, read from state here so a change
        // recomposes.
        val modifier = androidx.compose.ui.draw.a.a(
            androidx.compose.ui.layout.a.m(
                SemanticsModifiers.semantics(companion, false, OverlaySemantics.properties),
                OverlayPositionCallback(layout, 1)),
            if (layout.canCalculatePosition.getValue() as Boolean) 1.0f else 0.0f)
        // The content lambda is remembered under its own key and wraps second as a State.
        val content = Composables.rememberComposableLambda(composer, 1347607057,
            OverlayContentLambda(second as State?, 0))
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(-1085885553)
        val policy = OverlayMeasurePolicy.INSTANCE
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentCompositionLocalMap()
        val factory = ComposeNode.nodeFactory
        val materializer = androidx.compose.ui.layout.a.j(modifier)
        if (impl.applier !is Applier) {
          kotlin.jvm.internal.p_2.F()
          throw NullPointerException()
        }
        // The layout node is created only while inserting; on recomposition the existing node is
        // reused.
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(factory)
        } else {
          impl.useNode()
        }
        FlowUtils.set(impl, policy, ComposeNode.setMeasurePolicy)
        FlowUtils.set(impl, locals, ComposeNode.setCompositionLocalMap)
        val setKeyHash = ComposeNode.setCompositeKeyHash
        // The key hash is written only when inserting or when the remembered value differs, which
        // avoids a redundant update on every pass.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
          BooleanHashing.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        BooleanHashing.invokeMaterializer(impl, materializer, impl, 0, 2058660585)
        content.invoke(impl, 6)
        impl.end(false)
        // The end passed true closes the node opened by startReusableNode, and the last two close
        // the two replaceable groups, so any group added above needs a matching end here.
        impl.end(true)
        impl.end(false)
        impl.end(false)
        return
      }

      8 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.canSkip()) {
            impl.skipToGroupEnd()
            return
          }
        }
        // first is handed to Failures.raise as is.
        Failures.raise(first)
        throw NullPointerException()
      }

      9 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.canSkip()) {
            impl.skipToGroupEnd()
            return
          }
        }
        // The visibility flag is read from state, so a change to it recomposes this branch.
        val isVisible = (first as ProfileField).active.getValue() as Boolean
        val content = second as Function2<Any?, Any?, Any?>
        val impl = composer as ComposerImpl
        // When the flag is false, content is not invoked; deactivateToEndGroup receives whether
        // the flag changed since the last pass.
        impl.startReusableGroup(isVisible)
        val groupChanged = impl.changed(isVisible)
        if (isVisible) {
          content.invoke(impl, 0)
        } else {
          impl.deactivateToEndGroup(groupChanged)
        }
        impl.endReusableGroup()
        return
      }

      10 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.canSkip()) {
            impl.skipToGroupEnd()
            return
          }
        }
        // Both strings are cast as nullable and passed straight through with the composer.
        AnswerResolver.show(first as String?, second as String?, composer)
        return
      }

      11 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.canSkip()) {
            impl.skipToGroupEnd()
            return
          }
        }
        // The state and array captured here feed a kind 17 CapturedLambda. The other slots are
        // left null or 0, and 6 and 508 go through as the trailing integer arguments.
        MaterialComponent.render(Defaults.standard,
            CapturedLambda(17, first as MutableState?, second as Array<Any?>?), null, null, null, null,
            0L, 0L, null, composer, 6, 508)
        return
      }

      12 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.canSkip()) {
            impl.skipToGroupEnd()
            return
          }
        }
        // Mirrors kind 7 for popups, except that canCalculatePosition is a plain boolean here
        // rather than a state read.
        val popup = first as PopupLayout
        val modifier = androidx.compose.ui.draw.a.a(
            androidx.compose.ui.layout.a.m(
                SemanticsModifiers.semantics(companion, false, PopupSemantics.properties),
                PopupPositionCallback(popup, 1)),
            if (popup.canCalculatePosition) 1.0f else 0.0f)
        val content = Composables.rememberComposableLambda(composer, 606497925,
            OverlayContentLambda(second as State?, 3))
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(1406149896)
        val policy = PopupMeasurePolicy.INSTANCE
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentCompositionLocalMap()
        val factory = ComposeNode.nodeFactory
        val materializer = androidx.compose.ui.layout.a.j(modifier)
        if (impl.applier !is Applier) {
          kotlin.jvm.internal.p_2.F()
          throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(factory)
        } else {
          impl.useNode()
        }
        FlowUtils.set(impl, policy, ComposeNode.setMeasurePolicy)
        FlowUtils.set(impl, locals, ComposeNode.setCompositionLocalMap)
        val setKeyHash = ComposeNode.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
          BooleanHashing.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        BooleanHashing.invokeMaterializer(impl, materializer, impl, 0, 2058660585)
        content.invoke(impl, 6)
        impl.end(false)
        impl.end(true)
        impl.end(false)
        impl.end(false)
        return
      }

      // The dialog content receives the back stack entry from second, which may be null.
      13 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.canSkip()) {
            impl.skipToGroupEnd()
            return
          }
        }
        (first as DialogDestination).content.invoke(second as NavBackStackEntry?, composer, 8)
        return
      }

      else -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.canSkip()) {
            impl.skipToGroupEnd()
            return
          }
        }
        // The entry's destination must be a ComposeDestination or the cast fails. The scope from
        // second may be null.
        val entry = first as NavBackStackEntry
        val destination = entry.destination as ComposeDestination
        val scope = second as AnimatedContentScope?
        destination.content.invoke(scope, entry, composer, 72)
        return
      }
    }
  }

  /**
   * constraints arrives unboxed as a Long; kind 2 passes it on raw, while the other kinds rebox it
   * as Constraints for their callback.
   */
  fun measure(scope: SubcomposeMeasureScope, constraints: Long): MeasureResult? =
      when (kind) {
        2 -> {
          // The scope carries the constraints into the kind 1 content, which is subcomposed under
          // the Unit slot. The resulting measurables then go to the measure policy in first.
          val boxScope = ConstraintsScope(scope, constraints)
          val content = ContentLambda(1, second as AnimatedVisibilityContentFn?, boxScope)
          val measurables = scope.subcompose(Unit, ComposableLambda(content, true, -1945019079))
          (first as MeasurePolicy).measure(scope, measurables, constraints)
        }
        else -> {
          // The factory, which may be null, and the subcompose scope are wrapped together, and the
          // callback in second does the measuring.
          val measureScope = LazyMeasureScope(first as LazyItemContentFactory?, scope)
          (second as Function2<Any?, Any?, Any?>).invoke(measureScope,
              Constraints(constraints)) as MeasureResult?
        }
      }
}
