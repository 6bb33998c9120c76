/*
 * Coroutine body that attaches a new PlayerListener to the given ExoPlayer, handing it a fresh
 * AtomicBoolean set to false and the isPlaying update callback. create copies the captured player
 * and callback into a new instance bound to the given continuation. invoke runs that copy's
 * invokeSuspend at once.
 */
package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerListenerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer $player;
    public final Function1 $updateIsPlaying;

    public PlayerListenerCoroutine(ExoPlayer exoPlayer, Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$player = exoPlayer;
        this.$updateIsPlaying = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlayerListenerCoroutine(this.$player, this.$updateIsPlaying, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerListenerCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine resumes with a failure result, before any listener is added.
        kotlin.ResultKt.throwOnFailure(obj);
        // Each run builds and registers its own listener; nothing here removes it, and the body
        // finishes without suspending.
        PlayerListener playerListener = new PlayerListener(new AtomicBoolean(false), this.$updateIsPlaying, this.$player);
        ExoPlayer exoPlayer = this.$player;
        // Registers the listener with the player's listener set.
        exoPlayer.addListener(playerListener);
        return Unit.INSTANCE;
    }
}
