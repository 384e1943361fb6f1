/*
 * Shows one commodity's details and lets the user collect it, lease or buy it, visit its store,
 * call or chat with the store, share a link and save its pictures. `initDatas` reads the `goodsId`
 * and `storeId` extras that `start` puts in the intent, and `loadData` needs `goodsId` to be set
 * already. `loadData` fills the views and keeps the returned commodity in `goodsDetailsBean`,
 * which the collection toggle and the order screens use afterwards. All bound clicks go to
 * `onCustomClick`. Lease and buy fetch an agreement document once, cache it, show it in a popup,
 * and on confirmation check that the user has a phone number before opening the order screen.
 */
package com.evdarex.jadeArticleMarket.market;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IPermissionsLinstener;
import com.zaltatia.libs.baselib.util.GsonUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetDialog;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetView;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcher;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcherHelper;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.CustomLoadingUIProvider;
import com.evdarex.jadeArticleMarket.customview.NinePicturesLayout;
import com.evdarex.jadeArticleMarket.databinding.ActivityGoodsDetailsBinding;
import com.evdarex.jadeArticleMarket.entity.DealEntity;
import com.evdarex.jadeArticleMarket.entity.GoodsDetailsEntity;
import com.evdarex.jadeArticleMarket.entity.ShareLinkEntity;
import com.evdarex.jadeArticleMarket.entity.StoreinfoEntity;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.chart.PrivateChatActivity;
import com.evdarex.jadeArticleMarket.login.LoginActivity;
import com.evdarex.jadeArticleMarket.mine.activity.BindPhoneActivity;
import com.evdarex.jadeArticleMarket.order.ConfimOrderActivity;
import com.evdarex.jadeArticleMarket.pop.ContractMerchantPopup;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.LeaseDealPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindPhonePopup;
import com.evdarex.jadeArticleMarket.pop.SharePopup;
import com.evdarex.jadeArticleMarket.tools.GlideSimpleLoader;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GoodsDetailsActivity extends BaseActivty<ActivityGoodsDetailsBinding> implements ICustomClick {
    /**
     * Read from the intent in `initDatas`, sent with the details and collection requests, and
     * copied onto the loaded bean.
     */
    private String goodsId;
    /**
     * Used to open the store page, to look up store details for phone and chat, and passed to the
     * order screen.
     */
    private String storeId;
    /**
     * Assigned in `setImage`; the thumbnail callback reads it only when a picture is tapped, so it
     * is set by then.
     */
    private ImageWatcherHelper iwHelper;
    /**
     * The only action sheet entry, so position 0 in `showSaveAction` means "save picture".
     */
    private String[] strings = {"保存图片"};
    /**
     * Null until `loadData` succeeds; the collection and buy handlers check for null and reload
     * instead of acting.
     */
    GoodsDetailsEntity.GoodsDetailsBean goodsDetailsBean;
    /**
     * Resolved once in `initDatas` and used in `loadData` to colour the spec lines: gray for keys,
     * `color_666` for values.
     */
    int colorBlack, colorGray;
    /**
     * Cached lease and buy agreement documents; null means not fetched yet, and once set they are
     * reused without another request.
     */
    DealEntity dealEntity, dealBuyEntity;

    /**
     * The extra keys "goodsId" and "storeId" must match the ones `initDatas` reads back.
     */
    public static void start(Context context, String goodsId, String storeId) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The list passed here is empty; the real pictures arrive later through `nplImage.set` in
        // `loadData`, and this call only wires the thumbnail callback and the picture viewer.
        setImage(bindIng.nplImage, new ArrayList<>());
        titleBar.setRightTextDrawable(R.drawable.icon_store_share);
    }

    @Override
    protected void onTitleBarRightClick() {
        // Asks for the share link on every tap; `bindToLifecycle` ties the subscription to this
        // activity's lifecycle, so it ends with the activity.
        HttpRequestRepository.getInstance().findLinkInfo().compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<ShareLinkEntity>() {
            @Override
            public void _onNext(ShareLinkEntity o) {
                XPopup.get(mContext).asCustom(new SharePopup(mContext, o.link, "头源宝", "", "汇聚翡翠珠宝批发市场，在线找货、买货、卖货")).show();
            }
        });
    }

    /**
     * Offers a one-item action sheet; choosing it asks for storage write permission, then
     * downloads `url` into the camera folder and broadcasts the file to the media scanner.
     */
    public void showSaveAction(final String url) {
        UIActionSheetDialog.show(mContext, strings, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int position) {
                if (position == 0) {
                    // The loading indicator shown here is hidden on each way out: permission
                    // denied, download error, or download finished.
                    showLoading();
                    requestPresmision(new IPermissionsLinstener() {
                        @Override
                        public void permissionSuccess() {
                            // Builds the external storage root followed by "/DCIM/Camera/", the
                            // folder the downloaded file is written into.
                            String path = Environment.getExternalStorageDirectory()
                                    + File.separator
                                    + Environment.DIRECTORY_DCIM
                                    + File.separator + "Camera" + File.separator;

                            // Downloads with OkHttpUtils' FileCallBack, which writes the response
                            // body into the given folder under the given file name.
                            OkHttpUtils
                                    .get()
                                    .url(url)
                                    .build()
                                    .execute(new FileCallBack(path, System.currentTimeMillis() + "jadeMarket.jpg") {
                                        @Override
                                        public void inProgress(float progress, long total, int id) {
                                            super.inProgress(progress, total, id);
                                        }

                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            hideLoading();
                                        }

                                        @Override
                                        public void onResponse(File response, int id) {
                                            // The callback's `File` is the saved copy; its
                                            // absolute path is what the scanner intent below
                                            // points at.
                                            LogUtils.e(">>> " + response.getAbsolutePath());
                                            ToastUtils.show("保存成功");
                                            hideLoading();
                                            // 最后通知图库更新
                                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                            intent.setData(Uri.fromFile(new File(response.getAbsolutePath())));
                                            mContext.sendBroadcast(intent);
                                        }
                                    });
                        }

                        @Override
                        public void permissionDenied(List<String> s) {
                            hideLoading();
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

            }
        });
    }

    /**
     * Sets up the full-screen picture viewer. A tap on a thumbnail opens the viewer at that
     * picture, and a long press inside the viewer calls `showSaveAction` with that picture's URL.
     */
    private void setImage(NinePicturesLayout nplImage, List<String> images) {
        nplImage.setCallback(new NinePicturesLayout.Callback() {
            @Override
            public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageSet, List<String> path) {
                iwHelper.show(imageView, imageSet, path);
            }
        });
        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader())
                .setTranslucentStatus(0)
                .setErrorImageRes(R.drawable.rect_error) // 配置error图标
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView v, String url, int pos) {
                        showSaveAction(url);
                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, String uri, float animatedValue, int state) {
                        // Only logs position, URI, animation value and state on each viewer state
                        // update; the other state callback below does nothing.
                        Log.e("IW", "onStateChangeUpdate ["
                                + position + "]["
                                + uri + "]["
                                + animatedValue + "]["
                                + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, String uri, int state) {

                    }
                })
                .setLoadingUIProvider(new CustomLoadingUIProvider());
    }

    @Override
    public void initDatas() {
        // Registers this activity on the binding, so taps on bound views reach `onCustomClick`.
        bindIng.setHandleClick(this);
        goodsId = getIntent().getStringExtra("goodsId");
        storeId = getIntent().getStringExtra("storeId");
        colorBlack = mContext.getResources().getColor(R.color.color_666);
        colorGray = mContext.getResources().getColor(R.color.color_999);
    }

    @Override
    public void loadData() {
        // Requests the commodity with the saved token and `goodsId`, then fills price, lease and
        // viewing tags, freight, name, remark, collection state, pictures and spec lines from the
        // response.
        HttpRequestRepository.getInstance().goodsDetails(SPHelper.getInstence(mContext).getToken(), goodsId).compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<GoodsDetailsEntity>() {
            @Override
            public void _onNext(GoodsDetailsEntity entity) {
                SpanUtils spanUtils = new SpanUtils();
                goodsDetailsBean = entity.commodity;
                // Copies the activity's id onto the bean, so the bean later handed to
                // `ConfimOrderActivity` carries it.
                goodsDetailsBean.goodsId = goodsId;
                // Formats as "¥ " + sale price + "/" + unit name; the sale price first passes
                // through `TextNullUtils.getEmptyZeroString`.
                bindIng.tvPrice.setText("¥ " + TextNullUtils.getEmptyZeroString(entity.commodity.salePrice) + "/" + entity.commodity.unitName);
                //isRent 是否可租，是 1
                if (TextNullUtils.judgeEqual("1", entity.commodity.isRent)) {
                    bindIng.tvIsrent.setVisibility(View.VISIBLE);
                    bindIng.rtvZulin.setEnabled(true);
                    bindIng.rtvZulin.setVisibility(View.VISIBLE);
                } else {
                    bindIng.rtvZulin.setEnabled(false);
                    bindIng.rtvZulin.setVisibility(View.INVISIBLE);
                    bindIng.tvIsrent.setVisibility(View.GONE);
                }
                //isLook  是否可看货，是 1
                if (TextNullUtils.judgeEqual("1", entity.commodity.isLook)) {
                    // Only the "1" case changes visibility; any other value just disables the tag
                    // view and leaves its visibility as set in the layout.
                    bindIng.tvIsLook.setVisibility(View.VISIBLE);
                } else {
                    bindIng.tvIsLook.setEnabled(false);
                }
                //是否包邮，是 1
                if (TextNullUtils.judgeEqual("1", entity.commodity.isFree)) {
                    bindIng.tvFreight.setText("运费：包邮");
                } else {
                    bindIng.tvFreight.setText("运费：¥ " + TextNullUtils.getEmptyZeroString(entity.commodity.freight));
                }

                bindIng.tvGoodsName.setText(entity.commodity.commodityName);
                bindIng.tvDesc.setText(entity.commodity.remark);

                // "2" counts as collected and drives the selected look of the collect button;
                // `collectionCommodity` later flips both the button and this flag.
                if (TextNullUtils.judgeEqual("2", entity.commodity.isCollection)) {
                    bindIng.rtvCollection.setSelected(true);
                } else {
                    bindIng.rtvCollection.setSelected(false);
                }

                // These pictures feed the nine-picture layout whose thumbnail callback opens
                // `iwHelper`.
                bindIng.nplImage.set(entity.commodity.pics);

                // `content` holds a JSON object of string pairs, parsed into a HashMap. Each entry
                // becomes one line; for example {"size":"10mm"} gives "size : 10mm", with the key
                // part gray. Lines follow HashMap iteration order, not the order in the JSON.
                if (!TextUtils.isEmpty(entity.commodity.content)) {
                    Map<String, String> map = new HashMap<>();
                    Type type = new TypeToken<HashMap<String, String>>() {
                    }.getType();
                    map = GsonUtils.getInstance().fromJson(entity.commodity.content, type);
                    LogUtils.e(">>> map" + map.toString());
                    SpanUtils spanUtils2 = new SpanUtils();

                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        spanUtils2.append(entry.getKey() + " : ").setForegroundColor(colorGray)
                                .append(entry.getValue() + "\n").setForegroundColor(colorBlack);
                    }
                    bindIng.tvGoodsMsg.setText(spanUtils2.create());
                } else {
                    // Empty or null content clears the spec text, so no old text is left in place.
                    bindIng.tvGoodsMsg.setText("");
                }
            }
        });
    }

    /**
     * Sends the collection request and changes local state only on success. The local "2"/"1" flag
     * and the button's selected look flip together, so the next tap sends the new state.
     */
    private void collectionCommodity(int isCollection) {
        HttpRequestRepository.getInstance().collectionCommodity(SPHelper.getInstence(mContext).getToken(), goodsId, isCollection).compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
            @Override
            public void _onNext(Object o) {
                if (TextNullUtils.judgeEqual("2", goodsDetailsBean.isCollection)) {
                    goodsDetailsBean.isCollection = "1";
                    bindIng.rtvCollection.setSelected(false);
                    ToastUtils.show("取消成功");
                } else {
                    ToastUtils.show("收藏成功");
                    goodsDetailsBean.isCollection = "2";
                    bindIng.rtvCollection.setSelected(true);
                }
            }
        });
    }

    @Override
    public void onCustomClick(View v) {
        // Dispatches on the tapped view's id; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.tv_check_all:
                bindIng.llayoutAllMsg.setVisibility(View.VISIBLE);
                bindIng.tvCheckAll.setVisibility(View.GONE);
                break;
            case R.id.rtv_collection:
                // Before details have loaded there is no collection state to send, so the tap only
                // shows a wait toast and triggers `loadData` again.
                if (goodsDetailsBean == null) {
                    ToastUtils.show("请稍后...");
                    loadData();
                    return;
                }
                // Sends 2 when the commodity is currently collected, otherwise 1.
                collectionCommodity("2".equals(goodsDetailsBean.isCollection) ? 2 : 1);
                break;
            case R.id.rtv_zulin:
                //获取租赁品协议
                if (dealEntity == null) {
                    getDeal();
                } else {
                    XPopup.get(mContext).asCustom(new LeaseDealPopup(mContext, new LeaseDealPopup.OnClick() {
                        @Override
                        public void onClick() {
                            startLease();
                        }
                    }, dealEntity.content)).show();
                }
                break;
            case R.id.rtv_buy:
                // Buying needs a login; users who are not logged in go to `LoginActivity` with
                // mode 1 and nothing else happens.
                if (!SPHelper.getInstence(mContext).isLogin()) {
                    LoginActivity.start(mContext, 1);
                } else {
                    if (goodsDetailsBean == null) {
                        ToastUtils.show("请稍后...");
                        loadData();
                        return;
                    }
                    // Same cache-or-fetch pattern as leasing, but using `dealBuyEntity`, a popup
                    // titled "购买规则" and `startBuy` on confirmation.
                    if (dealBuyEntity == null) {
                        getBuyDeal();
                    } else {
                        XPopup.get(mContext).asCustom(new LeaseDealPopup(mContext, new LeaseDealPopup.OnClick() {
                            @Override
                            public void onClick() {
                                startBuy();
                            }
                        }, dealBuyEntity.content, "购买规则")).show();
                    }
                }
                break;
            case R.id.rtv_store:
                StoreDetailsActivity.start(mContext, storeId);
                break;
            case R.id.rfl_phone_contract:
                // Fetches store details on every tap, then shows the store's phone number in the
                // contact popup.
                HttpRequestRepository.getInstance().storeDetails(SPHelper.getInstence(mContext).getToken(), storeId).compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<StoreinfoEntity>() {
                    @Override
                    public void _onNext(StoreinfoEntity o) {
                        XPopup.get(mContext).asCustom(new ContractMerchantPopup(mContext, o.info.phone)).show();
                    }
                });

                break;
            case R.id.rfl_chart:
                // Fetches store details, then asks the IM SDK for the store user's profile; the
                // chat screen opens only after that succeeds, with the store name, user id and
                // logo. A failure is only logged.
                HttpRequestRepository.getInstance().storeDetails(SPHelper.getInstence(mContext).getToken(), storeId).compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<StoreinfoEntity>() {
                    @Override
                    public void _onNext(StoreinfoEntity storeinfoEntity) {
                        List<String> userIds = new ArrayList<>();
                        userIds.add(storeinfoEntity.info.storeUser);
                        TIMFriendshipManager.getInstance().getUsersProfile(userIds, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                            @Override
                            public void onError(int code, String desc) {
                                LogUtils.e(">>>>> getUsersProfile failed: " + code + " desc");
                            }

                            @Override
                            public void onSuccess(List<TIMUserProfile> result) {
                                LogUtils.e(">>>>> getUsersProfile succeeded");
                                TIMUserProfile timUserProfile = result.get(0);
                                PrivateChatActivity.start(mContext, storeinfoEntity.info.storeName, storeinfoEntity.info.storeUser, storeinfoEntity.info.logo);
                            }
                        });
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * Loads the user's info first: with no phone number it shows a prompt whose action opens
     * `BindPhoneActivity`; otherwise it opens order confirmation with mode 1.
     */
    private void startBuy() {
        HttpRequestRepository.getInstance().userInfo(SPHelper.getInstence(mContext).getToken()).compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<UserInfoEntity>() {
            @Override
            public void _onNext(UserInfoEntity o) {
                if (TextUtils.isEmpty(o.phone)) {
                    XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                        @Override
                        public void onClick() {
                            BindPhoneActivity.start(mContext, 1);
                        }
                    })).show();
                } else {
                    ConfimOrderActivity.start(mContext, goodsDetailsBean, 1, storeId);
                }

            }
        });

    }

    /**
     * Fetches document "3", caches it in the field, and shows it at once in the lease popup. The
     * qualified `this` is needed because the parameter has the same name as the field.
     */
    private void getDeal() {
        HttpRequestRepository.getInstance().document("3").compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<DealEntity>() {
            @Override
            public void _onNext(DealEntity dealEntity) {
                GoodsDetailsActivity.this.dealEntity = dealEntity;
                XPopup.get(mContext).asCustom(new LeaseDealPopup(mContext, new LeaseDealPopup.OnClick() {
                    @Override
                    public void onClick() {
                        startLease();
                    }
                }, dealEntity.content)).show();
            }
        });
    }

    /**
     * Fetches document "6", caches it in `dealBuyEntity`, and shows it in the popup titled "购买规则",
     * whose confirmation calls `startBuy`.
     */
    private void getBuyDeal() {
        HttpRequestRepository.getInstance().document("6").compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<DealEntity>() {
            @Override
            public void _onNext(DealEntity dealEntity) {
                dealBuyEntity = dealEntity;
                XPopup.get(mContext).asCustom(new LeaseDealPopup(mContext, new LeaseDealPopup.OnClick() {
                    @Override
                    public void onClick() {
                        startBuy();
                    }
                }, dealEntity.content, "购买规则")).show();
            }
        });
    }

    /**
     * Same phone check as `startBuy`, but opens order confirmation with mode 2.
     */
    private void startLease() {
        HttpRequestRepository.getInstance().userInfo(SPHelper.getInstence(mContext).getToken()).compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<UserInfoEntity>() {
            @Override
            public void _onNext(UserInfoEntity o) {
                if (TextUtils.isEmpty(o.phone)) {
                    XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                        @Override
                        public void onClick() {
                            BindPhoneActivity.start(mContext, 1);
                        }
                    })).show();
                } else {
                    ConfimOrderActivity.start(mContext, goodsDetailsBean, 2, storeId);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        // The binding type `ActivityGoodsDetailsBinding` corresponds to this layout, so every
        // `bindIng` view used above must exist in it.
        return R.layout.activity_goods_details;
    }
}
