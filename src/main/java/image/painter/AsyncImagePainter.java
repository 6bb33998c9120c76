/*
 * Compose painter that draws whatever painter the current load state carries, and loads in a
 * main-thread coroutine scope that exists only while it is remembered. updateState runs each new
 * state through transform, stores it, publishes it to stateFlow, picks the painter to draw and
 * reports the state to onStateChanged. The painter it picks is a CrossfadePainter for crossfading
 * success or error states. Remember callbacks are forwarded to the current painter. onDraw
 * publishes each draw size to size, which ImageTarget.size reads.
 */
package image.painter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Trace;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.callbacks.SwitchCallback;
import app.common3.CoroutineContexts;
import app.common3.CoroutineScope;
import app.coroutines.Dispatchers;
import app.coroutines.FlowUtils;
import app.coroutines.Job;
import app.coroutines.state.MutableStateFlow;
import app.coroutines.state.StateFlowKt;
import app.cursor.CursorUtil;
import app.dispatch4.MainDispatchers;
import app.geometry.DurationPacked;
import app.graphics.BitmapPainter;
import app.graphics.ComposeColorFilter;
import app.graphics.drawscope.DrawBehindScope;
import app.graphics.painter.Painter;
import app.lambdas.ComposableLambdas;
import app.content.empty.CoroutineBuilders;
import app.layout.SizeSpec;
import app.layout.SizeSpecs;
import app.lazy.DrawablePainter;
import app.parcel.ParcelUtils;
import app.scheduling.CoroutineDispatcher;
import app.support3.EmptyContext;
import app.support3.FloatState;
import app.support3.MutableState2;
import app.support3.RememberObserver;
import app.ui.view.ImageRequest;
import app.ui.view.ImageRequestBuilder;
import app.ui.view.ImageResult;
import app.ui.view.SuccessResult;
import image.loader.ImageLoaderExtension;
import image.loader.RealImageLoader;
import image.transition.CrossfadeTransition;
import image.transition.TransitionResult;
import image.util.DrawableUtils;

public final class AsyncImagePainter extends Painter implements RememberObserver {
   public static final SwitchCallback DefaultTransform = new SwitchCallback(2);
   /**
    * Last draw size published by onDraw; it stays at zero until the first draw.
    */
   public final MutableStateFlow size = StateFlowKt.MutableStateFlow(new DurationPacked(DurationPacked.ZERO));
   /**
    * The painter that is actually drawn, held as state so that draws and intrinsic-size reads
    * follow its changes.
    */
   public final MutableState2 painterState = FlowUtils.mutableStateOf((Object)null, EmptyContext.INSTANCE);
   public final FloatState alpha = ParcelUtils.createFloatState(1.0F);
   public final MutableState2 colorFilter = FlowUtils.mutableStateOf((Object)null, EmptyContext.INSTANCE);
   /**
    * Same painter as painterState; it may be a CrossfadePainter rather than the state's own
    * painter.
    */
   public Painter currentPainter;
   public PainterState state;
   public Function1 transform;
   public Function1 onStateChanged;
   public SizeSpec sizeSpec;
   public int sampling;
   public final MutableState2 stateFlow;
   public final MutableState2 request;
   /**
    * Holds the ImageLoaderExtension, not a request; onRemembered reads its defaults through a
    * RealImageLoader cast.
    */
   public final MutableState2 imageRequest;
   /**
    * Non-null only while remembered: onRemembered creates it, and onForgotten and onAbandoned
    * cancel it and set it back to null.
    */
   public CoroutineScope scope;
   /**
    * When true, onRemembered shows only a placeholder Loading state and launches no load.
    */
   public boolean useDefault;

   /**
    * Starts in EmptyState, with both the field and stateFlow set, so readers see Empty before any
    * load.
    */
   public AsyncImagePainter(final ImageLoaderExtension imageLoader, final ImageRequest imageRequest) {
      EmptyState emptyState = EmptyState.INSTANCE;
      this.state = emptyState;
      this.transform = DefaultTransform;
      this.sizeSpec = SizeSpecs.DEFAULT;
      this.sampling = 1;
      this.stateFlow = FlowUtils.mutableStateOf(emptyState, EmptyContext.INSTANCE);
      this.request = FlowUtils.mutableStateOf(imageRequest, EmptyContext.INSTANCE);
      this.imageRequest = FlowUtils.mutableStateOf(imageLoader, EmptyContext.INSTANCE);
   }

