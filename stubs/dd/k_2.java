// Stand-in for the coroutine engine's empty context.
package dd;

public final class k_2 {
    public static final k_2 a = new k_2();
}
