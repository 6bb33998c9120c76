/*
 * Common contract: expose keyframes, report a single static value, build an animation.
 */
package app.anim.keyframes;

import app.animation2.KeyframeAnimation;

import java.util.List;

public interface KeyframeSource {
   KeyframeAnimation createAnimatable();

   List getKeyframes();

   boolean isSingleStatic();
}
