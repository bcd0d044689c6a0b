package measurement.runner;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds events until a sink is set. MeasurementTask kind 0 adds an event (to pending while sink is
 * null), and kind 1 sets the sink and hands it the pending events in arrival order.
 */
public final class EventBuffer {

    public wa.g sink;

    public final List<Object> pending = new ArrayList<>();
}
