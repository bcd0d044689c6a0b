// Stand-in for the in_app_purchase plug-in's message codec; d is the shared instance.
package lb;

public class f {
    public static final f d = new f();
}
