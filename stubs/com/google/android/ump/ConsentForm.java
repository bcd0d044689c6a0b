// Stand-in for Google's User Messaging Platform consent form (not served): a loaded form.
package com.google.android.ump;

public class ConsentForm {}
