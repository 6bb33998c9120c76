package app.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * An operation run against an {@link ApiContext}.
 */
public abstract class ApiOperation {

  /**
   * Fails the operation with a status from the remote side.
   */
  public abstract void setFailure(Status s);

  public abstract void setException(RuntimeException e);

  /**
   * May throw DeadObjectException so the caller can react to a lost connection.
   */
  public abstract void run(ApiContext aContext) throws DeadObjectException;

  public abstract void notifyResults(EntryRegistry registry, boolean t);

  /** The operation type. */
  public final int type;

  public ApiOperation(int operationType) {
    type = operationType;
  }

  /** Wraps a RemoteException into a status with code 19 and the exception's name and message. */
  public static Status fromRemoteException(RemoteException re) {
    String localizedMessage;
    Class<? extends RemoteException> klass = re.getClass();
    String simpleName = klass.getSimpleName();
    localizedMessage = re.getLocalizedMessage();
    String str = simpleName + ": " + localizedMessage;
    Status status = new Status(19, str, null, null);
    return status;
  }
}
