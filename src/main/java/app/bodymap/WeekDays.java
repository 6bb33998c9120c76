package app.bodymap;

import ac0.e0_2;

import java.time.DayOfWeek;

/**
 * Holds every DayOfWeek in enum order, MONDAY first.
 */
public abstract class WeekDays {
   public static final ad0.b_2 allDays;

   static {
      allDays = e0_2.r1(DayOfWeek.values());
   }
}
