// Stand-in for the Facebook SDK's on-device model manager: predictions come from the model set in model (none: null).
package u1;

import java.util.function.BiFunction;

public class d {
    public static BiFunction<float[][], String[], String[]> model;

    public static String[] f(int task, float[][] dense, String[] texts) {
        return model == null ? null : model.apply(dense, texts);
    }
}
