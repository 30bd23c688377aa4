/*
 * Stand-in for HMS's HmsInstanceId. There is no Huawei push server here, so getToken does its
 * work: an app id gets a token made for it (the same one again for the same app id), and an empty
 * or missing app id fails with an ApiException.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class HmsInstanceId {
    /** Status code of a token request without an app id. */
    public static final int ARGUMENTS_INVALID = 907135000;

    private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.isEmpty()) {
            throw new ApiException(ARGUMENTS_INVALID, "no app id for scope " + scope);
        }
        return ISSUED.computeIfAbsent(appId, id -> UUID.randomUUID().toString().replace("-", ""));
    }
}
