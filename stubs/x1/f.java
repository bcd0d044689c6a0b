// Stand-in for the Facebook SDK suggested events: the click listener (d the activity's name).
package x1;

public class f {
    public String d;
}
