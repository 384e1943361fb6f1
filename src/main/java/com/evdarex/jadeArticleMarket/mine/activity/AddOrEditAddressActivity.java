/*
 * Form for adding or editing one shipping address. type 0 means add, and initDatas prefills from
 * the passed bean only when type is 1. The presenter loads area data, shows the area picker and
 * does the add, edit and delete calls. It reports back through chooseArea and the three success
 * callbacks. Each success posts "ADD_ADDRESS_SUCCESS", which AddressManageActivity uses to reload,
 * and then closes the screen.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityAddOrEditAddressBinding;
import com.evdarex.jadeArticleMarket.entity.AddressMsgEntity;
import com.evdarex.jadeArticleMarket.mine.presenter.AddNewAddressPresenter;
import com.evdarex.jadeArticleMarket.mine.view.IAddNewAddressView;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import org.simple.eventbus.EventBus;

/**
 * 新增/编辑 地址
 */
public class AddOrEditAddressActivity extends BaseMVPNormalActivity<ActivityAddOrEditAddressBinding, IAddNewAddressView, AddNewAddressPresenter> implements IAddNewAddressView, ICustomClick {
    /**
     * Set together, either from the bean in edit mode or by chooseArea. Saving only checks
     * province, so city and district are assumed to arrive with it.
     */
    String province;
    String city;
    String district;
    /**
     * Present only in edit mode. Editing and deleting both take its addressId from it.
     */
    AddressMsgEntity.AddressListBean addressListBean;

    public static void start(Context context, int type, AddressMsgEntity.AddressListBean addressListBean) {
        Intent intent = new Intent(context, AddOrEditAddressActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("addressListBean", addressListBean);
        context.startActivity(intent);
    }

    @Override
    protected void setTitleBar(TitleBarView titleBarView) {
        // The title treats any non-zero type as edit, but initDatas prefills only for type 1.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            titleBarView.setTitleMainText("添加地址");
        } else {
            titleBarView.setTitleMainText("编辑地址");
        }
        titleBarView.setRightText("保存").setRightTextColor(mContext.getResources().getColor(R.color.color_main));
    }

    @Override
    protected void onTitleBarRightClick() {
        String name = bindIng.etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入收货人姓名");
            return;
        }
        String phone = bindIng.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入联系方式");
            return;
        }
        // Beyond being non-empty, the number must pass the utility's simple mobile-format check.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.show("请输入正确的联系方式");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            ToastUtils.show("请选择地址");
            return;
        }
        String ads = bindIng.etAddress.getText().toString();
        if (TextUtils.isEmpty(ads)) {
            ToastUtils.show("请输入收获地址");
            return;
        }
        // The default switch is sent as "2" when on and "1" when off. initDatas reads "2" back the
        // same way to set the switch.
        if (type == 0) { //添加
            mPresenter.addNewAddress(SPHelper.getInstence(mContext).getToken(), name, phone, province, city, district, ads, bindIng.stSetDefault.isChecked() ? "2" : "1");
        } else {
            // Same fields as adding, plus the id of the address being changed.
            mPresenter.editAddress(SPHelper.getInstence(mContext).getToken(), addressListBean.addressId, name, phone, province, city, district, ads, bindIng.stSetDefault.isChecked() ? "2" : "1");
        }


    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindIng.stvChooseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Area data loads asynchronously in the presenter. Until isLoaded is set, the
                // picker is not opened.
                if (!mPresenter.isLoaded) {
                    T("请稍后");
                    return;
                }
                mPresenter.showPickerView();
            }
        });
        // Layout-bound clicks go to onCustomClick, which only handles deletion.
        bindIng.setHandleClick(this);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_add_or_edit_address;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initDatas() {

        if (type == 1) {
            addressListBean = (AddressMsgEntity.AddressListBean) getIntent().getSerializableExtra("addressListBean");
            province = addressListBean.province;
            city = addressListBean.city;
            district = addressListBean.district;
            bindIng.etName.setText(addressListBean.name);
            bindIng.etPhone.setText(addressListBean.phone);
            bindIng.etAddress.setText(addressListBean.details);
            // Shows the saved area as one joined string, for example province + city + district
            // with no separator.
            bindIng.stvChooseAddress.setRightString(addressListBean.province + city + district);
            // The delete button appears only here, which keeps onCustomClick from running without
            // a bean.
            bindIng.rtvDelete.setVisibility(View.VISIBLE);
            if (TextNullUtils.judgeEqual("2", addressListBean.isDefault)) {
                bindIng.stSetDefault.setChecked(true);
            } else {
                bindIng.stSetDefault.setChecked(false);
            }
        } else {
            bindIng.rtvDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected AddNewAddressPresenter initPresenter() {
        // Created once and reused. It is bound to this activity's lifecycle.
        if (mPresenter == null) {
            mPresenter = new AddNewAddressPresenter(this.bindToLifecycle(), mContext);
        }
        return mPresenter;
    }

    /**
     * Called by the presenter after a picker choice. Storing the values is what lets the province
     * check in onTitleBarRightClick pass.
     */
    @Override
    public void chooseArea(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
        bindIng.stvChooseAddress.setRightString(province + city + district);
    }

    @Override
    public void addAddressSuccess(Object o) {
        ToastUtils.show("添加成功");
        // The posted value 1 is only a payload, and the tag is what the list screen subscribes to.
        EventBus.getDefault().post(1, "ADD_ADDRESS_SUCCESS");
        finish();
    }

    @Override
    public void editAddressSuccess(Object o) {
        ToastUtils.show("修改成功");
        EventBus.getDefault().post(1, "ADD_ADDRESS_SUCCESS");
        finish();
    }

    @Override
    public void deleteAddressSuccess(Object o) {
        ToastUtils.show("删除成功");
        EventBus.getDefault().post(1, "ADD_ADDRESS_SUCCESS");
        finish();
    }

    @Override
    public void onCustomClick(View view) {
        // Relies on addressListBean, which exists only in edit mode, where the delete button is
        // visible.
        mPresenter.deleteAddress(SPHelper.getInstence(mContext).getToken(), addressListBean.addressId);
    }
}
