// Stand-in for the AppLovin ad SDK: SDK instance; keeps what an image load hands it.
package com.applovin.impl.sdk;

public class k_2 {
    /** The arguments of the last call that acted on this object, in call order. */
    public Object[] handed;
}
