/*
 * Keeps an animation's progress in observable state: a composition, a page counter, a raw and a
 * frame-snapped fraction, a frame timestamp and flags, with velocity and a page-size fraction
 * derived through AnimationStateValues. The static advance method is the frame step. It turns the
 * time since the previous frame into a fraction step, wraps the fraction into a further page when
 * it leaves the 0 to 1 range, and stops at a page limit. setFraction writes both fractions, and
 * State readers see the snapped one.
 */
package app.animation3;

import unnamed.StaticHelpers;
import app.foundation.MutationGuard;
import app.runtime.FlowUtils;
import app.support3.DerivedState;
import app.support3.EmptyContext;
import app.support3.MutableState2;
import app.tasks.LottieComposition;

import kotlin.ranges.RangesKt;

/**
 * Animation progress state: holds the composition, current page and fraction,
 * and advances them frame by frame.
 */
public final class AnimationState implements AnimationStateHolder {

    public final MutableState2 animationSpec;

    /**
     * Unsnapped fraction. advance always continues from this value, so frame snapping in
     * setFraction never compounds from frame to frame.
     */
    public final MutableState2 rawFraction;

    public final MutableState2 fraction;

    public final DerivedState velocity;

    public final MutableState2 currentPage;

    public final MutableState2 pageCount;

    public final DerivedState pageSizeFraction;

    public final MutableState2 scaleFactor;

    public final MutableState2 running;

    public final MutableState2 snapToPages;

    public final MutableState2 settling;

    /**
     * Long.MIN_VALUE means no frame has been seen yet, which makes advance use a zero time step.
     */
    public final MutableState2 lastFrameTime;

    public final MutableState2 velocityTracker;

    public final MutationGuard mutatorMutex;

    public AnimationState() {
        Boolean booleanFalse = Boolean.FALSE;
        Integer one = 1;
        Float zeroF = 0.0F;
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        this.running = FlowUtils.mutableStateOf(booleanFalse, emptyContext);
        this.currentPage = FlowUtils.mutableStateOf(one, emptyContext);
        this.pageCount = FlowUtils.mutableStateOf(one, emptyContext);
        this.settling = FlowUtils.mutableStateOf(booleanFalse, emptyContext);
        this.velocityTracker = FlowUtils.mutableStateOf(null, emptyContext);
        this.scaleFactor = FlowUtils.mutableStateOf(1.0F, emptyContext);
        this.snapToPages = FlowUtils.mutableStateOf(booleanFalse, emptyContext);
        this.velocity = FlowUtils.derivedStateOf(new AnimationStateValues(this, 1));
        this.animationSpec = FlowUtils.mutableStateOf(null, emptyContext);
        this.rawFraction = FlowUtils.mutableStateOf(zeroF, emptyContext);
        this.fraction = FlowUtils.mutableStateOf(zeroF, emptyContext);
        this.lastFrameTime = FlowUtils.mutableStateOf(Long.MIN_VALUE, emptyContext);
        this.pageSizeFraction = FlowUtils.derivedStateOf(new AnimationStateValues(this, 0));
        FlowUtils.derivedStateOf(new AnimationStateValues(this, 2));
        this.mutatorMutex = new MutationGuard();
    }

