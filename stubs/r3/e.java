// Stand-in for Google Play services' common listener marker interface.
package r3;

public interface e {}
