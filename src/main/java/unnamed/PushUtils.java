/*
 * Static helpers for a push SDK: coroutine scope and flow copying, back-gesture conversion, enum
 * codes and channel lookup, report building and sending, string decryption with a stored cipher
 * choice, launcher badge updates, status-bar appearance and statistic delivery to a service. The
 * decryption path goes through decrypt, which uses desKey and the persisted decryptTag; the
 * reporting path goes from reportBatch through buildReportData to one of two senders, gated by
 * pushClient. Static fields hold state shared across calls: the cached key seed, the cipher tag,
 * the channel map and the client reference.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.window.BackEvent;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Holds only static helpers plus the abstract getType/getTimeout contract for subclasses.
 */
public abstract class PushUtils implements PushSupport {
    /**
     * Cached seed for desKey; filled lazily on first use while it is empty.
     */
    public static String keySeed = "";
    /**
     * Cached cipher choice for decrypt, "DES" or "AES"; loaded from shared preferences the first
     * time, and rewritten whenever the fallback cipher is used.
     */
    public static String decryptTag;
    public static final Object lock = new Object();
    /**
     * Lowercased channel key to PushChannel map, built once by parseIgnoreCase; volatile so the
     * double-checked build publishes a complete map.
     */
    public static volatile HashMap enumCache;
    public static final ResumeToken RESUME_TOKEN = new ResumeToken("RESUME_TOKEN", 1);
    /**
     * While null, reportBatch drops entries that would otherwise go through ClientSender.
     */
    public static ConfiguredPushService pushClient;

    /**
     * If the context has no element under ContextKeys.SCOPE_KEY, an EmptyContext is appended
     * before wrapping; otherwise the context is wrapped unchanged.
     */
    public static final ContextScope toWrapper(CoroutineContext coroutineContext) {
        return new ContextScope(coroutineContext.get(ContextKeys.SCOPE_KEY) == null ? coroutineContext.plus(new EmptyContext()) : coroutineContext);
    }

    public static final BackEventCompat toBackEventCompat(BackEvent e) {
        // BackEvent.getFrameTimeMillis (API 36) is not in the SDK 35 jar that the build compiles against.
        return new BackEventCompat(e.getProgress(), e.getTouchX(), e.getTouchY(), e.getSwipeEdge(), 0L);
    }

    /**
     * Maps each enum family to its own numeric band by adding the ordinal to a base, e.g. the
     * ReportAction constant with ordinal 2 gives 1003; any other enum type gives -1.
     */
    public static int enumCode(Enum e) {
        if (e instanceof ReportAction) {
            return 1001 + e.ordinal();
        } else if (e instanceof PushChannel) {
            return 2001 + e.ordinal();
        } else if (e instanceof ReportStatus) {
            return 3001 + e.ordinal();
        } else {
            return -1;
        }
    }

    /**
     * Reads two switches and two intervals from ConfigManager, passing 86400 as the interval
     * default, and stores the switches as 1 or 0 in the builder.
     */
    public static StatConfig buildStatConfig(Context context) {
        boolean uploadEnabled = ConfigManager.getInstance(context).getBoolean(79, false);
        boolean extraEnabled = ConfigManager.getInstance(context).getBoolean(104, false);
        int uploadInterval = ConfigManager.getInstance(context).getInt(81, 86400);
        int extraInterval = ConfigManager.getInstance(context).getInt(80, 86400);
        StatConfigBuilder builder = StatConfig.newBuilder();
        builder.extraSwitch = extraEnabled ? 1 : 0;
        builder.extraInterval = extraInterval;
        builder.uploadSwitch = uploadEnabled ? 1 : 0;
        builder.uploadInterval = uploadInterval;
        return builder.build(context);
    }

    /**
     * Returns null for null or empty input; otherwise wraps the string in a single-count client
     * report with the fixed category, channel, event name and target package, stamped with the
     * current time.
     */
    public static ReportData buildReportData(Context context, String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        ReportData reportData = new ReportData();
        reportData.category = "category_client_report_data";
        reportData.channel = "push_sdk_channel";
        reportData.counter = 1L;
        reportData.fieldFlags.set(0, true);
        reportData.data = s;
        reportData.fromSdk = true;
        reportData.fieldFlags.set(2, true);
        reportData.setTimestamp(System.currentTimeMillis());
        reportData.packageName = context.getPackageName();
        reportData.targetPackage = "com.xiaomi.xmsf";
        reportData.sourceId = ReportUtils.getSourceId();
        reportData.eventName = "quality_support";
        return reportData;
    }

