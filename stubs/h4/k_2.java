// Stand-in for an ad SDK's entry point: keeps the getter and settings handed to a().
package h4;

public class k_2 {
    public t7.c getter;
    public k7.b_2 settings;

    public void a(t7.c getter, k7.b_2 settings) {
        this.getter = getter;
        this.settings = settings;
    }
}
