/*
 * Stand-in for TUIKit's camera screen: there is no camera here. "Recording" takes the newest .mp4 file in the
 * device's movie or picture folder (a test or a person puts it there), saves a snapshot of it and answers
 * mCallBack.onSuccess with the intent extras camera_image_path, camera_video_path, image_width, image_height and
 * video_time (ms); with no such file it answers onError. Then it finishes.
 */
package com.tencent.qcloud.uikit.common.component.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;

import com.tencent.qcloud.uikit.common.IUIKitCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {
    public static IUIKitCallBack mCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IUIKitCallBack cb = mCallBack;
        File video = newestVideo();
        if (video == null) {
            if (cb != null) cb.onError("camera", -1, "no camera on this device");
            finish();
            return;
        }
        int width = 0, height = 0;
        long duration = 0;
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            frame = retriever.getFrameAtTime();
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException ignored) {
            // not a readable video: a plain snapshot below
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
        // A file whose size or first frame can't be read still succeeds in this stub, with a fixed
        // 320 by 240 size and a black snapshot, whereas the library's camera takes both size and
        // snapshot from what it has just recorded.
        if (width <= 0 || height <= 0) {
            width = 320;
            height = 240;
        }
        if (frame == null) {
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLACK);
        }
        File snap = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(snap)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            if (cb != null) cb.onError("camera", -1, "cannot save the snapshot");
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra("camera_image_path", snap.getAbsolutePath());
        data.putExtra("camera_video_path", video.getAbsolutePath());
        data.putExtra("image_width", width);
        data.putExtra("image_height", height);
        data.putExtra("video_time", duration);
        if (cb != null) cb.onSuccess(data);
        finish();
    }

    private static File newestVideo() {
        File newest = null;
        for (String kind : new String[]{Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_PICTURES}) {
            File dir = Environment.getExternalStoragePublicDirectory(kind);
            File[] files = dir == null ? null : dir.listFiles(f -> f.isFile() && f.getName().toLowerCase().endsWith(".mp4"));
            if (files == null) continue;
            for (File f : files) if (newest == null || f.lastModified() > newest.lastModified()) newest = f;
        }
        return newest;
    }

    private static long parse(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
