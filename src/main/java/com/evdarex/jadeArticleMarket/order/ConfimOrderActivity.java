/*
 * Confirms an order for one goods item, either as a purchase or as a rental request. start packs
 * the item, the mode (isRent) and the store id into the Intent, and loadData reads them back.
 * loadData then sets the views for the mode, loads the store name and the default address, and
 * attaches text watchers that call calTotalPrice on every edit. The quantity and delivery-day
 * buttons and the chosen address all feed shared fields. The pay button checks those fields,
 * converts amounts to cents, submits the order, and then either opens the payment page or closes.
 */
package com.evdarex.jadeArticleMarket.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.framework.tools.SoftKeyBroadManager;
import com.zaltatia.libs.baselib.util.NumberUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityConfimOrderBinding;
import com.evdarex.jadeArticleMarket.entity.AddressMsgEntity;
import com.evdarex.jadeArticleMarket.entity.DealEntity;
import com.evdarex.jadeArticleMarket.entity.GoodsDetailsEntity;
import com.evdarex.jadeArticleMarket.entity.OrderNoEntity;
import com.evdarex.jadeArticleMarket.entity.StoreinfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.mine.activity.AddressManageActivity;
import com.evdarex.jadeArticleMarket.pop.LeaseDealPopup;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.MoneyValueFilter;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ConfimOrderActivity extends BaseActivty<ActivityConfimOrderBinding> implements ICustomClick {

    /**
     * Assigned only in loadData and dereferenced without null checks in calTotalPrice,
     * onCustomClick and the freight display, so loadData must run before any of them.
     */
    GoodsDetailsEntity.GoodsDetailsBean goodsDetailsBean;
    /**
     * Only the purchase branch of calTotalPrice assigns this formatted total, and it is what the
     * payment page receives after a purchase order.
     */
    private String totalPrice = "";
    /**
     * Quantity ordered, kept between 1 and the item's stock by the plus and minus buttons.
     */
    private int num = 1;
    /**
     * The code treats 2 as rental and 1 as purchase; calTotalPrice and the success handler test
     * for 1, while loadData and the submit checks test for 2.
     */
    private int isRent;
    /**
     * These rental amounts are shared by calTotalPrice and the pay button, which give rentMoney
     * different meanings. In calTotalPrice it holds the typed goods total. At submit it becomes
     * days times daily rent, and the goods total moves to goodsMoney.
     */
    int rentDays;
    double everyDayMoney;
    double expressMoney;
    double goodsMoney;
    double rentMoney;
    /**
     * Delivery days, starting at 3 and kept in the range 0 to 10 by the two delivery-day buttons;
     * sent with every order.
     */
    int expressDays = 3;
    private String storeId;
    AddressMsgEntity.AddressListBean addressListBean; //当前收货地址
    /**
     * Watches the content view so padding can be added around the message layout while the
     * keyboard is open.
     */
    protected SoftKeyBroadManager softKeyBroadManager;

    /**
     * Only the item, the mode and the store id travel as extras, and the item must be Serializable
     * for putExtra to accept it.
     */
    public static void start(Context context, GoodsDetailsEntity.GoodsDetailsBean goodsDetailsBean,
                             int isRent, String storeId) {
        Intent intent = new Intent(context, ConfimOrderActivity.class);
        intent.putExtra("goodsDetailsBean", goodsDetailsBean);
        intent.putExtra("isRent", isRent);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registers this activity as the binding's click handler, so the button ids handled in
        // onCustomClick are routed there.
        bindIng.setHandleClick(this);
        findViewById(R.id.activity_base).setFitsSystemWindows(true);
        titleBar.setImmersible(this, true, true, false);
    }

    @Override
    public void initDatas() {
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        softKeyBroadManager = new SoftKeyBroadManager(contentView);

        softKeyBroadManager.addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // Pads the message area by 100 px on each side while the keyboard is up; the close
                // callback below resets it to zero.
                bindIng.llayoutMsg.setPadding(100, 100, 100, 100);
            }

            @Override
            public void onSoftKeyboardClosed() {
                bindIng.llayoutMsg.setPadding(0, 0, 0, 0);
            }
        });
    }

    @Override
    public void loadData() {
        // No null check follows, so an Intent without this extra fails at the first field access
        // below.
        goodsDetailsBean = (GoodsDetailsEntity.GoodsDetailsBean) getIntent().getSerializableExtra("goodsDetailsBean");
        isRent = getIntent().getIntExtra("isRent", 0);
        // start never puts a "type" extra, so when opened through start this inherited field
        // becomes 0.
        type = getIntent().getIntExtra("type", 0);
        storeId = getIntent().getStringExtra("storeId");

        // Rental mode shows the rental inputs and the rental footer, hides the plain freight line,
        // and relabels the pay button. Every other value gets the purchase layout.
        if (isRent == 2) {
            bindIng.llayoutZlRule.setVisibility(View.VISIBLE);
            bindIng.tvCheckLease.setText("查看租赁规则");
            bindIng.tvCheckLease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fetches the rules text tied to this activity's lifecycle and shows it in a
                    // popup whose click callback does nothing.
                    HttpRequestRepository.getInstance().document("3")
                            .compose(bindToLifecycle())
                            .safeSubscribe(new DefaultLoadingSubscriber<DealEntity>() {
                                @Override
                                public void _onNext(DealEntity dealEntity) {
                                    XPopup.get(mContext).asCustom(new LeaseDealPopup(mContext, new LeaseDealPopup.OnClick() {
                                        @Override
                                        public void onClick() {

                                        }
                                    }, dealEntity.content)).show();
                                }
                            });
                }
            });

            bindIng.llayoutRentBottom.setVisibility(View.VISIBLE);
            bindIng.tvRentTop.setVisibility(View.VISIBLE);
            bindIng.tvFreight.setVisibility(View.GONE);
            bindIng.rtvToPay.setText("申请租赁");
        } else {
            bindIng.tvFreight.setVisibility(View.VISIBLE);
            bindIng.tvRentTop.setVisibility(View.GONE);
            bindIng.llayoutRentBottom.setVisibility(View.GONE);
            bindIng.llayoutZlRule.setVisibility(View.VISIBLE);
            bindIng.tvCheckLease.setText("查看购买规则");
            bindIng.tvCheckLease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpRequestRepository.getInstance().document("6")
                            .compose(bindToLifecycle())
                            .safeSubscribe(new DefaultLoadingSubscriber<DealEntity>() {
                                @Override
                                public void _onNext(DealEntity dealEntity) {
                                    XPopup.get(mContext).asCustom(new LeaseDealPopup(mContext, new LeaseDealPopup.OnClick() {
                                        @Override
                                        public void onClick() {

                                        }
                                    }, dealEntity.content, "购买规则")).show();
                                }
                            });
                }
            });
        }
        // Free-shipping items show a freight of 0.00 whatever their freight field holds, which
        // matches the purchase total in calTotalPrice.
        if (TextNullUtils.judgeEqual(goodsDetailsBean.isFree, "1")) {
            bindIng.tvFreight.setText("运费：¥ 0.00");
        } else {
            bindIng.tvFreight.setText("运费：¥ " + TextNullUtils.getEmptyZeroString(goodsDetailsBean.freight));
        }

        // Uses the first picture as the cover, so pics must hold at least one entry.
        GlideManager.loadRectImg(goodsDetailsBean.pics.get(0), bindIng.ivCover);
        bindIng.tvGoodsTitle.setText(goodsDetailsBean.commodityName);
        bindIng.tvGoodsDesc.setText(goodsDetailsBean.remark);
        bindIng.tvGoodsPrice.setText("¥ " + TextNullUtils.getEmptyZeroString(goodsDetailsBean.salePrice));
        bindIng.tvGoodsNum.setText(" x " + num);

        // Runs once before the watchers are attached, so the total is shown before any input.
        calTotalPrice();

        // Only the store name is used from the response, and no error handler is overridden here.
        HttpRequestRepository.getInstance().storeDetails(SPHelper.getInstence(mContext).getToken(), storeId)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<StoreinfoEntity>() {
                    @Override
                    public void _onNext(StoreinfoEntity storeinfoEntity) {
                        bindIng.tvStoreName.setText(storeinfoEntity.info.storeName);
                    }
                });

        getDefaultAddress();

        bindIng.etRentDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String days = s.toString();
                if (!TextUtils.isEmpty(days)) {
                    // Typing 75 replaces the text with 50. That setText fires this watcher again
                    // with 50, which passes and recalculates. The outer call then moves the cursor
                    // to the end and recalculates once more.
                    if (Integer.parseInt(days) > 50) {
                        bindIng.etRentDays.setText("50");
                        ToastUtils.show("最长租用时间不能超过50天");
                        bindIng.etRentDays.setSelection(bindIng.etRentDays.getText().length());
                    }
                }
                calTotalPrice();
            }
        });

        bindIng.etEveryDayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calTotalPrice();
            }
        });

        bindIng.etTotalRentMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calTotalPrice();
            }
        });

        bindIng.etRentFrightMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calTotalPrice();
                // The freight label mirrors the raw typed text, not a formatted amount.
                bindIng.tvFright.setText("¥ " + s.toString());
            }
        });

        // Money filters go on the three amount fields only; rental days are limited by the watcher
        // above and the submit checks.
        bindIng.etRentFrightMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
        bindIng.etEveryDayMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
        bindIng.etTotalRentMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
    }

    /**
     * 计算总价
     */
    private void calTotalPrice() {
        // Purchase total is sale price times quantity plus freight unless shipping is free. With
        // price 19.90, quantity 2 and freight 10, the total is 49.8 before
        // NumberUtils.doubleString formats it.
        if (isRent == 1) {  //购买
            double temPrice = 0;
            if (TextNullUtils.judgeEqual(goodsDetailsBean.isFree, "1")) { //免运费的情况下
                temPrice = Double.parseDouble(TextNullUtils.getEmptyZeroString(goodsDetailsBean.salePrice)) * num;
            } else {
                temPrice = Double.parseDouble(TextNullUtils.getEmptyZeroString(goodsDetailsBean.salePrice)) * num
                        + Double.parseDouble(TextNullUtils.getEmptyZeroString(goodsDetailsBean.freight));
            }
            totalPrice = NumberUtils.doubleString(temPrice);
            bindIng.tvTotalPrice.setText(" ¥ " + totalPrice);
        } else {
            // Every empty rental field counts as 0, so the total updates while the user is still
            // filling the form.
            if (TextUtils.isEmpty(bindIng.etRentDays.getText().toString())) {
                rentDays = 0;
            } else {
                rentDays = Integer.parseInt(bindIng.etRentDays.getText().toString());
            }

            if (TextUtils.isEmpty(bindIng.etEveryDayMoney.getText().toString())) {
                everyDayMoney = 0.00;
            } else {
                everyDayMoney = Double.parseDouble(bindIng.etEveryDayMoney.getText().toString());
            }

            if (TextUtils.isEmpty(bindIng.etRentFrightMoney.getText().toString())) {
                expressMoney = 0.00;
            } else {
                expressMoney = Double.parseDouble(bindIng.etRentFrightMoney.getText().toString());
            }

            if (TextUtils.isEmpty(bindIng.etTotalRentMoney.getText().toString())) {
                rentMoney = 0.00;
                bindIng.tvTotalPriceRent.setText("¥0");
            } else {
                rentMoney = Double.parseDouble(bindIng.etTotalRentMoney.getText().toString());
                // This label uses Java's default double text, so a goods total of 1000 shows as
                // ¥1000.0.
                bindIng.tvTotalPriceRent.setText("¥" + rentMoney);
            }

            // With 10 days at 5.5 per day, goods total 1000 and freight 20, the rent line shows 55
            // and the total shows 1075 before formatting.
            bindIng.tvRentMoney.setText("¥" + NumberUtils.doubleString(rentDays * everyDayMoney));
            bindIng.tvTotalPrice.setText("¥" + NumberUtils.doubleString(rentMoney + rentDays * everyDayMoney + expressMoney));
        }
    }

    @Override
    public void onCustomClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add: //加号
                // The stock comes from the item's num string and is parsed on each press; at stock
                // level the press is ignored.
                if (num >= Integer.parseInt(goodsDetailsBean.num)) {
                    return;
                }
                num++;
                bindIng.rtvTotalNum.setText(String.valueOf(num));
                bindIng.tvGoodsNum.setText(" x " + num);
                calTotalPrice();
                break;
            case R.id.iv_jian: //减号
                // Quantity never drops below 1; the press is ignored there.
                if (num == 1) {
                    return;
                }
                num--;
                bindIng.tvGoodsNum.setText(" x " + num);
                bindIng.rtvTotalNum.setText(String.valueOf(num));
                calTotalPrice();
                break;
            case R.id.iv_mianji_add: //增加快递天数
                // Both delivery-day buttons ignore presses outside 0 to 10; a new value updates
                // the counter and recalculates.
                if (expressDays >= 10) {
                    return;
                }
                expressDays++;
                bindIng.rtvMianjiNum.setText(String.valueOf(expressDays));
                calTotalPrice();
                break;
            case R.id.iv_mianji_jian: //减少快递天数
                if (expressDays == 0) {
                    return;
                }
                expressDays--;
                bindIng.rtvMianjiNum.setText(String.valueOf(expressDays));
                calTotalPrice();
                break;
            case R.id.stv_add_address: //添加收货地址
                // Both address views open the address manager with the same argument; the chosen
                // address returns through chooseAddress.
                AddressManageActivity.start(mContext, 1);
                break;
            case R.id.stv_address_msg: //查看地址
                AddressManageActivity.start(mContext, 1);
                break;
            case R.id.rtv_to_pay: //去支付
                // No order is sent without an address, whether it came from getDefaultAddress or
                // chooseAddress.
                if (addressListBean == null) {
                    ToastUtils.show("请选择地址");
                    return;
                }

                if (isRent == 2) {
                    // Each rental field must be filled; the first empty one shows its own message
                    // and stops submission.
                    if (TextUtils.isEmpty(bindIng.etRentDays.getText().toString())) {
                        ToastUtils.show("请输入租用天数");
                        return;
                    }

                    if (TextUtils.isEmpty(bindIng.etEveryDayMoney.getText().toString())) {
                        ToastUtils.show("请输入单日租金");
                        return;
                    }

                    if (TextUtils.isEmpty(bindIng.etTotalRentMoney.getText().toString())) {
                        ToastUtils.show("请输入商品总价");
                        return;
                    }

                    if (TextUtils.isEmpty(bindIng.etRentFrightMoney.getText().toString())) {
                        ToastUtils.show("请输入运费");
                        return;
                    }

                    // Values are parsed again from the fields here rather than taken from the last
                    // calTotalPrice run.
                    rentDays = Integer.parseInt(bindIng.etRentDays.getText().toString());
                    everyDayMoney = Double.parseDouble(bindIng.etEveryDayMoney.getText().toString());
                    expressMoney = Double.parseDouble(bindIng.etRentFrightMoney.getText().toString());

                    // Days must lie between 1 and 50, the same ceiling the days watcher enforces
                    // while typing.
                    if (rentDays > 50) {
                        ToastUtils.show("最长租用时间不能超过50天");
                        return;
                    }

                    if (rentDays <= 0) {
                        ToastUtils.show("租用时间不能不能为0");
                        return;
                    }

                    // Here rentMoney becomes days times daily rent, 10 × 5.5 = 55 in the earlier
                    // example, and goodsMoney takes the typed goods total of 1000.
                    rentMoney = rentDays * everyDayMoney;
                    goodsMoney = Double.parseDouble(bindIng.etTotalRentMoney.getText().toString());
                }

                // Amounts go to the server in cents, rounded, so 19.99 becomes 1999. In purchase mode (isRent 1) rentDays and the freight, goods,
                // rent and daily amounts are never assigned, so they go as 0. expressDays is sent
                // in both modes.
                HttpRequestRepository.getInstance().referOrder(SPHelper.getInstence(mContext).getToken(),
                        addressListBean.addressId, goodsDetailsBean.goodsId, num,
                        bindIng.etRemark.getText().toString(), isRent,
                        rentDays, expressDays,
                        (int) Math.round(expressMoney * 100),//运费
                        (int) Math.round(goodsMoney * 100),//商品价格
                        (int) Math.round(rentMoney * 100),//租金总价
                        (int) Math.round(everyDayMoney * 100))
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<OrderNoEntity>() {
                            @Override
                            public void _onNext(OrderNoEntity orderNoEntity) {
                                // Purchase orders open the payment page with the order number and
                                // the total from calTotalPrice. Rental requests show a message and
                                // close this screen.
                                if (isRent == 1) { //只有购买的时候才跳到支付页面
                                    OrderPayActivity.start(mContext, orderNoEntity.orderNo, totalPrice, 2, isRent);
                                } else {
                                    ToastUtils.show("租赁申请已提交");
                                    finish();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Receives a picked address on the main thread through the CHOOSE_ADDRESS event tag and
     * replaces any default address loaded earlier.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CHOOSE_ADDRESS")
    public void chooseAddress(AddressMsgEntity.AddressListBean addressListBean) {
        this.addressListBean = addressListBean;
        bindIng.stvAddAddress.setVisibility(View.GONE);
        bindIng.stvAddressMsg.setVisibility(View.VISIBLE);
        // Both bottom lines show the same concatenated province, city, district and details, and
        // the phone goes top right.
        bindIng.stvAddressMsg.setLeftTopString("收货人：" + addressListBean.name).
                setLeftBottomString("收货地址：" + addressListBean.province
                        + addressListBean.city + addressListBean.district
                        + addressListBean.details)
                .setRightTopString(addressListBean.phone)
                .setRightBottomString("收货地址：" + addressListBean.province
                        + addressListBean.city + addressListBean.district
                        + addressListBean.details);
    }

    /**
     * 获取默认地址
     */
    private void getDefaultAddress() {
        // Fills the same address views as chooseAddress when the server returns a default address.
        HttpRequestRepository.getInstance().getDefaultAddr(SPHelper.getInstence(mContext).getToken())
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<AddressMsgEntity.AddressListBean>() {
                    @Override
                    public void _onNext(AddressMsgEntity.AddressListBean addressListBean) {
                        ConfimOrderActivity.this.addressListBean = addressListBean;
                        bindIng.stvAddAddress.setVisibility(View.GONE);
                        bindIng.stvAddressMsg.setVisibility(View.VISIBLE);
                        bindIng.stvAddressMsg.setLeftTopString("收货人：" + ConfimOrderActivity.this.addressListBean.name).
                                setLeftBottomString("收货地址：" + ConfimOrderActivity.this.addressListBean.province
                                        + ConfimOrderActivity.this.addressListBean.city + ConfimOrderActivity.this.addressListBean.district
                                        + ConfimOrderActivity.this.addressListBean.details)
                                .setRightTopString(ConfimOrderActivity.this.addressListBean.phone)
                                .setRightBottomString("收货地址：" + ConfimOrderActivity.this.addressListBean.province
                                        + ConfimOrderActivity.this.addressListBean.city + ConfimOrderActivity.this.addressListBean.district
                                        + ConfimOrderActivity.this.addressListBean.details);
                    }

                    // Errors are swallowed: the views stay as they were and addressListBean stays
                    // null, so payment is blocked until an address is chosen.
                    @Override
                    public void _onError(String msg) {

                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_confim_order;
    }
}
