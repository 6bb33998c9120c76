/*
 * Pairs an Android Context with a DispatcherPool for each client. It also holds class-wide
 * defaults that every instance shares: one Random, a RetryLimit built with 18, and a schedule
 * policy.
 */
package app.network;

import android.content.Context;

import schedule.ScheduleKey;

import dispatch.DispatcherPool;

import java.util.Random;

import app.codec.RetryLimit;

public final class NetworkClient {
   public final DispatcherPool dispatcher;
   public final Context context;
   public static final Random random = new Random();
   public static final RetryLimit defaultLimit = new RetryLimit(18);
   public static final ScheduleKey defaultPolicy;

   public NetworkClient(Context context, DispatcherPool dispatcher) {
      this.context = context;
      this.dispatcher = dispatcher;
   }

   static {
      // This block runs after the static fields above during class loading, so defaultPolicy is
      // set once before any client is built.
      defaultPolicy = ScheduleKey.instance;
   }
}
