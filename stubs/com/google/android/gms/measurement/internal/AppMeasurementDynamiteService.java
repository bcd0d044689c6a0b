// Stand-in for the measurement SDK's dynamite service: a is the measurement object.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public final m4.o1_2 a;

    public AppMeasurementDynamiteService(m4.o1_2 measurement) {
        a = measurement;
    }
}
