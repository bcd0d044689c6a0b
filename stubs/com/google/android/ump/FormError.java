// Stand-in for the User Messaging Platform form error (plain value).
package com.google.android.ump;

public class FormError {}
