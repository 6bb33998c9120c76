package app.util2;

import android.os.LocaleList;

/** Builds a {@link LocaleList} through the platform API. */
public abstract class LocaleListHelper {
  /**
   * Takes comma-separated BCP 47 tags; an empty string yields an empty list.
   */
  public static LocaleList localeListFromTags(String localeTags) {
    return LocaleList.forLanguageTags(localeTags);
  }

}
