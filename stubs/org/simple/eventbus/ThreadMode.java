// Stands in for AndroidEventBus (org.simple.eventbus), written from the app's callers.
package org.simple.eventbus;

/** Where a subscriber runs: on the main thread, on the posting thread, or on a background thread. */
public enum ThreadMode {
    MAIN, POST, ASYNC
}
