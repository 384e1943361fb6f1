/* Stand-in for TUIKit's options picker builder: collects the look and the listener, builds the picker dialog. */
package com.tencent.qcloud.uikit.common.component.datepicker.builder;

import android.content.Context;
import android.graphics.Color;

import com.tencent.qcloud.uikit.common.component.datepicker.listener.OnOptionsSelectListener;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String cancelText = "取消";
    public int cancelColor = Color.GRAY;
    public String submitText = "确定";
    public int submitColor = Color.BLUE;
    /**
     * The picker dialog never reads contentTextSize, dividerColor, textColorCenter, textColorOut,
     * titleColor or lineSpacingMultiplier, so setting them changes nothing here, whereas the
     * picker library applies them to its wheels and title.
     */
    public int contentTextSize = 18;
    public int dividerColor = Color.LTGRAY;
    public int textColorCenter = Color.BLACK;
    public int textColorOut = Color.GRAY;
    public int titleColor = Color.BLACK;
    public int titleSize = 18;
    public int titleBgColor = Color.WHITE;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cyclic1, cyclic2, cyclic3;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        textColorOut = color;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        titleSize = size;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
        this.cyclic3 = cyclic3;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
