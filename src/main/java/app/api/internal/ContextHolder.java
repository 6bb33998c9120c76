package app.api.internal;

/**
 * Wraps an ApiContext for callers that need a holder object.
 */
public final class ContextHolder {
  public final ApiContext context;

  public ContextHolder(ApiContext context) {
    this.context = context;
  }
}
