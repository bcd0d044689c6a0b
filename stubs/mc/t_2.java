// Stand-in for an SDK's item.
package mc;

public class t_2 {
}
