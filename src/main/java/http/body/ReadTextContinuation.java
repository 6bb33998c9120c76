/*
 * Suspension frame for KotlinxSerializationConverter.deserialize that holds its channel, charset
 * and body across a suspension. On resume it marks label with the sign bit and re-enters
 * deserialize with null arguments and this frame.
 */
package http.body;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;

public final class ReadTextContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public KotlinxSerializationConverter chain;
    public ByteReadChannel channel;
    public Charset charset;
    public Object body;
    /**
     * The converter whose deserialize this frame resumes; fixed at construction.
     */
    public final KotlinxSerializationConverter owner;

   public ReadTextContinuation(KotlinxSerializationConverter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.deserialize(null, null, null, this);
   }
}
