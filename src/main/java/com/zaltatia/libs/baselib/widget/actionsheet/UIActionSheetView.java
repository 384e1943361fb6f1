/*
 * Holds the callback through which an action sheet reports the tapped item index.
 */
package com.zaltatia.libs.baselib.widget.actionsheet;

/**
 * Types of the action sheet.
 */
public class UIActionSheetView {

    public interface OnSheetItemListener {
        void onClick(int which);
    }
}
