// Stand-in for a serialization strategy type.
package zd;

public class b_2 {}
