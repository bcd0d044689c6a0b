// Stand-in for the ironSource ad SDK: internal ad unit; keeps what bt.h hands it.
package com.ironsource;

public class ts {
    /** The arguments of the last call that acted on this object, in call order. */
    public Object[] handed;
}
