// Stand-in for the AppLovin ad SDK's display error code.
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
    UNSPECIFIED
}
