// Stand-in for a Flutter plug-in's holder of what the engine handed it: b is that object (an Application, a messenger).
package ae;

public class d0 {
    public Object b;
}
