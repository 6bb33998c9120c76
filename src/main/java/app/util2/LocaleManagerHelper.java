package app.util2;

import android.app.LocaleManager;
import android.os.LocaleList;

/** Reads and writes the application locales through {@link LocaleManager}. */
public abstract class LocaleManagerHelper {

  /**
   * LocaleManager exists from API 33; any other object fails the cast.
   */
  public static LocaleList getAppLocales(Object localeManager) {
    return ((LocaleManager) localeManager).getApplicationLocales();
  }

  /**
   * Same API 33 requirement and cast as getAppLocales.
   */
  public static void setAppLocales(Object localeManager, LocaleList locales) {
    ((LocaleManager) localeManager).setApplicationLocales(locales);
  }
}
