package app.api.internal;

import android.os.Handler;

import java.util.concurrent.Executor;

import com.google.android.gms.internal.common.zzi;

/**
 * An {@link Executor} that posts tasks to a handler.
 */
public final class HandlerExecutor implements Executor {

  /** Receives the posted tasks. */
  public final Handler handler;

  public HandlerExecutor(zzi handler) {
    this.handler = handler;
  }

  @Override
  public final void execute(Runnable command) {
    // Runs tasks on the handler's thread; the command is never run inline.
    handler.post(command);
  }
}
