/*
 * Reads an asset as UTF-8, line by line, and joins the lines with nothing between them, so line
 * breaks are lost. JSON still parses, because raw newlines in it can only be whitespace.
 */
package com.zaltatia.libs.baselib.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a text file from the app's assets.
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // After a read error, the method returns the text read so far, which is an empty
            // string when the file could not be opened.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return builder.toString();
    }
}
