package app.ui.components;

/**
 * Holds shared default values.
 */
public abstract class Defaults {
   /**
    * Built once when the class is loaded and shared by every user.
    */
   public static final f1.d_2 defaultColors =
      new f1.d_2(CheckmarkVisibilityContent.instance, false, 295434052);
}
