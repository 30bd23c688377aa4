/*
 * Stand-in for Firebase's notification image download: a() hands the finished download's result
 * to it.
 */
package com.google.firebase.messaging;

import unnamed.DownloadResult;

public final class ImageDownload {
    public DownloadResult result;

    public static void a(ImageDownload download, DownloadResult result) {
        download.result = result;
    }
}
