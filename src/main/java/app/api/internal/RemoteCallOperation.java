/*
 * Adapts an ApiMethod into an operation: run executes the method against the context's client and
 * turns failures into failures of the callback, while notifyResults tracks the callback in an
 * EntryRegistry until its task completes. Auto-resolve and required features are read straight
 * from the wrapped method.
 */
package app.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

import api.StatusException;
import common.FeatureInfo;
import compose.ComposableLambdas;
import sources.ApiSource;
import tasks.CompletionSource;

public final class RemoteCallOperation extends RegistrationOperation {
  public final CompletionSource callback;
  public final ApiMethod operation;

  public final ApiSource source;

  /**
   * @param operationType The operation type; 2 marks a best-effort write call.
   * @param operation The method that completes the callback when executed.
   * @param callback Completed with the result of the call.
   * @param source The source of the call.
   */
  public RemoteCallOperation(int operationType, ApiMethod operation, CompletionSource callback, ApiSource source) {
    super(operationType);
    this.callback = callback;
    this.operation = operation;
    this.source = source;
    // Type 2 rejects auto-resolving methods; ApiMethod sets autoResolve only when features are
    // non-null, so a method built without features always passes.
    if (operationType == 2 && operation.autoResolve) {
      throw new IllegalArgumentException(
        "Best-effort write calls cannot pass methods that should auto-resolve missing features."
      );
    }
  }

  @Override
  public final void setFailure(Status status) {
    source.getClass();
    StatusException apiException = ComposableLambdas.toApiException(status);
    callback.fail(apiException);
  }

  @Override
  public final void setException(RuntimeException exception) {
    callback.fail(exception);
  }

  @Override
  public final void run(ApiContext context) throws DeadObjectException {
    try {
      operation.execute(context.client, callback);
      return;
    } catch (DeadObjectException e) {
      throw e;
    } catch (RemoteException e) {
      setFailure(ApiOperation.fromRemoteException(e));
    } catch (RuntimeException e) {
      callback.fail(e);
    }
  }

  @Override
  public final void notifyResults(EntryRegistry registry, boolean result) {
    // Tracks the callback until its task completes.
    Map primitiveWrappers = registry.primitiveWrappers;
    primitiveWrappers.put(callback, result);
    OutputSwitcherTask listener;
    // The kind 0 listener removes the entry once the task completes, so finished callbacks do not
    // stay in the map.
    listener = new OutputSwitcherTask(registry, callback, 0);
    callback.task.addListener(listener);
  }

  @Override
  public final boolean shouldAutoResolve(ApiContext apiContext) {
    return operation.autoResolve;
  }

  @Override
  public final FeatureInfo[] getRequiredFeatures(ApiContext apiContext) {
    return (FeatureInfo[]) operation.features;
  }
}
