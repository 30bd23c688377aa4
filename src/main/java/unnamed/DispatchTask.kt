/*
 * Packs many small deferred jobs into one Runnable: the kind chosen at construction picks a branch
 * in run, and that branch casts target and argument to the types it needs. The branches cover
 * lifecycle observer registration, image compression for a method-channel call, event forwarding,
 * fragment transition completion, view bounds, push token retrieval, job completion, a
 * connectivity probe, a notification permission request and typeface application. A target or
 * argument of the wrong type for its kind throws a ClassCastException only when run is called.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.ImageDownload
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException

import io.flutter.plugin.common.MethodChannel

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.Socket

// Runs one of several deferred tasks; [kind] selects which one, [target] and [argument] are its inputs.
class DispatchTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Fixes kind at 4, so run applies argument as the bounds of target; helper is not stored.
     */
    constructor(helper: ViewTransitionHelper, target: View, argument: Rect) : this(4, target, argument)

    override fun run() {
        when {
            kind == 0 -> {
                val lifecycleEvent = target as LifecycleEvent
                val callback = argument as ActivityCallback
                // Registers a new observer that wraps the callback together with the same
                // lifecycle source.
                lifecycleEvent.getLifecycle().addObserver(LifeCycleObserver(0, callback, lifecycleEvent))
            }

            kind == 1 -> {
                val resultUtils = target as ResultUtils
                val context = argument as Context
                // The call's arguments must be a list of at least nine values in this fixed order;
                // a shorter list throws on indexing.
                val jsonList = resultUtils.call.arguments as List<Any>

                val byteArray = jsonList[0] as ByteArray
                val width = jsonList[1] as Int
                val height = jsonList[2] as Int
                val quality = jsonList[3] as Int
                val rotate = jsonList[4] as Int
                val autoCorrectionAngle = jsonList[5] as Boolean
                val formatCode = jsonList[6] as Int
                val keepExif = jsonList[7] as Boolean
                val inSampleSize = jsonList[8] as Int

                // The EXIF orientation is read only when auto correction is requested, and any
                // read error falls back to 0 degrees.
                val rotateByExif = if (autoCorrectionAngle) {
                    try {
                        ExifReader(ByteArrayInputStream(byteArray)).getRotationDegrees()
                    } catch (e: Exception) {
                        0
                    }
                } else {
                    0
                }

                // A quarter turn swaps the target width and height.
                val deltaRotate = if (rotateByExif == 90 || rotateByExif == 270) {
                    // For example, width 800 and height 600 with EXIF 90 pass 600 as the width and
                    // 800 as the height.
                    height to width
                } else {
                    width to height
                }
                // An unregistered format code yields null and is reported as unsupported instead
                // of being encoded.
                val encoder = EncoderRegistry.encoders[formatCode]

                if (encoder == null) {
                    warn("No support format.")
                    resultUtils.report("unsupported_format", "No handler for format=$formatCode")
                } else {
                    // The requested rotation adds to the EXIF rotation with no wrapping, so 90
                    // plus 270 gives 360.
                    val composeRotate = rotate + rotateByExif
                    val outputStream = ByteArrayOutputStream()
                    try {
                        encoder.encode(
                            context,
                            byteArray,
                            outputStream,
                            deltaRotate.first,
                            deltaRotate.second,
                            quality,
                            composeRotate,
                            keepExif,
                            inSampleSize
                        )
                        resultUtils.success(outputStream.toByteArray())
                    } catch (e: Exception) {
                        // The stack trace is printed only when debugging is enabled, but the error
                        // message, or a default, is always reported.
                        if (DebugFlags.enabled) {
                            e.printStackTrace()
                        }
                        resultUtils.report("unknown", e.message ?: "compress failed")
                    } finally {
                        outputStream.close()
                    }
                }
            }

            kind == 2 -> {
                target as EventSink
                (argument as ArrayList<Any?>).let(target.sink::success)
            }

            kind == 3 -> {
                val animationStartSet = target as AnimationStartSet
                val startSet = argument as AnimationStartInlineSearcher
                if (FragmentManagerLog.isLoggable(2)) {
                    Log.v(
                        "FragmentManager",
                        "Transition for operation $animationStartSet has completed"
                    )
                }
                // Marks the fragment transition operation as finished, using the given start set.
                animationStartSet.complete(startSet)
            }

            kind == 4 -> ViewTransitionHelper.setBounds(target as View, argument as Rect)
            kind == 5 -> {
                target as Context
                val appId = argument as String
                try {
                    // Requests a token for appId with the HCM scope.
                    val token = HmsInstanceId.getInstance(target).getToken(appId, "HCM")
                    // A null or blank token is reported as feedback, not as a ready token.
                    if (token.isNullOrBlank().not()) {
                        PushNotifier.sendTokenReady("huawei", token)
                    } else {
                        PushNotifier.sendFeedback("huawei", "getToken 返回空")
                    }
                } catch (e: Throwable) {
                    // Builds one diagnostic line from the exception type and message, the status
                    // code for API exceptions, up to five causes and up to six stack frames.
                    val sb = StringBuilder()
                    sb.append("getToken 异常: ").append(e.javaClass.simpleName).append(": ").apply {
                        append(e.message)
                        if (e is ApiException) {
                            append(" | statusCode=").append(e.statusCode).apply {
                                append(" | apiEx=").append(e)
                            }
                        }

                        var current = e.cause
                        var depth = 0
                        val maxDepth = 5
                        // The depth cap bounds the walk even if the cause chain is long or loops.
                        while (current != null && depth < maxDepth) {
                            sb.append(" | cause[").append(current.javaClass.simpleName).append("]: ")
                                .append(current.message)
                            current = current.cause
                            depth++
                        }
                        val maxFrames = 6
                        // A stack of 10 frames keeps the first 6, and a stack of 4 keeps all 4.
                        val stack = e.stackTrace.let { st ->
                            if (maxFrames >= st.size) st.toList() else st.copyOfRange(0, maxFrames)
                                .toList()
                        }.joinToString(
                            separator = "; ",
                            transform = StackFrameFormatter(1)
                        )
                        sb.append(" | stack=").append(stack)
                        val message = sb.toString()
                        // The same text goes both to logcat and to the feedback channel.
                        Log.e("beltara-huawei", message)
                        PushNotifier.sendFeedback("huawei", message)
                    }
                }

            }

            kind == 6 -> ImageDownload.a(
                target as ImageDownload,
                argument as DownloadResult
            )

            // Passing false tells the job scheduler that this job does not need to be rescheduled.
            kind == 7 -> (target as JobInfoSchedulerService).jobFinished(
                argument as JobParameters,
                false
            ) // All done!

            // Answers the task's pending result with the argument as its value.
            kind == 8 -> (target as TaskImpl).result.success(argument)

            kind == 9 -> {
                val pluginInstance = target as PushFlutterPlugin
                val resultCallback = argument as MethodChannel.Result
                // Throws if the push manager was never initialised.
                pluginInstance.manager
                // Opens a TCP connection with a 3000 ms timeout; any failure, including a timeout,
                // leaves the result false.
                var canConnect = false
                try {
                    Socket().use { socket ->
                        socket.connect(InetSocketAddress("mtalk.google.com", 5228), 3000)
                        canConnect = true
                    }
                } catch (e: Throwable) {
                    canConnect = false
                }
                // Flutter method-channel results are answered on the main thread, so the reply is
                // posted there.
                Handler(Looper.getMainLooper()).post {
                    resultCallback.success(canConnect)
                }
            }

            kind == 10 -> {
                target as PushFlutterPlugin
                val activity = argument as Activity?
                // Throws if the push manager was never initialised.
                target.manager
                // The notification permission is requested at runtime only on API 33 and above;
                // earlier versions do nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // A null activity counts as not granted, but then no request is made.
                    val granted = activity?.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    if (!granted && activity != null) {
                        // 1001 is the request code that the activity's permission result callback
                        // receives.
                        activity.requestPermissions(
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            1001
                        )
                    }
                }
            }

            else -> (target as TextTypefaceHelper).applyTypeface(argument as Typeface)
        }
    }

}
