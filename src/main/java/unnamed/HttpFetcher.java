/*
 * Fetches a URL with GET and answers the body as UTF-8 text; a status other than 2xx is an
 * IOException.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpFetcher {
    private HttpFetcher() {
    }

    public static String get(Context context, URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // The connect timeout is 10 s and the read timeout is 15 s; running past either ends
            // the call with an IOException.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            // getResponseCode sends the request; a 404, for example, lies outside 200 to 299, so
            // the method throws before any body is read.
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            // try-with-resources closes the stream, and the outer finally still disconnects when
            // the status check or the read throws.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies in 4096-byte chunks until read returns -1; the whole body is decoded at
                // once, so a character split across chunks stays intact.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
