/*
 * Three preset picker launches that differ in source and selection limits; all of them pick only
 * images and compress them.
 */
package com.zaltatia.libs.baselib.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens the picture picker for images. Results arrive in onActivityResult with request code
 * PictureConfig.CHOOSE_REQUEST (188), compressed.
 */
public class ChoosePIcUtils {

    /**
     * Goes straight to the camera instead of the gallery.
     */
    public static void openCamera(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * A maxNum of 1 or less gives single selection. selectList marks pictures already chosen so
     * they show as selected, and the camera tile inside the gallery is hidden.
     */
    public static void openGallery(int maxNum, Activity activity, List<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(false)
                .compress(true)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The same as openGallery with a limit of one, but with no pictures preselected.
     */
    public static void openGallerySingle(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
