// Stand-in for the ads SDK's provider interface.
package h4;

public interface n0_2 {
    Object zza();
}
