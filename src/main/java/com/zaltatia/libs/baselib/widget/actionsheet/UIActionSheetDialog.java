/*
 * Builds a bottom-anchored dialog in code, with one full-width row per item and then a separate
 * cancel row, inside a vertical LinearLayout. Each item's click handler keeps its index, dismisses
 * the dialog and reports the index to the listener. Cancel, and a touch outside, only dismiss. The
 * static show builds and shows in one call and returns the dialog so callers can dismiss it later.
 */
package com.zaltatia.libs.baselib.widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltatia.libs.baselib.widget.title.TitleBarView;

/**
 * Bottom sheet listing items plus a cancel row. Tapping item i dismisses it and calls onClick(i).
 */
public class UIActionSheetDialog extends Dialog {

    public UIActionSheetDialog(Context context, String[] items, final UIActionSheetView.OnSheetItemListener listener) {
        super(context);
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // This grey shows through the 1 px gaps between the white rows and through the gap above
        // cancel, so it acts as the divider colour.
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));
        // items must not be null; an empty array leaves only the cancel row.
        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so each click handler keeps its own index rather than the
            // loop variable.
            final int which = i;
            TextView item = makeRow(context, items[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is gone before the listener runs; with a null listener, item rows
                    // behave like cancel.
                    dismiss();
                    if (listener != null) {
                        listener.onClick(which);
                    }
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, TitleBarView.dip2px(50));
            lp.bottomMargin = 1;
            root.addView(item, lp);
        }
        TextView cancel = makeRow(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, TitleBarView.dip2px(50));
        cancelLp.topMargin = TitleBarView.dip2px(8);
        root.addView(cancel, cancelLp);
        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame, and bottom gravity
            // with full width puts the rows along the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView makeRow(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setBackgroundColor(Color.WHITE);
        return tv;
    }

    public static UIActionSheetDialog show(Context context, String[] items, UIActionSheetView.OnSheetItemListener listener) {
        UIActionSheetDialog dialog = new UIActionSheetDialog(context, items, listener);
        dialog.show();
        return dialog;
    }
}
