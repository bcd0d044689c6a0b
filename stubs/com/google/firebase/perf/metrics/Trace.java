// Stand-in for Firebase Performance's trace: name d_3, start k and end l, counters e_2, subtraces h_2, attributes f, sessions g.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Trace {
    public String d_3;
    public Timer k;
    public Timer l;
    public final Map<String, l7.c> e_2 = new LinkedHashMap<>();
    public final List<Trace> h_2 = new ArrayList<>();
    public final Map<String, String> f = new HashMap<>();
    public final List<o7.a_2> g = new ArrayList<>();

    public Trace(String name) {
        d_3 = name;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(f);
    }
}
