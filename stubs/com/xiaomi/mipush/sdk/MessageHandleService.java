/*
 * Stand-in for the Xiaomi push SDK's message handling service (the SDK is not served). It reads a
 * received broadcast: a "register" command result (extras "command", "resultCode", "reason",
 * "regId") goes to XiaomiPushReceiver.onRegisterResult; anything else, such as a "set-alias"
 * result, is only logged.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import com.beltara.pushcore.XiaomiPushReceiver;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorLog;
import unnamed.MessageWrapper;
import unnamed.RegisterResult;

public final class MessageHandleService {
    private MessageHandleService() {
    }

    public static void d(Context context, MessageWrapper wrapper) {
        Intent intent = wrapper.intent;
        if (intent == null) {
            return;
        }
        if ("register".equals(intent.getStringExtra("command"))
                && wrapper.receiver instanceof XiaomiPushReceiver) {
            List<String> regIds = new ArrayList<>();
            String regId = intent.getStringExtra("regId");
            if (regId != null) {
                regIds.add(regId);
            }
            XiaomiPushReceiver.onRegisterResult(context, new RegisterResult(
                    intent.getLongExtra("resultCode", 0L), intent.getStringExtra("reason"), regIds));
        } else {
            ErrorLog.logInfo("message handled: " + intent.getAction() + " command=" + intent.getStringExtra("command")
                    + " resultCode=" + intent.getLongExtra("resultCode", 0L));
        }
    }
}
