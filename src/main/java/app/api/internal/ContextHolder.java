/*
 * Holds a single final reference to a zabq instance, set once at construction.
 */
package app.api.internal;

public final class ContextHolder {
  public final com.google.android.gms.common.api.internal.zabq context;

  public ContextHolder(com.google.android.gms.common.api.internal.zabq context) {
    this.context = context;
  }
}
