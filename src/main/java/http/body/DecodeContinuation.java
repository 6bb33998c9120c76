/*
 * Suspension frame for KotlinxSerializationConverter.serialize. Its fields keep the intermediate
 * values of serialize across a suspension, and resuming hands control back to serialize with this
 * object.
 */
package http.body;

import java.nio.charset.Charset;

import app.typeinfo.TypeInfo;

import kotlin.coroutines.Continuation;

import io.ktor.http.ContentType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;

public final class DecodeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public KotlinxSerializationConverter chain;
    public ContentType contentType;
    public Charset charset;
    public TypeInfo typeInfo;
    public Object body;
    public final KotlinxSerializationConverter owner;

   public DecodeContinuation(KotlinxSerializationConverter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the frame as resumed, per the Kotlin coroutine
      // convention, before serialize is re-entered with null arguments.
      this.label |= Integer.MIN_VALUE;
      return owner.serialize(null, null, null, null, this);
   }
}