   /**
    * Stores alpha for onDraw, which hands it to the inner painter; returning true reports that
    * alpha is applied here.
    */
   @Override
   public final boolean applyAlpha(float value) {
      this.alpha.setValue(value);
      return true;
   }

   @Override
   public final boolean applyColorFilter(ComposeColorFilter filter) {
      this.colorFilter.setValue(filter);
      return true;
   }

   /**
    * Uses the inner painter's intrinsic size, or UNSPECIFIED while no painter is set, as in the
    * Empty state.
    */
   @Override
   public final long getIntrinsicSize() {
      Painter painter = (Painter)this.painterState.getValue();
      long intrinsicSize;
      if (painter != null) {
         intrinsicSize = painter.getIntrinsicSize();
      } else {
         intrinsicSize = DurationPacked.UNSPECIFIED;
      }

      return intrinsicSize;
   }

   /**
    * The size is republished on every draw; ImageTarget.size takes the first value from a flow
    * over it.
    */
   @Override
   public final void onDraw(final DrawBehindScope drawScope) {
      long drawSize = drawScope.getSize();
      this.size.setValue(new DurationPacked(drawSize));
      Painter painter = (Painter)this.painterState.getValue();
      if (painter != null) {
         painter.draw(drawScope, drawScope.getSize(), this.alpha.getValue(), (ComposeColorFilter)this.colorFilter.getValue());
      }

   }

   /**
    * Does nothing while scope is already set, so a forget or abandon must clear it before another
    * remember starts a load.
    */
   @Override
   public final void onRemembered() {
      Trace.beginSection("AsyncImagePainter.onRemembered");

      try {
         if (this.scope == null) {
            Job job = CursorUtil.createJob();
            CoroutineDispatcher dispatcher = Dispatchers.main;
            // The new scope runs on the immediate main dispatcher with its own job, and the forget
            // and abandon hooks pass it to cancelScope.
            CoroutineScope newScope = this.scope = CursorUtil.createCoroutineScope(job.plus(((MainDispatchers)CoroutineContexts.INSTANCE).immediate));
            Painter painter = this.currentPainter;
            Painter noPainter = null;
            RememberObserver observer;
            // Forwarded so that an inner painter that is a RememberObserver follows this painter's
            // lifecycle.
            if (painter instanceof RememberObserver) {
               observer = (RememberObserver)painter;
            } else {
               observer = null;
            }

            if (observer != null) {
               observer.onRemembered();
            }

            // Rebuilds the request with the loader's defaults and no placeholder. It then resolves
            // the target's placeholder for the request's size and scale and shows it as Loading,
            // with a null painter if it resolves to nothing.
            if (this.useDefault) {
               ImageRequestBuilder builder = ImageRequest.toBuilder((ImageRequest)this.request.getValue());
               builder.defaults = ((RealImageLoader)(ImageLoaderExtension)this.imageRequest.getValue()).defaults;
               builder.placeholder = null;
               ImageRequest builtRequest = builder.build();
               Drawable placeholder = builtRequest.target.placeholder;
               Drawable drawable = DrawableUtils.resolveDrawable(builtRequest, builtRequest.size, builtRequest.scale, placeholder);
               Painter loadingPainter = drawable != null ? this.createPainter(drawable) : noPainter;
               this.updateState(new PainterStateLoading(loadingPainter));
            } else {
               // Otherwise the load runs as ImageLoadLambda inside the new scope, so it ends when
               // that scope is cancelled.
               CoroutineBuilders.launch(newScope, null, null, new ImageLoadLambda(this, null), 3);
            }
         }

         Unit unit = Unit.INSTANCE;
      } finally {
         Trace.endSection();
      }
   }

   /**
    * Cancels the scope and clears it so a later onRemembered starts afresh, then passes the
    * abandon on to the current painter.
    */
   @Override
   public final void onAbandoned() {
      CoroutineScope currentScope = this.scope;
      RememberObserver observer = null;
      if (currentScope != null) {
         CursorUtil.cancelScope(currentScope, null);
      }

      this.scope = null;
      Painter painter = this.currentPainter;
      if (painter instanceof RememberObserver) {
         observer = (RememberObserver)painter;
      }

      if (observer != null) {
         observer.onAbandoned();
      }

   }

