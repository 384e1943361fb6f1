/* Stand-in for PictureSelector's option builder: keeps the options PictureSelectorActivity needs and starts it. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    static final String EXTRA_MIME = "picture_stand_in_mime";
    static final String EXTRA_CAMERA = "picture_stand_in_camera";
    static final String EXTRA_MAX = "picture_stand_in_max";
    static final String EXTRA_COMPRESS = "picture_stand_in_compress";

    private final Activity activity;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private List<LocalMedia> selection = new ArrayList<>();

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    /**
     * The minimum is ignored in this stub, unlike PictureSelector, which holds back the result
     * until that many items are picked.
     */
    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    /**
     * Cropping is ignored in this stub, unlike PictureSelector, which can crop a picked image when
     * this is on.
     */
    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        compress = enable;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        selection = selected == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selected);
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(EXTRA_MIME, mimeType);
        intent.putExtra(EXTRA_CAMERA, camera);
        intent.putExtra(EXTRA_MAX, selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum);
        intent.putExtra(EXTRA_COMPRESS, compress);
        intent.putExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST, new ArrayList<>(selection));
        activity.startActivityForResult(intent, requestCode);
    }
}
