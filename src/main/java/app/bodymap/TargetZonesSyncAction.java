/*
 * Coroutine body that starts watching the "targetZones" entry of one snapshot state map. Each
 * non-null value emitted is handed to a SelectionStateUpdater that works on a second map. The
 * collection is launched in the scope supplied at start, so it keeps running after this body
 * returns and ends only when that scope is cancelled.
 */
package app.bodymap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TargetZonesSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the CoroutineScope passed to create, untyped because create receives Object;
    * invokeSuspend reads it to know where to launch the collector.
    */
   public Object L$0;
   public final SnapshotStateMap zonesState;
   public final SnapshotStateMap storeState;

   public TargetZonesSyncAction(SnapshotStateMap zonesState, SnapshotStateMap storeState, Continuation completion) {
      super(2, completion);
      this.zonesState = zonesState;
      this.storeState = storeState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      TargetZonesSyncAction action = new TargetZonesSyncAction(this.zonesState, this.storeState, completion);
      // Storing the scope on the new instance is what lets invokeSuspend launch into the caller's
      // scope.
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
      // The snapshot read of "targetZones" is turned into a flow; null (nothing chosen yet) is
      // skipped.
      Flow zonesFlow = FlowKt.filterNotNull(SnapshotStateKt.snapshotFlow(new TargetZonesProvider(this.zonesState, 0)));
      SnapshotStateMap storeState = this.storeState;
      // launchIn returns at once, so this body finishes without suspending. onEach runs the
      // updater on every zones set, in emission order, before the value moves downstream.
      FlowKt.launchIn(FlowKt.onEach(zonesFlow, new SelectionStateUpdater(storeState, null)), scope);
      return Unit.INSTANCE;
   }
}
