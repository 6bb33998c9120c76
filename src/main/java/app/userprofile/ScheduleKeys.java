package app.userprofile;

import app.compose.resources.MixedValueSupplier;
import tc0.l_2;
import tc0.m_2;

public abstract class ScheduleKeys {
   public static final l_2 keys;

   static {
      keys = m_2.a(new MixedValueSupplier(3));
   }
}
