/*
 * Stand-in for the MP3 recorder: there is no microphone here. start() creates the file, stop() fills it with
 * silent MP3 frames (MPEG-1 Layer III, 128 kbit/s, 44.1 kHz) for the time that passed, so the file plays
 * for as long as the "recording" lasted. stop() is safe when start() failed or never ran.
 */
package com.czt.mp3recorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {
    private static final int FRAME_BYTES = 417;           // 144 * 128000 / 44100
    private static final double FRAMES_PER_SECOND = 44100 / 1152.0;

    private final File file;
    private long startedAt;
    private boolean recording;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        if (recording) return;
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        // The real recorder fills this file with encoded microphone audio while recording; this
        // stub creates it empty, and it stays at zero bytes until stop() writes the frames.
        new FileOutputStream(file).close();
        startedAt = System.currentTimeMillis();
        recording = true;
    }

    public void stop() {
        if (!recording) return;
        recording = false;
        long ms = Math.max(0, System.currentTimeMillis() - startedAt);
        int frames = Math.max(1, (int) Math.ceil(ms / 1000.0 * FRAMES_PER_SECOND));
        byte[] frame = new byte[FRAME_BYTES];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x64;
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < frames; i++) out.write(frame);
        } catch (IOException ignored) {
            // the file stays empty, as a recorder that lost its output would leave it
        }
    }
}
