// Stand-in for the Huawei live-photo SDK (com.huawei.camerakit.livephotosdk): a live photo is a JPEG that carries an embedded video.
package com.huawei.camerakit.livephotosdk;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class LivePhotoUtils {
    private LivePhotoUtils() {
    }

    public static boolean isDeviceSupportLivePhoto(Context context) {
        return false;
    }

    /** True when the image (a file path, or a content URI if isUri) holds an MP4 "ftyp" box after the JPEG data. */
    public static boolean isLivePhoto(Context context, String path, boolean isUri) {
        try (InputStream in = isUri
                ? context.getContentResolver().openInputStream(Uri.parse(path))
                : new java.io.FileInputStream(path)) {
            if (in == null) return false;
            byte[] buf = new byte[8192];
            byte[] tail = new byte[3];
            int n;
            while ((n = in.read(buf)) > 0) {
                byte[] joined = new byte[n + 3];
                System.arraycopy(tail, 0, joined, 0, 3);
                System.arraycopy(buf, 0, joined, 3, n);
                for (int i = 0; i + 3 < joined.length; i++) {
                    if (joined[i] == 'f' && joined[i + 1] == 't' && joined[i + 2] == 'y' && joined[i + 3] == 'p') return true;
                }
                System.arraycopy(joined, joined.length - 3, tail, 0, 3);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
