// Stand-in for the measurement SDK's app identity: the fields MeasurementTask's initialize() fills.
package m4;

import java.util.List;

public class o0_2 extends b9.m_2 {
    public String d;
    public String e;
    public int f;
    public String g;
    public String h;
    public long i;
    public final Long j;
    public final Long k;
    public List<String> l;
    public int n;
    public String o;
    /** App instance ID, and the count of w() (its change handled). */
    public String r;
    public int changes;

    public o0_2(o1_2 owner, long sdkVersion, long dynamiteVersion) {
        super(owner);
        k = sdkVersion;
        j = dynamiteVersion;
    }

    /** The package to name for debug mode. */
    public String x() {
        return d;
    }

    /** The Google app ID. */
    public String y() {
        return o;
    }

    public void w() {
        changes++;
    }
}
