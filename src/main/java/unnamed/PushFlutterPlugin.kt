/*
 * Bridges Flutter to native push. A method channel named push_flutter takes calls, and an event
 * channel push_flutter/events streams events to Dart. Attaching to the engine installs a
 * process-wide crash handler once, creates or reuses the shared PushManager, and registers
 * PushNotifier's global callback. Most call handlers then work through that manager and its
 * current vendor service. The first listener on the event stream triggers a one-time report of any
 * crash log left by an earlier run.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Looper
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.io.File

/**
 * Flutter 插件入口
 *
 * 桥接 Flutter 与原生推送，持有 PushManager 实例。
 */
class PushFlutterPlugin : FlutterPlugin, MethodCallHandler,
    EventChannel.StreamHandler, ActivityAware {

    private lateinit var channel: MethodChannel
    private lateinit var eventChannel: EventChannel
    /**
     * Set by onListen and cleared by onCancel, so it is null whenever Dart has no active listener.
     */
    internal var eventSink: EventChannel.EventSink? = null
    private lateinit var applicationContext: Context
    internal lateinit var manager: PushManager
    /**
     * Current activity, or null between detach and reattach; initVendor posts its UI task only
     * when this is set.
     */
    private var activity: Activity? = null

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivity() {
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        applicationContext = binding.applicationContext
        // 全局崩溃捕获只安装一次
        if (!CrashReportingState.installed) {
            // The flag is static state, so a second engine attaching in the same process skips
            // this block instead of wrapping the handler again; the previous default handler is
            // handed to the new one.
            CrashReportingState.installed = true
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            val mainThread = Looper.getMainLooper().thread
            Thread.setDefaultUncaughtExceptionHandler(
                CrashLogHandler(mainThread, applicationContext, previousHandler)
            )
        }
        // Double-checked locking: the outer check avoids the lock once an instance exists, and the
        // inner check stops two engines from each creating a manager.
        if (PushManager.instance == null) {
            synchronized(PushManager.lock) {
                if (PushManager.instance == null) {
                    PushManager.instance = PushManager(applicationContext)
                }
            }
        }
        // The block above leaves a non-null instance, so the assertion holds.
        manager = PushManager.instance!!
        channel = MethodChannel(binding.binaryMessenger, "push_flutter")
        channel.setMethodCallHandler(this)

        eventChannel = EventChannel(binding.binaryMessenger, "push_flutter/events")
        eventChannel.setStreamHandler(this)

        // Replaces any earlier callback, so only the most recently attached plugin receives
        // notifier events.
        PushNotifier.callback = PushEventListener(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        eventChannel.setStreamHandler(null)
        // The shared manager is kept, so a later attach reuses it along with its vendor service
        // and badge settings. The callback is cleared only while it is this plugin's, so a plugin
        // attached later keeps receiving notifier events.
        if (PushNotifier.callback?.plugin === this) PushNotifier.callback = null
        activity = null
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
        eventSink = events
        // 上报上次运行遗留的崩溃日志
        val crashLog = File(applicationContext.filesDir, "crash.log")
        // The file is deleted after reading, so each crash is reported once; a blank file becomes
        // null and nothing is sent.
        val pending = if (crashLog.exists()) {
            val text = crashLog.readText(Charsets.UTF_8).trim()
            crashLog.delete()
            text.ifEmpty { null }
        } else null
        if (pending != null) {
            // Only the last 2000 characters are sent: a 3500-character log keeps characters 1500
            // through 3499.
            val summary = if (pending.length > 2000) pending.substring(pending.length - 2000) else pending
            PushNotifier.sendFeedback("crash", "上次崩溃: $summary")
        }
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "initVendor" -> {
                // Missing or non-map arguments fall back to an empty map, so each lookup below
                // yields null.
                val config = (call.arguments as? Map<*, *>) ?: EmptyMaps.INSTANCE
                val vendor = config["vendor"] as? String
                val context = manager.context
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    NotificationChannelHelper.prepare()
                    val channel = NotificationChannelFactory.create()
                    NotificationChannelFactory.configure(channel)
                    nm.createNotificationChannel(channel)
                }
                val bageParam = config["autoClearBadge"]
                // Accepts a Boolean, a nonzero Number, or the string true in any case or 1. For
                // example, 0 gives false, "TRUE" gives true and "yes" gives false. Any other type,
                // or a missing key, gives null and keeps the previous setting.
                val thisInitBadge = when (bageParam) {
                    is Boolean -> bageParam
                    is Number -> bageParam.toInt() != 0
                    is String -> bageParam.equals("true", ignoreCase = true) || bageParam == "1"
                    else -> null
                }
                if (thisInitBadge != null) manager.autoClearBadge = thisInitBadge
                // Registration happens at most once per manager. If the context is not an
                // Application, the flag stays false and a later initVendor call tries again.
                if (manager.autoClearBadge && !manager.lifecycleRegistered) {
                    val app = context as? Application
                    if (app != null) {
                        manager.lifecycleRegistered = true
                        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker(manager))
                    }
                }
                // An unknown or missing vendor name maps to null, which still overwrites the
                // stored service.
                val service: VendorPushService? = when (vendor) {
                    "fcm" -> ConfiguredPushService(8)
                    "huawei" -> ConfiguredPushService(10)
                    "honor" -> PushRegistry(10)
                    "oppo" -> OppoPushService(12)
                    "vivo" -> VivoPushService(context)
                    "xiaomi" -> XiaomiPushService().also { it.context = context }
                    else -> null
                }
                manager.vendorService = service
                // An initialization error is sent as feedback instead of failing the call, so Dart
                // still receives success.
                try {
                    service?.initialize(context, config)
                } catch (e: Throwable) {
                    PushNotifier.sendFeedback(vendor ?: "unknown", "初始化异常: $e")
                }
                val activity = this.activity
                if (activity != null) {
                    activity.runOnUiThread(DispatchTask(10, this, activity))
                }
                result.success(null)
            }
            "unregisterVendor" -> {
                manager.vendorService?.unregister()
                manager.vendorService = null
                result.success(null)
            }
            "getToken" -> result.success(manager.vendorService?.getToken())
            "setAlias" -> {
                val alias = (call.arguments as? Map<*, *>)?.get("alias") as? String
                if (!alias.isNullOrEmpty()) {
                    manager.vendorService?.setAlias(alias)
                }
                result.success(null)
            }
            "setBadge" -> {
                // A missing or non-numeric count becomes 0, the same as clearBadge; toInt
                // truncates fractional numbers.
                val count = ((call.arguments as? Map<*, *>)?.get("count") as? Number)?.toInt() ?: 0
                result.success(PushUtils.setBadge(manager.context, count))
            }
            "clearBadge" -> {
                result.success(PushUtils.setBadge(manager.context, 0))
            }
            "hasGms" -> {
                val ok = try {
                    // A return value of 0 counts as available, and any thrown error counts as
                    // unavailable.
                    GoogleServices.instance.checkAvailability(manager.context, GmsConstants.minVersion) == 0
                } catch (_: Throwable) {
                    false
                }
                result.success(ok)
            }
            "getOem" -> result.success(Build.MANUFACTURER.lowercase())
            "isFcmAvailable" -> {
                val ok = try {
                    val ctx = manager.context
                    // getIdentifier returns 0 when the app package has no string resource named
                    // google_app_id, so this checks only that the resource is present.
                    val resId = ctx.resources.getIdentifier("google_app_id", "string", ctx.packageName)
                    resId != 0
                } catch (_: Throwable) {
                    false
                }
                result.success(ok)
            }
            "canReachGoogle" -> {
                // The check runs on a new thread. This branch never answers result and leaves the
                // reply to the started task.
                Thread(DispatchTask(9, this, result)).start()
            }
            "clearCrash" -> {
                // Deletes the same file that onListen reads, so a pending crash is never reported.
                File(applicationContext.filesDir, "crash.log").delete()
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }
}
