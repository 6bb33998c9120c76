package com.google.firebase.perf.metrics;

/**
 * Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf is not served by
 * the registry). Only the members the app calls: create, start, stop. It measures the span on the
 * device clock and sends nothing anywhere.
 */
public class Trace {
    private final String name;
    private long startNanos = -1L;
    private long durationNanos = -1L;

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public String getName() {
        return name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        if (startNanos >= 0) {
            durationNanos = System.nanoTime() - startNanos;
        }
    }
}
