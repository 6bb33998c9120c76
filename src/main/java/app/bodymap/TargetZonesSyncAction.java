package app.bodymap;

import ac0.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rd0.CoroutineScope;
import rd0.i0_2;

import xc0.Continuation;
import app.coroutines.internal.CoroutineSingletons;
import tc0.ResultKt;
import zc0.SuspendLambda;

/**
 * Starts collecting target zone changes in the given scope and writes each change into storeState.
 */
public final class TargetZonesSyncAction extends SuspendLambda implements Function2 {
   public Object L$0;
   public final h1.x_2 zonesState;
   public final h1.x_2 storeState;

   public TargetZonesSyncAction(h1.x_2 zonesState, h1.x_2 storeState, Continuation completion) {
      super(2, completion);
      this.zonesState = zonesState;
      this.storeState = storeState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      TargetZonesSyncAction action = new TargetZonesSyncAction(this.zonesState, this.storeState, completion);
      // The scope handed to create is kept here because invokeSuspend needs it to launch
      // collection.
      action.L$0 = value;
      return action;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TargetZonesSyncAction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.L$0;
      // The snapshot read of "targetZones" is turned into a flow through i0_2.a0, and e0_2.t1 is
      // applied to it.
      lr.e_2 zonesFlow = e0_2.t1(i0_2.a0(new TargetZonesProvider(this.zonesState, 0)));
      h1.x_2 storeState = this.storeState;
      // The collection is launched into the captured scope rather than awaited, so it lives until
      // that scope is cancelled.
      e0_2.R1(e0_2.U1(new SelectionStateUpdater(storeState, null), zonesFlow), scope);
      return Unit.INSTANCE;
   }
}
