package app.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The method a RemoteCallBuilder builds: runs the builder's call against the client, which
 * completes the task source.
 */
public final class BuiltApiMethod extends ApiMethod {
  public final RemoteCallBuilder builder;

  public BuiltApiMethod(RemoteCallBuilder builder, Feature[] features, boolean autoResolve, int version) {
    super(features, autoResolve, version);
    this.builder = builder;
  }

  @Override
  public final void execute(Api.AnyClient client, TaskCompletionSource source) throws RemoteException {
    builder.call.invoke(client, source);
  }
}
