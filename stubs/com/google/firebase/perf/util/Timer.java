// Stand-in for Firebase Performance's timer: a is the time in microseconds.
package com.google.firebase.perf.util;

public class Timer {
    public long a;

    public Timer(long micros) {
        a = micros;
    }

    /** Microseconds from this timer to end. */
    public long c(Timer end) {
        return end.a - a;
    }
}
