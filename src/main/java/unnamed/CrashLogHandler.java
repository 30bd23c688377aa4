/*
 * Uncaught-exception handler that writes the crash (thread, time and stack trace) to crash.log in
 * the app's files dir, where the plug-in reads it on the next listen, then hands the exception on
 * to the handler that was installed before it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    private final Thread mainThread;
    private final Context context;
    private final Thread.UncaughtExceptionHandler previousHandler;

    public CrashLogHandler(Thread mainThread, Context context, Thread.UncaughtExceptionHandler previousHandler) {
        this.mainThread = mainThread;
        this.context = context;
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            StringWriter text = new StringWriter();
            PrintWriter writer = new PrintWriter(text);
            writer.println("time=" + System.currentTimeMillis() + " thread=" + thread.getName()
                    + (thread == mainThread ? " (main)" : ""));
            error.printStackTrace(writer);
            writer.flush();
            try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "crash.log"))) {
                out.write(text.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable ignored) {
            // Writing the log must never hide the original crash.
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, error);
        }
    }
}
