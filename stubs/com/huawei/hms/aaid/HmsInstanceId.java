/*
 * Stand-in for HMS's HmsInstanceId. There is no Huawei push server here: getToken answers the
 * token that the server would have issued for the app id, as handed to issueToken, and fails with
 * an ApiException while none was issued.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HmsInstanceId {
    /** Status code of a token request that the push server did not answer. */
    public static final int NO_SERVER_RESPONSE = 907135000;

    private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** What the push server issues for the app id. */
    public static void issueToken(String appId, String token) {
        ISSUED.put(appId, token);
    }

    public String getToken(String appId, String scope) throws ApiException {
        String token = appId == null ? null : ISSUED.get(appId);
        if (token == null) {
            throw new ApiException(NO_SERVER_RESPONSE, "no token for app id " + appId + " and scope " + scope);
        }
        return token;
    }
}