   /**
    * Same teardown as onAbandoned, but forwards onForgotten to the current painter.
    */
   @Override
   public final void onForgotten() {
      CoroutineScope currentScope = this.scope;
      RememberObserver observer = null;
      if (currentScope != null) {
         CursorUtil.cancelScope(currentScope, null);
      }

      this.scope = null;
      Painter painter = this.currentPainter;
      if (painter instanceof RememberObserver) {
         observer = (RememberObserver)painter;
      }

      if (observer != null) {
         observer.onForgotten();
      }

   }

   /**
    * A BitmapDrawable becomes a BitmapPainter wrapped with sampling. Any other drawable is mutated
    * first, so changes made through DrawablePainter do not reach other drawables that share its
    * state.
    */
   public final Painter createPainter(final Drawable drawable) {
      Painter painter;
      if (drawable instanceof BitmapDrawable) {
         Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
         painter = ComposableLambdas.createBitmapPainter(new BitmapPainter(bitmap), this.sampling);
      } else {
         painter = new DrawablePainter(drawable.mutate());
      }

      return painter;
   }

   public final void updateState(final PainterState newState) {
      PainterState previous = this.state;
      // transform may return a different state; all the code below uses its result, not newState.
      PainterState current = (PainterState)this.transform.invoke(newState);
      this.state = current;
      this.stateFlow.setValue(current);
      boolean isSuccess = current instanceof PainterStateSuccess;
      RememberObserver newObserver = null;
      Painter painter;
      // Only states that carry a result may be drawn through a crossfade.
      resolve: {
         ImageResult result;
         if (isSuccess) {
            result = ((PainterStateSuccess)current).result;
         } else {
            if (!(current instanceof PainterStateError)) {
               painter = null;
               break resolve;
            }
            result = ((PainterStateError)current).result;
         }

         // The result's request decides the transition: only a CrossfadeTransition gets a wrapping
         // painter, and any other transition falls back to the state's own painter.
         TransitionResult transition = result.request().transitionFactory.create(TransitionTarget.INSTANCE, result);
         if (transition instanceof CrossfadeTransition) {
            Painter previousPainter = previous.painter();
            // The fade starts from the old painter only when the previous state was Loading; after
            // Empty or Success, startPainter is null and the image fades in from nothing.
            Painter startPainter = previous instanceof PainterStateLoading ? previousPainter : null;
            Painter endPainter = current.painter();
            SizeSpec spec = this.sizeSpec;
            CrossfadeTransition crossfade = (CrossfadeTransition)transition;
            int durationMillis = crossfade.durationMillis;
            // fadeStart is false only for a success served from cache; errors and fresh successes
            // set it.
            boolean fadeStart = !(result instanceof SuccessResult) || !((SuccessResult)result).cached;
            boolean preferExactIntrinsicSize = crossfade.preferExactIntrinsicSize;
            painter = new CrossfadePainter(startPainter, endPainter, spec, durationMillis, fadeStart, preferExactIntrinsicSize);
         } else {
            painter = null;
         }
      }

      // States other than success or error, such as Loading, draw their own painter directly.
      if (painter == null) {
         painter = current.painter();
      }

      this.currentPainter = painter;
      this.painterState.setValue(painter);
      // Remember callbacks move only while remembered and when the two states' painters differ by
      // identity; they use the states' own painters, never a CrossfadePainter.
      if (this.scope != null && previous.painter() != current.painter()) {
         Painter oldPainter = previous.painter();
         RememberObserver oldObserver;
         if (oldPainter instanceof RememberObserver) {
            oldObserver = (RememberObserver)oldPainter;
         } else {
            oldObserver = null;
         }

         if (oldObserver != null) {
            oldObserver.onForgotten();
         }

         Painter nextPainter = current.painter();
         if (nextPainter instanceof RememberObserver) {
            newObserver = (RememberObserver)nextPainter;
         }

         if (newObserver != null) {
            newObserver.onRemembered();
         }
      }

      // The listener gets the transformed state after painterState has already changed.
      Function1 listener = this.onStateChanged;
      if (listener != null) {
         listener.invoke(current);
      }
   }
}
