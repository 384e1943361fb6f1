/*
 * Drives the add/edit-address screen by sending address create, update and delete requests and by
 * supplying a three-level province, city and district picker. Each request is bound to the
 * lifecycle transformer passed in and hands its raw response to the matching view callback. When
 * the presenter is created, it posts MSG_LOAD_DATA to mHandler, which starts one worker thread.
 * That thread parses province.json into three parallel lists and posts MSG_LOAD_SUCCESS, which
 * sets isLoaded. showPickerView builds the picker once from those lists and reuses it on later
 * calls.
 */
package com.evdarex.jadeArticleMarket.mine.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.basepresenter.BasePresenter;
import com.zaltatia.libs.baselib.util.GetJsonDataUtil;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.listener.OnOptionsSelectListener;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.evdarex.jadeArticleMarket.entity.JsonBean;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.mine.view.IAddNewAddressView;

import java.util.ArrayList;

import org.json.JSONArray;

public class AddNewAddressPresenter extends BasePresenter<IAddNewAddressView> {

    LifecycleTransformer lifecycleTransformer;
    Context context;

    /**
     * mHandler is a field initializer, so it already exists when this body runs. The Handler's
     * no-argument constructor binds it to the creating thread's Looper, so the presenter must be
     * built on a thread that has one.
     */
    public AddNewAddressPresenter(LifecycleTransformer lifecycleTransformert, Context context) {
        this.lifecycleTransformer = lifecycleTransformert;
        this.context = context;
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * txm and iscamo are passed through unchanged. The response object goes straight to
     * addAddressSuccess.
     */
    public void addNewAddress(String name, String tel, String province, String city, String disc, String detailedAddress, String txm, String iscamo) {
        HttpRequestRepository.getInstance().addAddress(name, tel, province, city, disc, detailedAddress, txm, iscamo)
                .compose(lifecycleTransformer)
                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        getView().addAddressSuccess(o);
                    }
                });
    }

    /**
     * Takes the same fields as addNewAddress plus the id of the address being updated.
     */
    public void editAddress(String id, String name, String tel, String province, String city, String disc, String detailedAddress, String txm, String iscamo) {
        HttpRequestRepository.getInstance().editAddress(id, name, tel, province, city, disc, detailedAddress, txm, iscamo)
                .compose(lifecycleTransformer)
                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        getView().editAddressSuccess(o);
                    }
                });
    }

    /**
     * On success, the view receives the raw response through deleteAddressSuccess.
     */
    public void deleteAddress(String id, String token) {
        HttpRequestRepository.getInstance().deleteAddress(id, token)
                .compose(lifecycleTransformer)
                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        getView().deleteAddressSuccess(o);
                    }
                });
    }


    /**
     * Created on the first showPickerView call and kept, so the style and data lists are set only
     * once.
     */
    OptionsPickerView pvOptions;

    public void showPickerView() {// 弹出选择器

        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1)
                            + options2Items.get(options1).get(options2)
                            + options3Items.get(options1).get(options2).get(options3);
                    // The three indices address the parallel lists, so options1Items[i],
                    // options2Items[i][c] and options3Items[i][c][d] form one selection. The area
                    // is "" for a city whose district list was empty.
                    getView().chooseArea(options1Items.get(options1), options2Items.get(options1).get(options2), options3Items.get(options1).get(options2).get(options3));

                }
            })
                    .setCancelText("取消")//取消按钮文字
                    .setCancelColor(Color.parseColor("#5c5c5c"))//取消按钮文字颜色
                    .setContentTextSize(18)
                    .setDividerColor(Color.parseColor("#dcdcdc"))
                    .setTextColorCenter(Color.parseColor("#444444"))
                    .setTextColorOut(Color.parseColor("#999999"))
                    .setTitleColor(Color.parseColor("#000000"))
                    .setTitleSize(17)

                    .setTitleBgColor(Color.parseColor("#F9F9F9")) //标题背景颜色
                    .setCyclic(false, false, false)//循环与否
                    .setSubmitText("确定")
                    .setSubmitColor(Color.parseColor("#d5142a"))//确定按钮文字颜色
                    .build();
            // setPicker receives the list objects themselves, not copies made here.
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        }
        pvOptions.show();
    }

    /**
     * Message codes understood by mHandler. MSG_LOAD_FAILED is received but triggers no action.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private Thread thread;
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set to true only on the handler's thread, after initJsonData has filled all three lists. It
     * is the public sign that the picker data is complete.
     */
    public boolean isLoaded = false;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Because of this null check, repeated MSG_LOAD_DATA messages start at most
                    // one parsing thread.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread. If parseData returns null, the method stops here and no success
     * message is posted, so isLoaded stays false.
     */
    private void initJsonData() {//解析数据

        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(context, "province.json");//获取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        if (jsonBean == null) {
            return;
        }

        /**
         * 添加省份数据
         */
        options1Items = new ArrayList<>();
        // Index i is shared by all three lists. options2Items gets one list of city names per
        // province, and options3Items gets one list of districts per city.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            options1Items.add(jsonBean.get(i).getName());

            ArrayList<String> city = new ArrayList<>();//该省的城市列表（第2级）
            ArrayList<ArrayList<String>> childDist = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                city.add(cityName);//添加城市
                ArrayList<String> dist = new ArrayList<>();
                // A city with a null or empty area list gets a single "" entry. For example, a
                // province whose second city has no areas yields options3Items[i] = [[…], [""]],
                // so the third picker column always has a row to select.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0)
                    dist.add("");
                else
                    dist.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                //该城市对应地区所有数据

                childDist.add(dist);
            }
            options2Items.add(city);
            options3Items.add(childDist);
        }

        // Posted from the worker thread, only when parseData succeeded.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Converts each array element with Gson. On any exception it posts MSG_LOAD_FAILED and returns
     * null.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // If the input parses as an array whose elements are all objects, each element becomes one
        // JsonBean, in array order.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for a non-object element. The following toString then
                // throws, the catch below handles it, and the whole parse returns null.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            return null;
        }
        return detail;
    }


}
