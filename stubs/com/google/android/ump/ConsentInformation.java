// Stand-in for Google's User Messaging Platform consent information (not served): its listener.
package com.google.android.ump;

public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
