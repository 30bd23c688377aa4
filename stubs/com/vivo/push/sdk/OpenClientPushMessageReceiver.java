/*
 * Stand-in for the Vivo push SDK's receiver base: the SDK calls onNotificationMessageClicked for a
 * tapped notification, onTransmissionMessage for a pass-through message and onReceiveRegId for a
 * new registration id (the token). The broadcast itself carries the SDK's own format, which is not
 * read here.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
