// Stand-in for AndroidEventBus' ThreadMode: where a subscriber method runs.
package org.simple.eventbus;

public enum ThreadMode {
    /** The main thread: at once when posted there, else posted to the main Looper. */
    MAIN,
    /** A background thread. */
    ASYNC,
    /** The posting thread. */
    POST
}
