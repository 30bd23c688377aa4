/*
 * Stand-in for the Vivo push SDK's pass-through message: its text and parameters.
 */
package com.vivo.push.model;

import java.util.Map;

public final class UnvarnishedMessage {
    private final String message;
    private final Map<String, String> params;

    public UnvarnishedMessage(String message, Map<String, String> params) {
        this.message = message;
        this.params = params;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
