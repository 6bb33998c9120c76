package app.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A remote operation. The operation is invoked on the client and the result is sent back using
 * the provided completion source.
 */
public abstract
class ApiMethod {

  public ApiMethod(Feature[] f, boolean auto, int version) {

    features = f;
    // Auto-resolve stays off whenever features is null, even if auto is true.
    autoResolve = f != null && auto;
    type = version;
  }

  /** Runs the remote operation. */
  public abstract void execute(Api.AnyClient a, TaskCompletionSource r) throws RemoteException;

  /** The features required for this operation. */
  public Object[] features;

  /** Only set when features are given. */
  public boolean autoResolve;

  /** A method type. */
  public int type;

  /** Creates a builder with auto-resolve on and version 0. */
  public static RemoteCallBuilder newBuilder() {
    // Features stay null here, so a built method only auto-resolves once features are set.
    RemoteCallBuilder cb = new RemoteCallBuilder();
    cb.autoResolve = true;
    cb.version = 0;
    return cb;
  }

  /**
   * Grows the current length by half plus one, or to the next power of two when that is still
   * below the requested length; overflow yields Integer.MAX_VALUE.
   */
  public static int growCapacity(int currentLength, int newLength) {
    if (newLength < 0) {
      // A negative requested length means the int size overflowed.
      throw new AssertionError("cannot store more than MAX_VALUE elements");
    } else {
      int newCapacity;
      // Growth by half plus one: length 10 gives 16.
      newCapacity = currentLength + (currentLength >> 1) + 1;
      if (newCapacity < newLength) {
        int b;
        // Falls back to the next power of two at or above newLength: currentLength 2 and newLength
        // 100 give 4, then 128.
        int a = newLength - 1;
        b = Integer.highestOneBit(a);
        newCapacity = b + b;
      }
      // Doubling the highest bit can overflow to negative; that is clamped to Integer.MAX_VALUE.
      if (newCapacity < 0) {
        newCapacity = Integer.MAX_VALUE;
      }
      return newCapacity;
    }
  }

  public ApiMethod() {}
}
