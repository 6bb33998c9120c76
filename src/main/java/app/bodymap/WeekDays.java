/*
 * Holds all seven DayOfWeek values, Monday through Sunday, as Kotlin enum entries.
 */
package app.bodymap;

import kotlin.enums.EnumEntriesKt;

import java.time.DayOfWeek;

public abstract class WeekDays {
   public static final kotlin.enums.EnumEntries allDays;

   static {
      allDays = EnumEntriesKt.enumEntries(DayOfWeek.values());
   }
}
