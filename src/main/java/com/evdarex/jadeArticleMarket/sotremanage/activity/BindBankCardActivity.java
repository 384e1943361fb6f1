/*
 * Lets a user either enter a new bank card or view and remove the card already bound, choosing the
 * mode from the "type" extra that start puts on the launching intent. initDatas picks the mode,
 * fills the card view and wires the remove button, while initView wires the submit button of the
 * entry form. Binding and removal both go through a PayPassDialog, and the request is sent only
 * when password entry finishes, carrying the saved token and that password. A successful bind
 * closes the screen, while a successful removal switches the screen back to the entry form.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.PayPassDialog;
import com.evdarex.jadeArticleMarket.customview.PayPassView;
import com.evdarex.jadeArticleMarket.databinding.ActivityBindBankCardBinding;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

public class BindBankCardActivity extends BaseActivty<ActivityBindBankCardBinding> {

    /**
     * Mode read in initDatas: 0, which is also the default when the extra is missing, shows the
     * entry form, and any other value shows the bound card.
     */
    private int type;
    /**
     * Details of the bound card, read from the intent only in non-zero mode and shown as they are
     * in the card view; they stay null in mode 0.
     */
    String bank;
    String name;
    String card;

    /**
     * Puts all four values on the intent, but bank, name and card are read back only when type is
     * non-zero, so callers opening the entry form may pass null for them.
     */
    public static void start(Context context, int type, String bank, String name, String card) {
        context.startActivity(new Intent(context, BindBankCardActivity.class)
                .putExtra("type", type)
                .putExtra("bank", bank)
                .putExtra("name", name)
                .putExtra("card", card)
        );
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public void initView(Bundle bundle) {


        // The listener is attached in every mode, but the button is visible only in mode 0 or
        // after a card has been removed.
        bindIng.rtvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String cardNum = bindIng.etCardNum.getText().toString();
                final String bankName = bindIng.etBankName.getText().toString();
                final String nickName = bindIng.etNickName.getText().toString();
                final String phone = bindIng.etPhone.getText().toString();

                // Checks run in form order and stop at the first failure, so only one toast shows:
                // an empty card number together with an empty phone reports only the card number.
                if (TextUtils.isEmpty(cardNum)) {
                    ToastUtils.show("请输入卡号");
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtils.show("请输入开户银行");
                    return;
                }
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.show("请输入持卡人姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入联系电话");
                    return;
                }
                // A non-empty phone must still match RegexUtils' simple mobile-number pattern
                // before any dialog is created.
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }

                // Each tap that passes validation builds a fresh dialog, and the field values were
                // captured as finals above, so later edits to the form do not change what is sent.
                final PayPassDialog payPassDialog = new PayPassDialog(mContext);
                payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String password) {
                        // Arguments go bank name before card number, unlike the order the fields
                        // were read in, and bindToLifecycle ends the subscription with this
                        // screen's lifecycle.
                        HttpRequestRepository.getInstance().bindingCard(SPHelper.getInstence(mContext).getToken(), bankName, cardNum, nickName, phone, password)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object result) {
                                        ToastUtils.show("绑定成功");
                                        // On success the dialog is dismissed and the activity
                                        // finishes, returning to the previous screen.
                                        payPassDialog.dismiss();
                                        finish();
                                    }
                                });
                    }

                    @Override
                    public void onPayClose() {
                        // Closing the dialog or choosing forgot-password only dismisses the
                        // dialog, so no request is sent and the form keeps its input.
                        payPassDialog.dismiss();
                    }

                    @Override
                    public void onPayForget() {
                        payPassDialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void initDatas() {

        type = getIntent().getIntExtra("type", 0);

        if (type == 0) {

            bindIng.llayoutMsg.setVisibility(View.VISIBLE);
            bindIng.llayoutCard.setVisibility(View.GONE);
            bindIng.tvRemoveCard.setVisibility(View.GONE);
            bindIng.rtvNext.setVisibility(View.VISIBLE);


        } else {

            bindIng.llayoutMsg.setVisibility(View.GONE);
            bindIng.llayoutCard.setVisibility(View.VISIBLE);
            bindIng.tvRemoveCard.setVisibility(View.VISIBLE);
            bindIng.rtvNext.setVisibility(View.GONE);

            // The card details are read only here, and the entry form is never prefilled from
            // them.
            bank = getIntent().getStringExtra("bank");
            name = getIntent().getStringExtra("name");
            card = getIntent().getStringExtra("card");

            bindIng.tvBankName.setText(bank);
            // The holder name goes into the view named tvBankAddress.
            bindIng.tvBankAddress.setText(name);
            bindIng.tvBankNum.setText(card);

            // The remove button gets its listener only in this branch, so in mode 0 it has none.
            bindIng.tvRemoveCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final PayPassDialog payPassDialog = new PayPassDialog(mContext);
                    payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                        @Override
                        public void onPassFinish(String password) {
                            // Removal sends only the token and the password, not the card details
                            // on screen.
                            HttpRequestRepository.getInstance().deleteCard(SPHelper.getInstence(mContext).getToken(), password)
                                    .compose(bindToLifecycle())
                                    .safeSubscribe(new DefaultSubscriber<Object>() {
                                        @Override
                                        public void _onNext(Object result) {
                                            ToastUtils.show("删除成功");
                                            // Success applies the same four visibility changes as
                                            // mode 0, turning the screen into the entry form so
                                            // another card can be bound here; unlike binding, it
                                            // does not finish the activity.
                                            bindIng.llayoutMsg.setVisibility(View.VISIBLE);
                                            bindIng.llayoutCard.setVisibility(View.GONE);
                                            bindIng.tvRemoveCard.setVisibility(View.GONE);
                                            bindIng.rtvNext.setVisibility(View.VISIBLE);
                                            payPassDialog.dismiss();
                                        }
                                    });
                        }

                        @Override
                        public void onPayClose() {
                            payPassDialog.dismiss();
                        }

                        @Override
                        public void onPayForget() {
                            payPassDialog.dismiss();
                        }
                    });
                }
            });

        }
    }

    /**
     * Nothing is fetched here, because all card data arrives through the intent.
     */
    @Override
    public void loadData() {

    }
}
