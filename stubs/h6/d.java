// Stand-in for the install referrer's caller-side listener type.
package h6;

public class d {}
