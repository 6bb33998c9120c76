package com.iterable.iterableapi;

/**
 * Stand-in for Iterable's IterablePushRegistrationTask (com.iterable:iterableapi is not served by
 * the registry): it hands each registration to IterableApi, which keeps whether the device's
 * pushes are enabled; nothing goes over the network.
 */
public class IterablePushRegistrationTask {
    public void execute(IterablePushRegistrationData... registrations) {
        for (IterablePushRegistrationData registration : registrations) {
            IterableApi.getInstance().applyPushRegistration(registration);
        }
    }
}
