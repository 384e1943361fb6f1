/* Stand-in for PictureSelector's media kinds: 0 all, 1 image, 2 video, 3 audio. */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** The kind of a MIME type such as "image/jpeg": 1 image, 2 video, 3 audio. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType == null) return 1;
        if (pictureType.startsWith("video")) return 2;
        if (pictureType.startsWith("audio")) return 3;
        return 1;
    }

    /** The MIME type of a file from its name. */
    public static String fileToType(String path) {
        String p = path == null ? "" : path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".3gp")) return "video/3gp";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        return "image/jpeg";
    }
}
