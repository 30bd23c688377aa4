/*
 * Stand-in for HMS Push Kit's RemoteMessage: the data pairs of a push.
 */
package com.huawei.hms.push;

import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }
}
