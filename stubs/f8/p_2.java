// Stand-in for Gson's object constructor.
package f8;

public interface p_2<T> {
    T g();
}
