/*
 * Collects an amount for the given card, keeps a service-fee line current as the user types, and
 * on submit hands the raw amount string to the caller's OnClick. The rate is a fraction given as a
 * string: it is shown times 100 as a percentage and multiplied by the typed amount to get the fee.
 * Each edit rebuilds the whole line from the field's current text, so nothing is carried between
 * edits.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltatia.libs.baselib.util.NumberUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;

public class ReChargePopup extends CenterPopupView {
    /**
     * rate goes through Double.parseDouble wherever it is non-empty, so it must be a plain decimal
     * such as 0.006; a null or empty rate turns the fee line off.
     */
    public ReChargePopup(@NonNull Context context, String card, OnClick onClickListener, String rate) {
        super(context);
        this.context = context;
        this.rate = rate;
        this.card = card;
        this.onClickListener = onClickListener;
    }

    Context context;
    String card;
    String rate;
    OnClick onClickListener;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        findViewById(R.id.iv_dismiss).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_card = findViewById(R.id.tv_card);
        rtv_commit = findViewById(R.id.rtv_commit);
        et_money = findViewById(R.id.et_money);
        tv_content = findViewById(R.id.tv_content);
        tv_card.setText(card);
        // Before any typing the fee line shows a fixed zero amount; with no rate it is blank.
        if (TextUtils.isEmpty(rate)) {
            tv_content.setText("");
        } else {
            tv_content.setText("额外扣除¥0.00服务费（费率" + NumberUtils.doubleString(Double.parseDouble(rate) * 100) + "%）");
        }
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s; both hold the same text at this point.
                String cardMoney = et_money.getText().toString();
                // An empty field, or text that is not a number such as a lone ".", counts as 0, so
                // clearing the input resets the fee to zero.
                double money = 0;
                try {
                    money = !TextUtils.isEmpty(cardMoney) ? Double.parseDouble(cardMoney) : 0;
                } catch (NumberFormatException e) {
                    money = 0;
                }
                // fee is used only as the fallback when rate is empty, where it is empty as well,
                // so the line stays blank without a rate.
                String fee = !TextUtils.isEmpty(rate) ? "额外扣除¥0.00服务费（费率" + NumberUtils.doubleString(Double.parseDouble(rate) * 100) + "%）" : "";
                // Worked example: rate 0.006 and amount 250 give a fee of 250 × 0.006 = 1.5 and a
                // shown rate of 0.6, both formatted by NumberUtils.doubleString before going into
                // the sentence.
                String feeString = !TextUtils.isEmpty(rate) ? "额外扣除¥" +
                        NumberUtils.doubleString(money * Double.parseDouble(rate)) +
                        "服务费（费率" + NumberUtils.doubleString(Double.parseDouble(rate) * 100) + "%）" : fee;
                tv_content.setText(feeString);
            }
        });
        rtv_commit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String cardMoney = et_money.getText().toString();
                // Only an empty field is rejected with a toast; any other text, a non-number
                // included, is passed on unchanged for the caller to parse.
                if (TextUtils.isEmpty(cardMoney)) {
                    ToastUtils.show("请输入提现金额");
                    return;
                }
                onClickListener.onClick(cardMoney);
                // The caller's callback runs before the dialog is dismissed.
                dismiss();
            }
        });
    }

    TextView tv_card;
    RadiusTextView rtv_commit;
    TextView rtv_confim;
    EditText et_money;
    String phone;
    TextView tv_content;
    TextView tv_rule;

    @Override
    protected int getMaxWidth() {
        // Only the width is capped, at 88% of the window; the height follows the content.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .88);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_recharge;
    }

    /**
     * Receives the amount exactly as typed, as a string.
     */
    public interface OnClick {
        void onClick(String money);
    }
}
