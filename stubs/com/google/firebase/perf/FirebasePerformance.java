package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/**
 * Stand-in for Firebase Performance's entry point (com.google.firebase:firebase-perf is not served by
 * the registry). Only the members the app calls: getInstance, newTrace. Traces measure on the device
 * clock and send nothing anywhere.
 */
public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return Trace.create(name);
    }
}
