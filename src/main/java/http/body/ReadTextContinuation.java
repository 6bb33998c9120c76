package http.body;

import io.ktor.utils.io.u_2;

import java.nio.charset.Charset;

import continuation.Continuation;

import suspending.ContinuationImpl;

/**
 * Holds the locals of the body converter's deserialize across suspension.
 */
public final class ReadTextContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BodyConverter chain;
    public u_2 channel;
    public Charset charset;
    public Object body;
    public final BodyConverter owner;

   public ReadTextContinuation(BodyConverter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The set sign bit makes deserialize resume at label instead of starting over; the null
      // arguments are read from saved fields.
      this.label |= Integer.MIN_VALUE;
      return owner.deserialize(null, null, null, this);
   }
}
