/*
 * Handles Xiaomi push broadcasts. onReceive hands each intent to the SDK's MessageHandleService
 * and then reports receipt for two event types. onRegisterResult turns a registration result into
 * either a token or a feedback message for PushNotifier.
 */
package com.beltara.pushcore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MessageHandleService;

import java.util.List;

import unnamed.ErrorLog;
import unnamed.JoinHelper;
import unnamed.MessageWrapper;
import unnamed.PushMessageHelper;
import unnamed.PushNotifier;
import unnamed.RegisterResult;

/**
 * 小米推送接收广播。
 * onRegisterResult 直接转发给 PushNotifier。
 */
public final class XiaomiPushReceiver extends BroadcastReceiver {

    /**
     * A non-zero resultCode is a failure and is reported with its code and reason, e.g.
     * "resultCode=70000001, reason=x". On success the first registration id becomes the token, and
     * a null or empty id is reported as feedback instead.
     */
    public static void onRegisterResult(Context context, RegisterResult result) {
        long code = result.resultCode;
        if (code != 0L) {
            StringBuilder sb = new StringBuilder("注册失败 resultCode=");
            sb.append(code);
            sb.append(", reason=");
            sb.append(result.reason);
            PushNotifier.sendFeedback("xiaomi", sb.toString());
            return;
        }
        List regIds = result.regIds;
        String regId = null;
        if (regIds != null) {
            // Only the first id in the list is used.
            regId = (String) JoinHelper.first(regIds);
        }
        if (regId != null && regId.length() != 0) {
            PushNotifier.sendTokenReady("xiaomi", regId);
        } else {
            PushNotifier.sendFeedback("xiaomi", "注册成功但 regId 为空");
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            ErrorLog.logInfo("[CRcv] receive a msg broadcast: " + intent.getAction());
        }
        // The wrapper carries both the intent and this receiver to the SDK.
        MessageHandleService.d(context.getApplicationContext(), new MessageWrapper(intent, this));

        // 上报收到的消息事件
        try {
            // A missing eventMessageType reads as -1 and matches neither branch, so nothing is
            // reported.
            int msgType = intent.getIntExtra("eventMessageType", -1);
            // Event type 2000 is reported as 2003 and 6000 as 6005; other types are not reported.
            if (msgType == 2000) {
                PushMessageHelper.getInstance(context.getApplicationContext())
                        .reportReceivedMessage(2003, context.getPackageName(), intent);
            } else if (msgType == 6000) {
                PushMessageHelper.getInstance(context.getApplicationContext())
                        .reportReceivedMessage(6005, context.getPackageName(), intent);
            }
        } catch (Exception e) {
            // Reporting errors are logged and swallowed so onReceive still completes.
            ErrorLog.logError("meet error in PushMessageReceiver. " + e);
        }
    }
}