    /**
     * Case-insensitive lookup of a channel by its key; s must be non-null because it is lowercased
     * before lookup, and unknown keys return PushChannel.Invalid rather than null.
     */
    public static PushChannel parseIgnoreCase(String s) {
        if (enumCache == null) {
            synchronized (PushChannel.class) {
                if (enumCache == null) {
                    // Filled before it is published, so no thread sees a half-filled map.
                    HashMap channels = new HashMap();
                    PushChannel[] availableChannels = PushChannel.values();
                    for (PushChannel availableChannel : availableChannels) {
                        // If two channels share a lowercased key, the later one in values() order
                        // replaces the earlier one.
                        channels.put(availableChannel.key.toLowerCase(), availableChannel);
                    }
                    enumCache = channels;
                }
            }
        }
        PushChannel pushChannel = (PushChannel) enumCache.get(s.toLowerCase());
        if (pushChannel != null) {
            return pushChannel;
        }
        return PushChannel.Invalid;
    }

    /**
     * Derives the DES key by swapping adjacent byte pairs of the UTF-8 seed; with an odd length
     * the last byte stays in place, e.g. bytes "abcde" become "badce".
     */
    public static String desKey() {
        if (TextUtils.isEmpty(keySeed)) {
            keySeed = new String(Base64.decode("Y29tLm5lYXJtZS5tY3M=", 0));
        }
        byte[] bytes;
        try {
            bytes = keySeed.getBytes("UTF-8");
        } catch (UnsupportedEncodingException unused) {
            bytes = new byte[0];
        }
        int length = bytes.length;
        if (length % 2 == 0) {
            length = bytes.length;
        } else {
            length = bytes.length - 1;
        }
        // Swap each pair of adjacent bytes.
        int i = 0;
        while (i < length) {
            byte b = bytes[i];
            bytes[i] = bytes[i + 1];
            bytes[i + 1] = b;
            i += 2;
        }
        return new String(bytes, Charset.forName("UTF-8"));
    }

    /**
     * Maps internal codes to external error strings, e.g. 3000 gives "E100002"; any unlisted code
     * gives an empty string.
     */
    public static String errorCode(int code) {
        if (code == 1000) {
            return "E100000";
        } else if (code == 3000) {
            return "E100002";
        } else if (code == 2000) {
            return "E100001";
        } else if (code == 6000) {
            return "E100003";
        } else {
            return "";
        }
    }