    /**
     * Advances the animation by one frame.
     *
     * @param pageCount highest page the animation may reach
     * @param frameTimeNanos current frame timestamp in nanoseconds
     * @return false once advancing would pass {@code pageCount}, otherwise true
     */
    public static boolean advance(AnimationState animationState, int pageCount, long frameTimeNanos) {
        boolean result = true;
        LottieComposition spec = animationState.getAnimationSpec();
        if (spec != null) {
            MutableState2 lastFrameTime = animationState.lastFrameTime;
            long deltaNanos = ((Number) lastFrameTime.getValue()).longValue();
            long deltaNanosActual;
            // This is the first frame after construction or a reset, so no time has elapsed and
            // the fraction does not move.
            if (deltaNanos == Long.MIN_VALUE) {
                deltaNanosActual = 0L;
            } else {
                deltaNanosActual = frameTimeNanos - ((Number) lastFrameTime.getValue()).longValue();
            }
            // Stored before any branch so the next frame measures from this one, even when the
            // page limit is hit.
            lastFrameTime.setValue(frameTimeNanos);
            MutableState2 velocityTracker = animationState.velocityTracker;
            Object tracker = velocityTracker.getValue();
            StaticHelpers.checkNull(tracker);
            Object tracker2 = velocityTracker.getValue();
            StaticHelpers.checkNull(tracker2);

            // The long division truncates first, so 16_666_667 ns becomes 16 and anything under
            // 1_000_000 ns becomes 0.
            float deltaSeconds = (deltaNanosActual / 1_000_000);
            float durationSeconds = deltaSeconds / spec.getDuration();
            DerivedState velocityState = animationState.velocity;
            // The step carries the sign of velocity, so a negative velocity moves the fraction
            // down.
            float velocityFraction = durationSeconds * ((Number) velocityState.getValue()).floatValue();

            // lastFraction is how far the new fraction would overshoot the range: past 0 for
            // negative velocity, past 1 otherwise. Raw 0.9 with step 0.25 gives 0.15, and raw 0.1
            // with step -0.3 gives 0.2. A negative value means the new fraction stays inside.
            float lastFraction;
            if (((Number) velocityState.getValue()).floatValue() < 0.0F) {
                float rawFraction = ((Number) animationState.rawFraction.getValue()).floatValue();
                lastFraction = 0.0F - (rawFraction + velocityFraction);
            } else {
                float rawFraction = ((Number) animationState.rawFraction.getValue()).floatValue();
                lastFraction = velocityFraction + rawFraction - 1.0F;
            }

            if (lastFraction < 0.0f ) {
                // Only the raw fraction is clamped, not the step, so raw 0.4 plus step 0.1 gives
                // 0.5.
                float clamped = RangesKt.coerceIn(((Number) animationState.rawFraction.getValue()).floatValue(), 0.0F, 1.0F);
                animationState.setFraction(velocityFraction + clamped);
            } else {
                // Counts whole passes over the range. An overshoot of 0.15 gives 0 and so one
                // pass, and an overshoot of 2.3 gives three passes with 0.3 left.
                int targetPage = (int) (lastFraction / 1.0F);
                int targetPageInt = targetPage + 1;
                int currentPage = animationState.getCurrentPage();

                // The page counter grows by passes whatever the direction. With page 1, one pass
                // and pageCount 1 it would reach 2, so the fraction becomes the page-size
                // fraction, the page is pinned at pageCount and false is returned.
                if (currentPage + targetPageInt > pageCount) {
                    animationState.setFraction(animationState.getPageSizeFraction());
                    animationState.setCurrentPage(pageCount);
                    result = false;
                } else {
                    int currentPage2 = animationState.getCurrentPage();
                    animationState.setCurrentPage(targetPageInt + currentPage2);
                    float remainder = lastFraction - ((float) targetPage) * 1.0F;
                    // Moving down, the remainder is measured from 1, so an overshoot of 0.2 leaves
                    // 0.8. Moving up it is measured from 0, so 0.15 stays 0.15.
                    if (((Number) velocityState.getValue()).floatValue() < 0.0F) {
                        animationState.setFraction(1.0F - remainder);
                    } else {
                        animationState.setFraction(0.0F + remainder);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Sets the {@code running} flag.
     */
    public static void setRunning(AnimationState animationState, boolean value) {
        animationState.running.setValue(value);
    }

    public final LottieComposition getAnimationSpec() {
        return (LottieComposition) this.animationSpec.getValue();
    }

    public final float getPageSizeFraction() {
        return ((Number) this.pageSizeFraction.getValue()).floatValue();
    }

    public final int getCurrentPage() {
        return ((Number) this.currentPage.getValue()).intValue();
    }

    @Override
    public Object getValue() {
        return Float.valueOf(this.getFraction());
    }

    /**
     * Returns the stored (possibly frame-snapped) fraction.
     */
    public final float getFraction() {
        return ((Number) this.fraction.getValue()).floatValue();
    }

    public final float getScaleFactor() {
        return ((Number) this.scaleFactor.getValue()).floatValue();
    }

    public final void setCurrentPage(int value) {
        this.currentPage.setValue(value);
    }

    /**
     * Stores the raw fraction. While {@code snapToPages} is set, rounds the value down to
     * a whole frame of the current composition before storing it in {@code fraction}.
     *
     * @param value raw unsnapped fraction
     */
    public final void setFraction(float value) {
        // The raw value is stored before snapping, so rawFraction keeps the exact input.
        this.rawFraction.setValue(value);
        if ((Boolean) this.snapToPages.getValue()) {
            LottieComposition composition = this.getAnimationSpec();
            if (composition != null) {
                float interval = 1 / composition.frameRate;
                // With frameRate 4 the interval is 0.25 and 0.6 becomes 0.5. Java's remainder
                // keeps the sign, so negative values move toward zero.
                value = value - value % interval;
            }
        }
        this.fraction.setValue(value);
    }
}
