package app.bodymap;

import t20.AnswerResolver;

import kotlin.jvm.functions.Function0;

/**
 * Derives a cell size from the gap between start and end and applies it to the current time.
 */
public final class CellSizeProvider implements Function0 {
   public final float start;
   public final float end;

   public CellSizeProvider(float start, float end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final Object invoke() {
      // Taking abs makes the order of start and end irrelevant.
      float difference = Math.abs(this.end - this.start);
      // The gap is split in three, passed through jd0.c_2.b, then scaled by 28.
      int cellSize = jd0.c_2.b(difference / 3.0F) * 28;
      ee0.w_2 today = AnswerResolver.now(ee0.w_2.Companion);
      ee0.o_2.Companion.getClass();
      return ee0.x_2.d(today, cellSize, ee0.o_2.a);
   }
}
