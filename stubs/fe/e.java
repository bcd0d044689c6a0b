// Stand-in for the coroutine engine's cancellable continuation: g() resumes it, keeping dispatcher and value.
package fe;

public class e extends f {
    public b_2 dispatcher;
    public Object value;

    public void g(b_2 dispatcher, Object value) {
        this.dispatcher = dispatcher;
        this.value = value;
    }
}
