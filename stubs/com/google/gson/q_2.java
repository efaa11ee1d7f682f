// Stand-in: obfuscated name of Gson's JsonIOException (a RuntimeException with a message), thrown by app/delegate/Wrapper.kt.
package com.google.gson;

public class q_2 extends RuntimeException {
    public q_2(String message) {
        super(message);
    }
}
