/*
 * Stand-in for PictureSelector's picker screen: it picks without showing anything and finishes at once. The answer
 * (RESULT_OK with the list, or RESULT_CANCELED when the picture folder has no matching file) is built by
 * result(request), which a test can call with the started intent as well.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class PictureSelectorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = result(getIntent());
        setResult(data == null ? RESULT_CANCELED : RESULT_OK, data);
        finish();
    }

    /** The answer to a picker request, or null when nothing matches. */
    public static Intent result(Intent request) {
        int mime = request.getIntExtra(PictureSelectionModel.EXTRA_MIME, PictureMimeType.ofImage());
        boolean camera = request.getBooleanExtra(PictureSelectionModel.EXTRA_CAMERA, false);
        int max = Math.max(1, request.getIntExtra(PictureSelectionModel.EXTRA_MAX, 9));
        boolean compress = request.getBooleanExtra(PictureSelectionModel.EXTRA_COMPRESS, false);

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] found = dir == null ? null : dir.listFiles(f -> f.isFile() && matches(f, mime));
        if (found == null || found.length == 0) return null;
        if (camera) {
            // the camera's new photo: the newest file
            Arrays.sort(found, Comparator.comparingLong(File::lastModified).reversed());
            found = new File[]{found[0]};
        } else {
            Arrays.sort(found, Comparator.comparing(File::getName));
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File f : found) {
            if (picked.size() >= max) break;
            picked.add(media(f, compress));
        }
        Intent data = new Intent();
        data.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
        return data;
    }

    private static boolean matches(File f, int mime) {
        int kind = PictureMimeType.pictureToVideo(PictureMimeType.fileToType(f.getName()));
        return mime == PictureMimeType.ofAll() ? kind != 3 : kind == mime;
    }

    private static LocalMedia media(File f, boolean compress) {
        LocalMedia m = new LocalMedia();
        String type = PictureMimeType.fileToType(f.getName());
        m.setPath(f.getAbsolutePath());
        m.setPictureType(type);
        m.setMimeType(PictureMimeType.pictureToVideo(type));
        // no compressor here: the "compressed" copy is the file itself
        m.setCompressed(compress);
        m.setCompressPath(f.getAbsolutePath());
        if (m.getMimeType() == PictureMimeType.ofImage()) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getAbsolutePath(), o);
            m.setWidth(Math.max(0, o.outWidth));
            m.setHeight(Math.max(0, o.outHeight));
        }
        return m;
    }
}