    /**
     * Builds a report for each string and sends it, skipping those ReportUtils marks as skipped; a
     * Throwable anywhere stops the rest of the batch and only its message is logged.
     */
    public static void reportBatch(Context context, ArrayList arrayList) {
        try {
            Iterator iterator = arrayList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                String data = (String) iterator.next();
                ReportData reportData = buildReportData(context, data);
                if (ReportUtils.isSkipped(reportData, false)) {
                    continue;
                } else {
                    Context applicationContext = context.getApplicationContext();
                    // The report goes through ReportSender only when the application's own package
                    // is the target package; other apps go through ClientSender, and only when
                    // pushClient has been set.
                    if (applicationContext != null && !TextUtils.isEmpty(applicationContext.getPackageName()) && "com.xiaomi.xmsf".equals(applicationContext.getPackageName())) {
                        ReportSender.send(context.getApplicationContext(), reportData);
                    } else if (pushClient != null) {
                        ClientSender.send(context, reportData);
                    }
                }
            }
        } catch (Throwable th) {
            ErrorLog.log(th.getMessage());
        }
    }

    /**
     * Tries the cipher named by decryptTag first and, if it throws or yields an empty string,
     * tries the other one; empty input returns "" without trying either.
     */
    public static String decrypt(String s) {
        DebugLog.debug("sdkDecrypt start data " + s);
        if (TextUtils.isEmpty(decryptTag)) {
            SharedPreferences sharedPreferences = PrefsProvider.prefs.getSharedPreferences();
            decryptTag = sharedPreferences != null ? sharedPreferences.getString("decryptTag", "DES") : "DES";
        }
        boolean decrypted = true;
        String str = "";
        if ("DES".equals(decryptTag)) {
            DebugLog.debug("sdkDecrypt start DES");
            if (!TextUtils.isEmpty(s)) {
                try {
                    str = DesCipher.decrypt(s, desKey());
                    DebugLog.debug("sdkDecrypt desDecrypt des data " + str);
                } catch (Exception e) {
                    DebugLog.debug("sdkDecrypt DES exception " + e.toString());
                    decrypted = false;
                }
                if (TextUtils.isEmpty(str)) {
                    decrypted = false;
                }
                // When the fallback call returns without throwing, the tag switches to the
                // fallback cipher and is committed, so later calls try that cipher first; if the
                // fallback throws too, the tag stays and the earlier result is returned.
                if (!decrypted) {
                    try {
                        str = AesCipher.decrypt(s);
                        decryptTag = "AES";
                        SharedPreferences sharedPreferences = PrefsProvider.prefs.getSharedPreferences();
                        if (sharedPreferences != null) {
                            sharedPreferences.edit().putString("decryptTag", decryptTag).commit();
                        }
                        DebugLog.debug("sdkDecrypt desDecrypt aes data ".concat(str));
                    } catch (Exception e2) {
                        DebugLog.debug("sdkDecrypt AES exception " + e2.toString());
                    }
                }
            }
        } else {
            DebugLog.debug("sdkDecrypt start AES");
            if (!TextUtils.isEmpty(s)) {
                try {
                    str = AesCipher.decrypt(s);
                    DebugLog.debug("sdkDecrypt aesDecrypt aes data ".concat(str));
                } catch (Exception e3) {
                    DebugLog.debug("sdkDecrypt AES exception " + e3.toString());
                    decrypted = false;
                }
                if (TextUtils.isEmpty(str)) {
                    DebugLog.debug("sdkDecrypt AES empty");
                    decrypted = false;
                }
                // Mirrors the DES branch: a successful DES fallback switches the stored tag back
                // to "DES".
                if (!decrypted) {
                    try {
                        str = DesCipher.decrypt(s, desKey());
                        decryptTag = "DES";
                        SharedPreferences sharedPreferences = PrefsProvider.prefs.getSharedPreferences();
                        if (sharedPreferences != null) {
                            sharedPreferences.edit().putString("decryptTag", decryptTag).commit();
                        }
                        DebugLog.debug("sdkDecrypt aesDecrypt des data " + str);
                    } catch (Exception e4) {
                        DebugLog.debug("sdkDecrypt DES excepiton " + e4.toString());
                    }
                }
            }
        }
        return str;
    }

    /**
     * Picks a badge mechanism by a substring match on the lowercased manufacturer string; returns
     * false for unmatched manufacturers or when the chosen call throws, and true once a request
     * has been sent.
     */
    public static boolean setBadge(Context context, int count) {
        // A negative count is clamped to 0 before it is sent.
        if (count < 0) {
            count = 0;
        }
        String lowerCase = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        try {
            if (!lowerCase.contains("huawei") && !lowerCase.contains("honor")) {
                if (!lowerCase.contains("oppo") && !lowerCase.contains("realme") && !lowerCase.contains("oneplus")) {
                    if (!lowerCase.contains("vivo") && !lowerCase.contains("iqoo")) {
                        return false;
                    }
                    Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                    intent.putExtra("packageName", context.getPackageName());
                    Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    ComponentName component;
                    String className;
                    // The launcher activity class name is sent with the count; if the package has
                    // no launch intent or component, an empty class name is sent instead.
                    if (launchIntentForPackage == null || (component = launchIntentForPackage.getComponent()) == null
                            || (className = component.getClassName()) == null) {
                        className = "";
                    }
                    intent.putExtra("className", className);
                    intent.putExtra("notificationNum", count);
                    intent.addFlags(16777216);
                    context.sendBroadcast(intent);
                    return true;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("app_badge_count", count);
                // This group uses a content-provider call with the count in a bundle instead of a
                // broadcast.
                context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, bundle);
                return true;
            }
            setHuaweiBadge(context, count);
            return true;
        } catch (Throwable th) {
            StringBuilder builder = new StringBuilder("setBadge(");
            StringBuilder message = builder.append(count).append(") failed on ").append(lowerCase).append(": ");
            Log.d("BeltaRaBadge", message.append(th).toString());
            return false;
        }
    }

    /**
     * Chooses the API path by SDK level; below R, light clears the stable, hide-navigation and
     * fullscreen layout flags on the decor view and false sets them, leaving every other
     * visibility bit as it was.
     */
    public static void setLightStatusBar(Window window, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            StatusBarAppearance.setLightStatusBarsApi35(window, light);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            StatusBarAppearance.setLightStatusBars(window, light);
        } else {
            View decorView = window.getDecorView();
            if (light) {
                decorView.setSystemUiVisibility(~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) & decorView.getSystemUiVisibility());
            } else {
                decorView.setSystemUiVisibility((View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) | decorView.getSystemUiVisibility());
            }
        }
    }

    /**
     * Sends the package, launcher class name (empty when none is found) and count to the launcher
     * badge provider through a content-resolver call; exceptions propagate to the caller, which in
     * setBadge catches them.
     */
    public static void setHuaweiBadge(Context context, int count) {
        Bundle bundle = new Bundle();
        bundle.putString("package", context.getPackageName());
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component;
        String className;
        if (launchIntentForPackage == null || (component = launchIntentForPackage.getComponent()) == null
                || (className = component.getClassName()) == null) {
            className = "";
        }
        bundle.putString("class", className);
        bundle.putInt("badgenumber", count);
        context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
    }

    /**
     * Delivers statistics by starting the McsService service with every message converted to a
     * payload string in one list extra.
     */
    public static boolean reportStatistic(Context context, ArrayList arrayList) {
        LinkedList linkedList = new LinkedList();
        linkedList.addAll(arrayList);
        StringBuilder builder = new StringBuilder().append("isSupportStatisticByMcs:");
        String servicePackage = McsService.getServicePackage(context);
        DebugLog.debug(builder.append(VersionUtils.isPackageAvailable(context, servicePackage) && VersionUtils.getVersionCode(context, servicePackage) >= 1017).append(",list size:").append(linkedList.size()).toString());
        // Returns false for an empty list, and also when the service package is missing or its
        // version code is below 1017, before any intent is built.
        if (linkedList.size() <= 0) {
            return false;
        }
        String targetPackage = McsService.getServicePackage(context);
        if (!VersionUtils.isPackageAvailable(context, targetPackage) || VersionUtils.getVersionCode(context, targetPackage) < 1017) {
            return false;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(McsService.getServiceAction(context));
            intent.setPackage(McsService.getServicePackage(context));
            intent.putExtra("appPackage", context.getPackageName());
            intent.putExtra("type", 12291);
            intent.putExtra("count", linkedList.size());
            ArrayList<String> payloads = new ArrayList<>();
            Iterator iterator = linkedList.iterator();
            while (iterator.hasNext()) {
                payloads.add(((StatMessage) iterator.next()).toPayload());
            }
            intent.putStringArrayListExtra("list", payloads);
            context.startService(intent);
            return true;
        } catch (Exception e) {
            DebugLog.error("statisticMessage--Exception" + e.getMessage());
            return false;
        }
    }

    /**
     * Hex form of the identity hash, e.g. an identity hash of 305419896 gives "12345678"; an
     * overridden hashCode does not affect it.
     */
    public static final String identityHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /**
     * Bits of mask select defaults: bit 1 uses ContextDefaults.DEFAULT for the context, bit 2 sets
     * capacity to -3 and bit 4 sets mode to SUSPEND; the original is returned when nothing
     * changes.
     */
    public static final StateStream copy(StateCopy state, DispatchContext dispatchContext, int capacity, CopyMode mode, int mask) {
        CoroutineContext coroutineContext = dispatchContext;
        boolean suspendMode = true;
        if ((mask & 1) != 0) {
            coroutineContext = ContextDefaults.DEFAULT;
        }
        if ((mask & 2) != 0) {
            capacity = -3;
        }
        if ((mask & 4) != 0) {
            mode = CopyMode.SUSPEND;
        }
        CopyMode currentMode = state.mode;
        int currentCapacity = state.capacity;
        CoroutineContext currentContext = state.context;
        // The new context is plus-ed with the existing one, so elements of the existing context
        // take precedence for the same key.
        CoroutineContext mergedContext = coroutineContext.plus(currentContext);
        if (mode != CopyMode.SUSPEND) {
            suspendMode = false;
        }
        if (suspendMode) {
            // In SUSPEND mode capacities are combined: -3 on either side yields the other value,
            // then -2 on either side yields the other value, otherwise they are added with
            // overflow capped, e.g. 5 and 10 give 15, and Integer.MAX_VALUE and 1 give
            // Integer.MAX_VALUE; the mode stays the current one.
            capacity = currentCapacity != -3 ? capacity != -3 ? currentCapacity == -2 ? capacity : capacity == -2 ? currentCapacity : currentCapacity + capacity < 0 ? Integer.MAX_VALUE : currentCapacity + capacity : currentCapacity : capacity;
            mode = currentMode;
        }
        return (Intrinsics.areEqual(mergedContext, currentContext) && capacity == currentCapacity && mode == currentMode) ? state : new StateCopy(state.source, mergedContext, capacity, mode);
    }

    /**
     * Never lets a failing toString escape: SelfDescribing values use toString directly; others
     * use string form, "@" and the identity hex, and if building that throws, the class name
     * replaces the string form.
     */
    public static final String safeToString(Tracked tracked) {
        Object result;
        if (tracked instanceof SelfDescribing) {
            result = tracked.toString();
        } else {
            try {
                result = tracked + "@" + identityHex(tracked);
            } catch (Throwable th) {
                result = ResultFailures.create(th);
            }
            if (Nulls.failureOf(result) != null) {
                result = tracked.getClass().getName() + '@' + identityHex(tracked);
            }
        }
        return (String) result;
    }

    public abstract int getType();

    public abstract long getTimeout();
}
