// Stand-in for Gson's JSON I/O exception.
package com.google.gson;

public class g extends RuntimeException {
    public g(String message) {
        super(message);
    }
}
