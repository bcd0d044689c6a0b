// Stand-in for the coroutine engine's continuation.
package fe;

public class f {
}
