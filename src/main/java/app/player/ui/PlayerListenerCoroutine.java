package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n5.h0_2;

import rd0.f0_2;

/**
 * Coroutine body that attaches a PlayerListener to the player; create builds a fresh copy carrying
 * the same player and callback.
 */
public final class PlayerListenerCoroutine extends zc0.i_2 implements Function2 {
    public final ExoPlayer $player;
    public final Function1 $updateIsPlaying;

    public PlayerListenerCoroutine(ExoPlayer exoPlayer, Function1 function1, xc0.a continuation) {
        super(2, continuation);
        this.$player = exoPlayer;
        this.$updateIsPlaying = function1;
    }

    @Override
    public final xc0.a create(Object obj, xc0.a continuation) {
        return new PlayerListenerCoroutine(this.$player, this.$updateIsPlaying, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerListenerCoroutine) create((f0_2) obj, (xc0.a) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        tc0.t_2.b(obj);
        // Every run creates a new listener with its own AtomicBoolean starting false, and nothing
        // here removes it afterwards.
        PlayerListener playerListener = new PlayerListener(new AtomicBoolean(false), this.$updateIsPlaying, this.$player);
        ExoPlayer exoPlayer = this.$player;
        ((h0_2) exoPlayer).getClass();
        // The cast requires the player to be h0_2; any other ExoPlayer implementation throws
        // ClassCastException.
        h0_2 exoPlayerImpl = (h0_2) exoPlayer;
        // Registers the listener with the player's listener set.
        exoPlayerImpl.l.a(playerListener);
        // Returns after registering without ever suspending.
        return Unit.INSTANCE;
    }
}
