// Stand-in for PictureSelector (com.luck.picture.lib), whose modified fork the app uses and no registry serves.
// Picking is left to the device's gallery: forResult starts the system picker, and obtainMultipleResult hands
// back what its answer carries.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PictureSelector {

    private static final String TAG = "PictureSelector";

    /** The application of the last screen that opened the gallery; picked content is copied into its cache. */
    private static volatile Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /**
     * The pictures a picker's answer carries: the LocalMedia list under PictureConfig.EXTRA_RESULT_SELECTION,
     * then each picked content URI (getClipData, else getData). A file URI gives its file path; a content URI is
     * copied to a file in the cache, whose path is used (or the URI itself if it can't be read). The picture is not
     * compressed, so its compress path is the same file. No answer gives an empty list.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ArrayList<LocalMedia> carried = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (carried != null) {
            result.addAll(carried);
        }
        Set<Uri> uris = new LinkedHashSet<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = toPath(uri);
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setCompressPath(path);
            result.add(media);
        }
        return result;
    }

    private static String toPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return uri.getPath();
        }
        Context context = appContext;
        if (context != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            File dir = new File(context.getCacheDir(), "picture_selector");
            String name = uri.getLastPathSegment() == null ? "picture" : new File(uri.getLastPathSegment()).getName();
            File file = new File(dir, System.nanoTime() + "_" + name);
            if ((dir.isDirectory() || dir.mkdirs()) && copy(context, uri, file)) {
                return file.getAbsolutePath();
            }
        }
        return uri.toString();
    }

    private static boolean copy(Context context, Uri uri, File file) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return false;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Could not read " + uri, e);
            file.delete();
            return false;
        }
    }
}
