/*
 * Bundles several unrelated helpers in one class, where the kind code and the runtime type of
 * payload decide what an instance can do. Each method casts payload to the type it needs, so a
 * caller must use the constructor that stores that type. The shared singleton from getInstance
 * holds a Context and drives the statistics path. The report methods stamp the current time and
 * call sendStat, which drops events lacking a type or message id, fills an EventStat and passes it
 * to dispatchStat for the StatManager executor. Other methods cover broadcasts, profile installer
 * diagnostics, result registry lookup, key listener wrapping, bitmap output and emoji watcher
 * registration.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PushMessageHelper implements ValueProvider, RegistrySupplier, InstallDiagnostics {
    // Selects which of the shared behaviours this instance provides.
    public final int kind;
    /**
     * Volatile, so a thread that sees a non-null reference from the unlocked check in getInstance
     * also sees the fully built object.
     */
    public static volatile PushMessageHelper instance;
    /**
     * Untyped state whose real type depends on the constructor used: a Context for kind 0, a
     * String array for kind 10, an EmojiEditHelper for kind 2 and a PendingIntent for kind 8; the
     * one-argument constructor leaves it null.
     */
    public Object payload;

    public PushMessageHelper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public PushMessageHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 10 holds the fixed list of package names that sendServiceStartedBroadcast notifies.
     */
    public PushMessageHelper() {
        this.kind = 10;
        this.payload = new String[] {
            "com.android.mms",
            "com.miui.voicetrigger",
            "com.xiaomi.mi_connect_service"};
    }

    /**
     * Creates one kind-0 instance from the first Context passed; later calls return that instance
     * and ignore their argument.
     */
    public static PushMessageHelper getInstance(Context context) {
        if (instance == null) {
            synchronized(PushMessageHelper.class) {
                // Checked again inside the lock so that two threads racing past the first check
                // still create only one instance.
                if (instance == null) {
                    instance = new PushMessageHelper(0, context);
                }
            }
        }
        return instance;
    }

    /**
     * Picks the permission a receiver must hold. No permission is needed when the running package
     * matches the checked name. Otherwise the permission is built from the target app's package:
     * for example, package a.b with app type 9 needs a.b.permission.MIMC_RECEIVE, and any other
     * type needs a.b.permission.MIPUSH_RECEIVE.
     */
    public static void sendPushBroadcast(Context context, Intent intent, PushAppConfig app) {
        if ("com.xiaomi.xmsf".equals(context.getPackageName())) {
            context.sendBroadcast(intent);
        } else if ("9".equals(app.appType)) {
            context.sendBroadcast(intent, app.packageName + ".permission.MIMC_RECEIVE");
        } else {
            context.sendBroadcast(intent, app.packageName + ".permission.MIPUSH_RECEIVE");
        }
    }

    public PushMessageHelper(EditorView editor) {
        this.kind = 2;
        this.payload = new EmojiEditHelper(editor);
    }

    public PushMessageHelper(PendingIntent pendingIntent, Intent intent) {
        this.kind = 8;
        this.payload = pendingIntent;
    }

    /**
     * True when there is no context, no package name, or the name is the one optional service and
     * that service is not installed; any other non-empty name gives false.
     */
    public static boolean isSkippable(Context context, String packageName) {
        return context == null || TextUtils.isEmpty(packageName) || (TextUtils.equals(packageName, "com.xiaomi.mi_connect_service") && !PushIntentHandler.isPackageInstalled(context, "com.xiaomi.mi_connect_service"));
    }

    @Override
    public final void finalize() throws Throwable {
        // For kind 11, payload is a WaitSignal, and collecting this object sets its flag and wakes
        // one waiting thread; the finally keeps the superclass finalizer running even if
        // signalling throws.
        switch (this.kind) {
            case 11:
                try {
                    synchronized (((WaitSignal) this.payload)) {
                        ((WaitSignal) this.payload).signalled = true;
                        ((WaitSignal) this.payload).notify();
                    }
                    return;
                } finally {
                    super.finalize();
                }
            default:
                super.finalize();
                return;
        }
    }

    public void reportEvent(String source, String eventType, String messageId, String extra) {
        // Event code 5002, timed now.
        sendStat(source, eventType, messageId, 5002, System.currentTimeMillis(), extra);
    }

    /**
     * Reads the event type from the integer extra eventMessageType, which is -1 when absent,
     * through EventTypes.nameOf, and reads the message id from the messageId extra; a null intent
     * reports nothing.
     */
    public void reportIntentMessage(String source, Intent intent, String extra) {
        if (intent == null) {
            return;
        }
        sendStat(source, EventTypes.nameOf(intent.getIntExtra("eventMessageType", -1)), intent.getStringExtra("messageId"), 5001, System.currentTimeMillis(), extra);
    }

    public void reportMessage(int eventCode, String source, String eventType, String messageId, String extra) {
        sendStat(source, eventType, messageId, eventCode, System.currentTimeMillis(), extra);
    }

    public void reportNotice(String source, String eventType, String messageId, String extra) {
        sendStat(source, eventType, messageId, 5001, System.currentTimeMillis(), extra);
    }

    /**
     * Same lookup as reportIntentMessage but with the caller's event code and no extra text.
     */
    public void reportReceivedMessage(int eventCode, String source, Intent intent) {
        if (intent == null) {
            return;
        }
        sendStat(source, EventTypes.nameOf(intent.getIntExtra("eventMessageType", -1)), intent.getStringExtra("messageId"), eventCode, System.currentTimeMillis(), null);
    }

    /**
     * Runs only inside the package named in the check. It sends the service_started action to each
     * name in the kind-10 array, skipping empty names and any that isSkippable rejects.
     */
    public void sendServiceStartedBroadcast(Context context) {
        if ("com.xiaomi.xmsf".equals(context.getPackageName())) {
            ErrorLog.log("[Bcst] send ***.push.service_started broadcast to inform push service has started.");
            for(String s : (String[])payload) {
                if (!TextUtils.isEmpty(s) && !isSkippable(context, s)) {
                    Intent intent = new Intent();
                    intent.setAction("com.xiaomi.push.service_started");
                    if (DeviceInfo.needsBackgroundFlag()) {
                        // 16777216 is 0x01000000, Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND, added
                        // only when DeviceInfo asks for it.
                        intent.addFlags(16777216);
                    }
                    // Setting the package makes each broadcast explicit, reaching only that one
                    // app.
                    intent.setPackage(s);
                    context.sendBroadcast(intent);
                }
            }
        }
    }

    /**
     * Both eventType and messageId must be non-empty, or the event is dropped without notice.
     * Category 1000 and sub-category 1001 are fixed for every event sent this way.
     */
    public void sendStat(String source, String eventType, String messageId, int eventCode, long timestamp, String extra) {
        if (!TextUtils.isEmpty(eventType) && !TextUtils.isEmpty(messageId)) {
            EventStat eventStat = new EventStat();
            eventStat.category = 1000;
            eventStat.subCategory = 1001;
            eventStat.eventType = eventType;
            eventStat.messageId = messageId;
            eventStat.eventCode = eventCode;
            eventStat.timestamp = timestamp;
            eventStat.extra = extra;
            eventStat.source = source;
            eventStat.sdkVersion = "7_12_4-C";
            dispatchStat(eventStat);
        }
    }

    /**
     * Payload must be the Context of a kind-0 instance. Performance stats are queued with code 8
     * and events with code 6, each only when its switch in the StatManager config is on, and other
     * stat types are ignored. The work runs on the manager's executor, so this method returns
     * before the stat is handled.
     */
    public void dispatchStat(StatItem stat) {
        Context context = (Context)payload;
        if (stat instanceof PerfStat) {
            PerfStat perfStat = (PerfStat)stat;
            StatManager manager = StatManager.getInstance(context);
            if (manager.getConfig().perfEnabled) {
                manager.executor.execute(new PushDispatchTask(manager, perfStat, 8, false));
            }
        } else if (stat instanceof EventStat) {
            EventStat eventStat = (EventStat)stat;
            StatManager manager = StatManager.getInstance(context);
            if (manager.getConfig().eventEnabled) {
                manager.executor.execute(new PushDispatchTask(manager, eventStat, 6, false));
            }
        }
    }

    @Override
    public final void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps the installer result code to its name, logs codes 6 to 8 as errors and the rest at
     * debug level, then stores the code on the receiver held in payload. Code 9 and unknown codes
     * log an empty name.
     */
    @Override
    public final void logInstallResult(int code, Object data) {
        String codeString = switch(code) {
            case 1:
                yield "RESULT_INSTALL_SUCCESS";
            case 2:
                yield "RESULT_ALREADY_INSTALLED";
            case 3:
                yield "RESULT_UNSUPPORTED_ART_VERSION";
            case 4:
                yield "RESULT_NOT_WRITABLE";
            case 5:
                yield "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            case 6:
                yield "RESULT_BASELINE_PROFILE_NOT_FOUND";
            case 7:
                yield "RESULT_IO_EXCEPTION";
            case 8:
                yield "RESULT_PARSE_EXCEPTION";
            case 10:
                yield "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            case 11:
                yield "RESULT_DELETE_SKIP_FILE_SUCCESS";
            default:
                yield "";
        };

        if (code == 6 || code == 7 || code == 8) {
            // For these failure codes, data must be the Throwable that caused them.
            Log.e("ProfileInstaller", codeString, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", codeString);
        }

        ((ProfileInstallReceiver)payload).setResultCode(code);
    }

    /**
     * Kind 3 builds a PrefsHolder from the Context inside an InstanceHolder, using dispatch keys
     * 18 and 17. Any other kind asks a ValueProvider for a Context and returns its package name,
     * throwing rather than returning null.
     */
    @Override
    public final Object get() {
        switch(this.kind) {
            case 3: {
                Context context = (Context)((InstanceHolder)this.payload).instance;
                DispatchKey key1 = new DispatchKey(18);
                DispatchKey key2 = new DispatchKey(17);
                return new PrefsHolder(context, key1, key2, 6);
            }
            default: {
                Object context = ((ValueProvider)this.payload).get();
                String name = ((Context)context).getPackageName();
                if (name == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return name;
            }
        }
    }

    /**
     * Uses the registry of the fragment's host when the host owns one; otherwise it uses the
     * activity's, and requireActivity throws if the fragment is not attached.
     */
    @Override
    public final ResultRegistry apply() {
        HostedFragment fragment = (HostedFragment)payload;
        FragmentHost host = fragment.mHost;
        if (host instanceof ResultRegistryOwner) {
            return ((ResultRegistryOwner) host).getActivityResultRegistry();
        }
        return fragment.requireActivity().getActivityResultRegistry();
    }

    /**
     * Number listeners, already wrapped listeners and null are returned unchanged; any other
     * listener is wrapped once, so repeated calls do not nest wrappers. The getClass call throws
     * NullPointerException when the helper is null.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        ((EmojiHelperImpl)((EmojiEditHelper)payload).helper).getClass();
        if (keyListener instanceof WrappingKeyListener) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }

        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }

        return new WrappingKeyListener(keyListener);
    }

    /**
     * Payload serves as the log tag, so this needs a String payload.
     */
    public void logVerbose(String msg, Throwable tr) {
        Log.v((String)payload, msg, tr);
    }

    /**
     * Format 0 selects PNG and any other value JPEG, at the given quality. On failure the stream
     * is closed and the first error is rethrown; on success the stream is closed afterwards, so
     * callers must not reuse it.
     */
    public void writeBitmap(OutputStream outputStream, CompressOptions flagBundle) throws IOException {
        try {
            if (flagBundle.format == 0) {
                ((Bitmap)payload).compress(Bitmap.CompressFormat.PNG, flagBundle.quality, outputStream);
            } else {
                ((Bitmap)payload).compress(Bitmap.CompressFormat.JPEG, flagBundle.quality, outputStream);
            }
        } catch (Throwable e) {
            // Close the stream while keeping the original failure as the thrown exception.
            IoUtils.closeFinally(outputStream, e);
            throw e;
        }
        outputStream.close();
    }

    /**
     * Does nothing when the flag already matches. Otherwise it removes the watcher's init callback
     * from the registry under the registry's write lock, updates the flag, and when enabling
     * pushes the registry's current load state to the view at once.
     */
    public final void updateRegistration(boolean enabled) {
        EmojiWatcher watcher = (EmojiWatcher)((EmojiHelperImpl)((EmojiEditHelper)payload).helper).watcher;
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.get();
                EmojiInitListener callback = watcher.initCallback;
                ReentrantReadWriteLock reentrantReadWriteLock = registry.lock;
                registry.getClass();
                Checks.checkNotNull(callback, "initCallback cannot be null");
                ((ReadWriteLock)reentrantReadWriteLock).writeLock().lock();
                try {
                    registry.initCallbacks.remove(callback);
                } finally {
                    ((ReadWriteLock)reentrantReadWriteLock).writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (enabled) {
                EmojiWatcher.applyLoadState(watcher.view, EmojiRegistry.get().getLoadState());
            }
        }
    }
}
