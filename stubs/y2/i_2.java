// Stand-in for the Google transport runtime: an event to send (plain value).
package y2;

public class i_2 {}
