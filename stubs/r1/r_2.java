// Stand-in for the Facebook SDK: an in-app product type (plain value).
package r1;

public class r_2 {}
