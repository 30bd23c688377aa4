/*
 * Bundles several unrelated services behind one class: fetching a bucket over HTTP, locating
 * native libraries inside the app's APK files, checking package signatures against known
 * certificates, and logging profile-install results. It also drives a push-token client through
 * init, refresh and unregister, plus callbacks that forward registration results and errors to
 * PushNotifier. Of the interface methods, only now() depends on type. Token requests wrap a call on
 * PushCore.INSTANCE in a QueuedTask and hand it to the core's executor, and a throwable raised
 * while queuing is reported to PushNotifier rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class PushRegistry implements IntervalConfig, NotificationExtractor, VendorPushService, Clock, InstallDiagnostics, TokenSource
{
    public static PushRegistry lastInstance;
    public static final PushRegistry TYPE_1;
    public static final PushRegistry TYPE_2;
    public static final PushRegistry TYPE_3;
    public static final PushRegistry TYPE_4;
    public static final PushRegistry TYPE_5;
    /**
     * Only now() reads this: 17 selects the boot-relative clock, and any other value selects
     * wall-clock time.
     */
    public final int type;
    
    static {
        TYPE_1 = new PushRegistry(1);
        TYPE_2 = new PushRegistry(2);
        TYPE_3 = new PushRegistry(3);
        TYPE_4 = new PushRegistry(4);
        TYPE_5 = new PushRegistry(5);
    }
    
    public PushRegistry(final int type) {
        this.type = type;
    }
    
    /**
     * Appends the sdkver, osver, os and mi query parameters to baseUrl, then fetches through
     * HttpFetcher and records the latency under a host:port key. On IOException it records latency
     * -1 with the exception and rethrows.
     */
    public static String fetchBucket(final String baseUrl) throws IOException {
        final Uri.Builder buildUpon = Uri.parse(baseUrl).buildUpon();
        buildUpon.appendQueryParameter("sdkver", String.valueOf(SdkVersion.get()));
        buildUpon.appendQueryParameter("osver", String.valueOf(Build.VERSION.SDK_INT));
        buildUpon.appendQueryParameter("os", RomNames.nameOf(RomInfo.current()));
        buildUpon.appendQueryParameter("mi", String.valueOf(SdkEnvironment.miParam()));
        final String requestUrl = buildUpon.toString();
        final StringBuilder sb = new StringBuilder();
        sb.append("fetch bucket from : ");
        sb.append(requestUrl);
        ErrorLog.log(sb.toString());
        final URL url = new URL(requestUrl);
        int port;
        if (url.getPort() == -1) {
            port = 80;
        }
        else {
            port = url.getPort();
        }
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            final String response = HttpFetcher.get(SdkEnvironment.context, url);
            final long currentTimeMillis2 = System.currentTimeMillis();
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(url.getHost());
            sb2.append(":");
            sb2.append(port);
            // Elapsed milliseconds are narrowed to int for the latency record.
            Logger.recordLatency(sb2.toString(), (int)(currentTimeMillis2 - currentTimeMillis), null);
            return response;
        }
        catch (IOException ex) {
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(url.getHost());
            sb3.append(":");
            sb3.append(port);
            Logger.recordLatency(sb3.toString(), -1, ex);
            throw ex;
        }
    }
    
    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (final IOException ex) {}
        }
    }
    
    /**
     * Queues a token fetch (GetTokenCall with false) whose result goes to a PushClient, and
     * returns before the fetch runs.
     */
    public static void refreshPushToken() {
        try {
            final PushClient pushClient = new PushClient(9);
            final PushCore core = PushCore.INSTANCE;
            final TaskExecutor executor = core.executor;
            final GetTokenCall call = new GetTokenCall(core, false);
            executor.service.execute(new QueuedTask(executor, call, pushClient));
        }
        catch (Throwable t) {
            // Queuing failures are reported under the honor channel instead of being thrown.
            PushNotifier.sendFeedback("honor", "getPushToken 异常: " + t);
        }
    }
    
    /**
     * Searches each APK path in order for lib/<abi>/<libraryName>, trying the abis in the given
     * order, and returns the first match with its ZipFile still open; the caller then owns that
     * ZipFile and must close it. It returns null when no APK holds the library under any listed
     * abi.
     */
    public static LibraryEntry findNativeLibrary(final Context context, final String[] abis, final String libraryName, final LibraryLogger logger) {
        final String[] apkPaths = getApkPaths(context);
        for (int length = apkPaths.length, i = 0; i < length; ++i) {
            final String apkPath = apkPaths[i];
            ZipFile zipFile = null;
            // up to five attempts to open the APK
            int openAttempts = 0;
            // A failed open moves on to the next attempt. After five failures zipFile stays null
            // and this APK is skipped.
            while (openAttempts++ < 5) {
                try {
                    zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                }
                catch (IOException ex) {
                    continue;
                }
                break;
            }
            if (zipFile != null) {
                int searchAttempts = 0;
                // The abi scan makes up to five passes over the same open archive before closing
                // it.
                while (searchAttempts++ < 5) {
                    for (int length2 = abis.length, j = 0; j < length2; ++j) {
                        final String abi = abis[j];
                        final char separatorChar = File.separatorChar;
                        final StringBuilder sb = new StringBuilder();
                        sb.append("lib");
                        sb.append(separatorChar);
                        sb.append(abi);
                        sb.append(separatorChar);
                        sb.append(libraryName);
                        // With abi arm64-v8a and libraryName libfoo.so, this builds
                        // lib/arm64-v8a/libfoo.so on a system whose separator is '/'.
                        final String entryPath = sb.toString();
                        logger.log("Looking for %s in APK %s...", new Object[] { entryPath, apkPath });
                        final ZipEntry entry = zipFile.getEntry(entryPath);
                        if (entry != null) {
                            final LibraryEntry libraryEntry = new LibraryEntry();
                            libraryEntry.zipFile = zipFile;
                            libraryEntry.entry = entry;
                            return libraryEntry;
                        }
                    }
                }
                // The archive is closed here only when nothing matched; a match keeps it open for
                // the returned entry.
                try {
                    zipFile.close();
                }
                catch (IOException ex2) {}
            }
        }
        return null;
    }
    
    /**
     * Collects the name of every lib/<dir>/ folder that holds libraryName across all APK paths,
     * skipping APKs that fail to open. Duplicate folder names collapse in the set, so the array
     * has no defined order, and it is empty when nothing matches.
     */
    public static String[] findLibraryNames(final Context context, final String libraryName) {
        final char separatorChar = File.separatorChar;
        final StringBuilder sb = new StringBuilder();
        sb.append("lib");
        sb.append(separatorChar);
        sb.append("([^\\");
        sb.append(separatorChar);
        sb.append("]*)");
        sb.append(separatorChar);
        sb.append(libraryName);
        // On a '/' system the pattern reads lib/([^/]*)/<libraryName>, with group 1 capturing the
        // folder name. libraryName is inserted as pattern text.
        final Pattern pattern = Pattern.compile(sb.toString());
        final HashSet<String> set = new HashSet<String>();
        final String[] apkPaths = getApkPaths(context);
        for (int length = apkPaths.length, i = 0; i < length; ++i) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(apkPaths[i]), ZipFile.OPEN_READ);
            }
            catch (IOException ex) {
                continue;
            }
            final Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                final Matcher matcher = pattern.matcher(entries.nextElement().getName());
                // matches() requires the whole entry name to fit the pattern, so entries nested
                // deeper are ignored.
                if (matcher.matches()) {
                    set.add(matcher.group(1));
                }
            }
            closeQuietly(zipFile);
        }
        final String[] array = new String[set.size()];
        return set.toArray(array);
    }
    
    /**
     * Returns the base APK path first, followed by any split APK paths; with no splits the array
     * has one element.
     */
    public static String[] getApkPaths(final Context context) {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        final String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs != null && splitSourceDirs.length != 0) {
            final String[] array = new String[splitSourceDirs.length + 1];
            array[0] = applicationInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, array, 1, splitSourceDirs.length);
            return array;
        }
        return new String[] { applicationInfo.sourceDir };
    }
    
    /**
     * Requires extra, packageName and message to be non-null, but reports only code and message as
     * an oppo error.
     */
    public static void onError(final String extra, final int code, final String packageName, final String message) {
        Objects.checkNotNull(extra, "extra");
        Objects.checkNotNull(packageName, "packageName");
        Objects.checkNotNull(message, "message");
        final StringBuilder sb = new StringBuilder();
        sb.append("onError code=");
        sb.append(code);
        sb.append(" message=");
        sb.append(message);
        PushNotifier.sendFeedback("oppo", sb.toString());
    }
    
    public static void onRegister(final int code, final String regId) {
        // Registration succeeds only with code 0 and a non-empty regId. Otherwise the code and
        // regId, which may print as null, are reported as an oppo error.
        if (code != 0 || regId == null || regId.length() == 0) {
            final StringBuilder sb = new StringBuilder();
            sb.append("register 失败 code=");
            sb.append(code);
            sb.append(" regId=");
            sb.append(regId);
            PushNotifier.sendFeedback("oppo", sb.toString());
            return;
        }
        PushNotifier.sendTokenReady("oppo", regId);
    }
    
    /**
     * Accepts only a package with exactly one signature, then returns the first candidate equal to
     * that signature's bytes. It returns null when signatures are missing, when there is more than
     * one, or when nothing matches.
     */
    public static final CertificateData verifySignature(final PackageInfo packageInfo, final CertificateData... certificates) {
        if (packageInfo.signatures == null) {
            return null;
        }
        if (packageInfo.signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        final ByteCertificateData signed = new ByteCertificateData(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < certificates.length; ++i) {
            if (certificates[i].equals(signed)) {
                return certificates[i];
            }
        }
        return null;
    }
    
    /**
     * Returns false for a null package or one without signatures. For com.android.vending and
     * com.google.android.gms, all known certificates are tried only if applicationInfo has
     * FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP set; otherwise only the first is checked. Every other
     * package is checked against all known certificates.
     */
    public static final boolean isGoogleSigned(final PackageInfo packageInfo) {
        PackageInfo info;
        // 1: every known certificate is accepted, 0: only the first one
        int allCertificates;
        if (packageInfo != null) {
            if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
                final ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // For example, a com.google.android.gms package with flags 0 gets allCertificates
                // = 0, so only KnownCertificates.certificates[0] can match.
                allCertificates = applicationInfo == null || (applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0 ? 0 : 1;
                info = packageInfo;
            }
            else {
                info = packageInfo;
                allCertificates = 1;
            }
        }
        else {
            info = null;
            allCertificates = 1;
        }
        // The packageInfo null check comes first, so info is never dereferenced when it is null.
        return packageInfo != null && info.signatures != null
                && (allCertificates != 0 ? verifySignature(info, KnownCertificates.certificates) : verifySignature(info, KnownCertificates.certificates[0])) != null;
    }
    
    @Override
    public long getTimeoutMillis() {
        // 180000 ms is three minutes.
        return 180000L;
    }
    
    @Override
    public Object extractNotification(final ResultHolder holder) {
        // The holder's value must be a Bundle, and a missing notification_data entry yields null.
        final Intent intent = (Intent)((Bundle)holder.getValue()).getParcelable("notification_data");
        if (intent != null) {
            return new NotificationData(intent);
        }
        return null;
    }
    
    /**
     * Sets up PushCore once with the application context. The first caller installs options and
     * queues an initial token fetch, and every caller then also queues a refresh through
     * refreshPushToken.
     */
    @Override
    public void initialize(final Context context, final Map map) {
        Objects.checkNotNull(context, "context");
        try {
            final Context applicationContext = context.getApplicationContext();
            final PushCore core = PushCore.INSTANCE;
            final PushOptions options = new PushOptions();
            options.context = applicationContext.getApplicationContext();
            options.autoInit = true;
            boolean shouldInit;
            // Locking on core makes installing options a one-time step, so concurrent init calls
            // queue at most one initial GetTokenCall.
            synchronized (core) {
                if (core.options == null) {
                    core.options = options;
                    shouldInit = options.autoInit;
                }
                else {
                    shouldInit = false;
                }
            }
            if (shouldInit) {
                final TaskExecutor executor = core.executor;
                // Passed true, unlike the false used by refreshPushToken, and this task gets no
                // callback.
                final GetTokenCall call = new GetTokenCall(core, true);
                executor.service.execute(new QueuedTask(executor, call, null));
            }
            refreshPushToken();
        }
        catch (Throwable t) {
            PushNotifier.sendFeedback("honor", "初始化异常: " + t);
        }
    }
    
    @Override
    public long now() {
        // Type 17 returns elapsedRealtime, which wall-clock changes do not affect. The five static
        // instances, with types 1 to 5, all get currentTimeMillis.
        switch (this.type) {
            default: {
                return System.currentTimeMillis();
            }
            case 17: {
                return SystemClock.elapsedRealtime();
            }
        }
    }
    
    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
    
    @Override
    public String getToken() {
        // Reads the token PushNotifier currently holds; nothing is fetched here.
        return PushNotifier.honorToken;
    }
    
    @Override
    public void logInstallResult(final int code, final Object error) {
        String str = "";
        // Codes 1 to 8, 10 and 11 map to names; 9 and any other code log an empty string.
        switch (code) {
            default: {
                str = "";
                break;
            }
            case 11: {
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            case 10: {
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 8: {
                str = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 7: {
                str = "RESULT_IO_EXCEPTION";
                break;
            }
            case 6: {
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 5: {
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 4: {
                str = "RESULT_NOT_WRITABLE";
                break;
            }
            case 3: {
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 2: {
                str = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 1: {
                str = "RESULT_INSTALL_SUCCESS";
                break;
            }
        }
        // Codes 6, 7 and 8 log at error level with error cast to Throwable, so for them error must
        // be a Throwable or null. Every other code logs at debug level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str);
        }
        else {
            Log.e("ProfileInstaller", str, (Throwable)error);
        }
    }
    
    public Signature[] getSignatures(final PackageManager packageManager, final String packageName) throws PackageManager.NameNotFoundException {
        // An unknown package throws NameNotFoundException.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
    
    /**
     * Queues a DeleteTokenCall on the core executor with an UnregisterCallback, and reports any
     * queuing error under the honor channel.
     */
    @Override
    public void unregister() {
        try {
            final UnregisterCallback callback = new UnregisterCallback(9);
            final PushCore core = PushCore.INSTANCE;
            final TaskExecutor executor = core.executor;
            final DeleteTokenCall call = new DeleteTokenCall(0, core);
            executor.service.execute(new QueuedTask(executor, call, callback));
        }
        catch (Throwable t) {
            PushNotifier.sendFeedback("honor", "deletePushToken 异常: " + t);
        }
    }
    
    @Override
    public long getIntervalMillis() {
        // Returns the same three-minute value as getTimeoutMillis.
        return 180000L;
    }
}
