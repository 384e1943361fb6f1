/*
 * Stand-in for PictureSelector 2.2.x: there is no gallery or camera here. openGallery/openCamera(...).forResult(code)
 * start PictureSelectorActivity, which answers with the files of the device's picture folder
 * (Environment DIRECTORY_PICTURES): the gallery the first ones up to the count asked for, the camera the newest one.
 * obtainMultipleResult reads that answer; externalPicturePreview shows a list full screen.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** The picked media of a PictureSelectorActivity answer; a new, mutable list (empty when there is none). */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) return list;
        Serializable s = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (s instanceof List) list.addAll((List<LocalMedia>) s);
        return list;
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        Intent intent = new Intent(activity, PictureExternalPreviewActivity.class);
        intent.putExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST, new ArrayList<>(medias == null ? new ArrayList<LocalMedia>() : medias));
        intent.putExtra(PictureConfig.EXTRA_POSITION, position);
        activity.startActivity(intent);
    }
}
