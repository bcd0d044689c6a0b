// Stand-in for the coroutine engine's dispatcher a continuation resumes on.
package fe;

public class b_2 {
}
