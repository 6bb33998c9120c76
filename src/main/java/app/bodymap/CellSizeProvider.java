/*
 * Supplies a date a number of days before today, derived from the distance between start and end,
 * so their order does not matter. Example: start 60 and end 72 give 12 / 3 = 4, times 28 = 112
 * days back.
 */
package app.bodymap;

import dates.TodayKt;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateJvmKt;

public final class CellSizeProvider implements Function0 {
   public final float start;
   public final float end;

   public CellSizeProvider(float start, float end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final Object invoke() {
      float difference = Math.abs(this.end - this.start);
      // The gap is split in three, rounded with roundToInt, then scaled by 28.
      int cellSize = kotlin.math.MathKt.roundToInt(difference / 3.0F) * 28;
      LocalDate today = TodayKt.today(LocalDate.Companion);
      DateTimeUnit.Companion.getClass();
      return LocalDateJvmKt.minus(today, cellSize, DateTimeUnit.Companion.getDAY());
   }
}
