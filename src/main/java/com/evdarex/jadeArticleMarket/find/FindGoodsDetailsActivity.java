/*
 * Shows one find-goods post, with its pictures and text in a list header and its comments paged
 * below, and handles commenting, replying, deleting and saving pictures. setTitleBar reads the
 * intent's type and id, and initView and every request use both: type 1 gives share and
 * delete-post actions, and any other value gives share and complaint. initView builds the adapter
 * and wires the popups, then initDatas wires the picture viewer and paging and fills the header
 * through loadHeader. The fields level and commentId carry the reply target from the tap to the
 * submit handler. Each successful comment or comment delete resets page to 1 and reloads the list
 * and the header together.
 */
package com.evdarex.jadeArticleMarket.find;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IPermissionsLinstener;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetDialog;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetView;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcher;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcherHelper;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.FindGoodsCommentAdapter;
import com.evdarex.jadeArticleMarket.customview.CustomLoadingUIProvider;
import com.evdarex.jadeArticleMarket.customview.NinePicturesLayout;
import com.evdarex.jadeArticleMarket.databinding.ActivityFindGoodsDetailsBinding;
import com.evdarex.jadeArticleMarket.databinding.LayoutFindGoodsDetailsHeaderBinding;
import com.evdarex.jadeArticleMarket.entity.FindGoodsCommentEntity;
import com.evdarex.jadeArticleMarket.entity.FindGoodsDetailsEntity;
import com.evdarex.jadeArticleMarket.entity.ShareLinkEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.login.LoginActivity;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.FindGoodsCommentPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindPhonePopup;
import com.evdarex.jadeArticleMarket.pop.SharePopup;
import com.evdarex.jadeArticleMarket.pop.TouSuPopup;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.GlideSimpleLoader;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

public class FindGoodsDetailsActivity extends BaseActivty<ActivityFindGoodsDetailsBinding> {

    FindGoodsCommentAdapter mAdapter;
    LayoutFindGoodsDetailsHeaderBinding headerBinding;
    DeleteFindGoodsPopup deleteFindGoodsPopup;
    NotBindPhonePopup notBindPhonePopup;
    FindGoodsCommentPopup findGoodsCommentPopup;
    private String id;
    /**
     * commentId is the comment a reply goes under. deleteCommentId holds the comment waiting for
     * the user's confirmation, and the shared confirm popup reads it only when confirmed.
     */
    private String commentId, deleteCommentId;
    /**
     * 0 means a top-level comment and 1 a reply to commentId; it is set just before the comment
     * popup opens and read when the text is submitted.
     */
    private int level = 0;
    /**
     * Built in initDatas; the thumbnail callback reads it only at tap time, after it has been
     * assigned.
     */
    private ImageWatcherHelper iwHelper;
    /**
     * Single action-sheet entry, so showSaveAction acts only on index 0.
     */
    private String[] strings = {
            "保存图片",
    };

    /**
     * Opens the detail page. type 1 shows the delete action; any other value shows the complaint
     * action. The post's id goes back with the delete event, so that a list drops that post.
     */
    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, FindGoodsDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void setTitleBar(TitleBarView titleBarView) {
        super.setTitleBar(titleBarView);
        // A missing extra reads as 0, which selects the complaint layout. initView branches on
        // type too, so this must have run before it.
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        if (type == 1) {
            titleBarView.setRightTextDrawable(R.drawable.icon_store_share).setOnRightTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The share link is fetched on every tap and the popup opens only once the
                    // request succeeds; the other branch shares the same way.
                    HttpRequestRepository.getInstance().findLinkInfo().compose(bindToLifecycle())
                            .safeSubscribe(new DefaultLoadingSubscriber<ShareLinkEntity>() {
                                @Override
                                public void _onNext(ShareLinkEntity shareLinkEntity) {
                                    XPopup.get(mContext).asCustom(new SharePopup(mContext, shareLinkEntity.link, "头源宝", "", "汇聚翡翠珠宝批发市场，在线找货、买货、卖货")).show();
                                }
                            });

                }
            }).setRightTextLeftDrawable(R.drawable.icon_shanchu)
                    .setRightText("    ")
                    .setOnRightLeftTextClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // deleteFindGoodsPopup is created in initView under the same type == 1
                            // test, so it exists whenever this button is set.
                            XPopup.get(mContext).asCustom(deleteFindGoodsPopup).show();
                        }
                    });
        } else {
            titleBarView.setRightTextDrawable(R.drawable.icon_store_share)
                    .setRightTextLeftDrawable(R.drawable.icon_tousu)
                    .setRightText("    ")
                    .setOnRightLeftTextClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TouSuPopup touSuPopup = new TouSuPopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                                @Override
                                public void onClick() {
                                    // The complaint is sent with the saved token and this post's
                                    // id; only success is reported with a toast.
                                    HttpRequestRepository.getInstance().complaint(SPHelper.getInstence(mContext).getToken(), id, "1").compose(bindToLifecycle())
                                            .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                                @Override
                                                public void _onNext(Object o) {
                                                    ToastUtils.show("投诉成功，等待平台受理");
                                                }
                                            });
                                }
                            });
                            XPopup.get(mContext).asCustom(touSuPopup).show();
                        }
                    })
                    .setOnRightTextClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpRequestRepository.getInstance().findLinkInfo().compose(bindToLifecycle())
                                    .safeSubscribe(new DefaultLoadingSubscriber<ShareLinkEntity>() {
                                        @Override
                                        public void _onNext(ShareLinkEntity shareLinkEntity) {
                                            XPopup.get(mContext).asCustom(new SharePopup(mContext, shareLinkEntity.link, "头源宝", "", "汇聚翡翠珠宝批发市场，在线找货、买货、卖货")).show();
                                        }
                                    });

                        }
                    });
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        headerBinding = LayoutFindGoodsDetailsHeaderBinding.inflate(getLayoutInflater());
        mAdapter = new FindGoodsCommentAdapter();
        mAdapter.addHeaderView(headerBinding.getRoot());
        bindIng.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        bindIng.rvContent.setAdapter(mAdapter);
        // Deleting the post takes two confirmations: deleteFindGoodsPopup first, and its confirm
        // opens a second popup whose confirm sends the delete request.
        if (type == 1) {
            deleteFindGoodsPopup = new DeleteFindGoodsPopup(mContext, "");
            deleteFindGoodsPopup.setOnClick(new DeleteFindGoodsPopup.OnClick() {
                @Override
                public void onClick() {
                    // A local popup, separate from the field assigned below, which confirms
                    // comment deletes instead.
                    NotBindPhonePopup notBindPhonePopup = new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                        @Override
                        public void onClick() {

                            HttpRequestRepository.getInstance().deletefindGoods(SPHelper.getInstence(mContext).getToken(), id).compose(bindToLifecycle())
                                    .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                        @Override
                                        public void _onNext(Object o) {
                                            ToastUtils.show("删除成功");
                                            // The id is sent under this tag so that the list of
                                            // my posts can drop the deleted one.
                                            EventBus.getDefault().post(id, "DELETE_MINE_FIND_GOODS");
                                            // The page closes only after the delete succeeded and
                                            // the event was posted.
                                            finish();
                                        }
                                    });
                        }
                    }, "是否删除找货？", "");
                    XPopup.get(mContext).asCustom(notBindPhonePopup).show();

                }
            });
        }
        // One confirm popup serves every comment delete. It reads deleteCommentId when confirmed,
        // so the id stored by the adapter's delete callback decides which comment is removed.
        notBindPhonePopup = new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
            @Override
            public void onClick() {
                delete(deleteCommentId);
            }
        }, "是否删除该评论？", "");
        mAdapter.setReplyComment(new FindGoodsCommentAdapter.ReplyComment() {
            @Override
            public void reply(String id) {
                // Replying needs a login; without one the login page opens and no reply state is
                // changed.
                if (!SPHelper.getInstence(mContext).isLogin()) {
                    LoginActivity.start(mContext, 1);
                    return;
                }

                // Marks the next submission as a reply to the comment id the adapter passed in.
                level = 1;
                commentId = id;
                XPopup.get(mContext).asCustom(findGoodsCommentPopup).show();
            }

            @Override
            public void delete(String id) {
                // While the confirm popup is showing, further delete taps are ignored, so
                // deleteCommentId cannot change under an open confirmation.
                if (notBindPhonePopup.isShown()) {
                    return;
                }
                deleteCommentId = id;
                XPopup.get(mContext).asCustom(notBindPhonePopup).show();

            }
        });
        // Created after the listeners above mention it; they read the field only on a click, by
        // which time it is set.
        findGoodsCommentPopup = new FindGoodsCommentPopup(mContext);
        bindIng.rtvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!SPHelper.getInstence(mContext).isLogin()) {
                    LoginActivity.start(mContext, 1);
                    return;
                }
                level = 0;
                XPopup.get(mContext).asCustom(findGoodsCommentPopup).show();

            }
        });
        findGoodsCommentPopup.setEditContent(new FindGoodsCommentPopup.EditContent() {
            @Override
            public void onClick(String s) {
                // The popup closes before the request; the typed text arrives as s.
                findGoodsCommentPopup.dismiss();
                // The parent id is "" for level 0 and commentId for level 1. For example, tapping
                // a comment with id c5 sets level 1 and commentId c5, so the text goes under c5;
                // the bottom button sets level 0, so a leftover commentId is ignored.
                HttpRequestRepository.getInstance().findGoodsComment(SPHelper.getInstence(mContext).getToken(), s, id, level == 0 ? "" : commentId).compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                ToastUtils.show("评论成功");
                                // Back to page 1 so that loadData replaces the list instead of
                                // appending to it.
                                page = 1;
                                loadData();
                                loadHeader();
                            }
                        });
            }
        });

        // Tapping a comment row starts a reply to that comment, with the same login check as the
        // reply callback.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!SPHelper.getInstence(mContext).isLogin()) {
                    LoginActivity.start(mContext, 1);
                    return;
                }
                level = 1;
                // The adapter item is cast to the comment bean to get the id of the comment being
                // answered.
                commentId = ((FindGoodsCommentEntity.FindGoodsCommentBean) mAdapter.getItem(position)).commentId;
                XPopup.get(mContext).asCustom(findGoodsCommentPopup).show();
            }
        });

    }

    /**
     * Sends the delete for one comment id with the saved token; on success both the comment list
     * and the header, which carries the comment count, are reloaded from page 1.
     */
    private void delete(String commentId) {

        HttpRequestRepository.getInstance().deleteFindGoodsComment(SPHelper.getInstence(mContext).getToken(), commentId).compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.show("删除成功");
                        page = 1;
                        loadData();
                        loadHeader();

                    }
                });
    }


    /**
     * The loading indicator goes up once the save item is chosen. It is hidden in the download
     * error, the download success and the permission denial paths.
     */
    public void showSaveAction(final String url) {

        UIActionSheetDialog.show(mContext, strings, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int index) {
                // Only the first entry saves; any other index does nothing.
                if (index == 0) {
                    // The loading indicator goes up before the permission request, so each
                    // permission outcome has to hide it.
                    showLoading();
                    requestPresmision(new IPermissionsLinstener() {
                        @Override
                        public void permissionSuccess() {
                            // Files go into the Camera folder under DCIM on external storage.
                            String dir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
                            // The file name is the current time in milliseconds followed by a
                            // fixed suffix, so successive saves get distinct names.
                            OkHttpUtils.get().url(url)
                                    .build()
                                    .execute(new FileCallBack(dir, System.currentTimeMillis() + "jadeMarket.jpg") {
                                        @Override
                                        public void inProgress(float progress, long total, int id) {
                                            super.inProgress(progress, total, id);
                                        }

                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            // A failed download only hides the indicator; no
                                            // message is shown.
                                            hideLoading();
                                        }

                                        @Override
                                        public void onResponse(File response, int id) {
                                            LogUtils.e(">>> " + response.getAbsolutePath());
                                            ToastUtils.show("保存成功");
                                            hideLoading();
                                            // The media-scanner broadcast for the new file lets
                                            // gallery apps pick up the saved picture.
                                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                            Uri uri = Uri.fromFile(new File(response.getAbsolutePath()));
                                            intent.setData(uri);
                                            mContext.sendBroadcast(intent);
                                        }
                                    });


                        }

                        @Override
                        public void permissionDenied(List<String> deniedList) {
                            // Without write permission the download never starts, so the indicator
                            // is hidden here.
                            hideLoading();
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);


                }
            }
        });
    }

    @Override
    public void initDatas() {

        headerBinding.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // A tap on a thumbnail opens the full-screen viewer over the tapped image, with its
        // sibling views and all the post's picture URLs.
        headerBinding.nplImage.setCallback(new NinePicturesLayout.Callback() {
            @Override
            public void onThumbPictureClick(ImageView i, SparseArray<ImageView> imageContainer, List<String> urlList) {
                iwHelper.show(i, imageContainer, urlList);
            }
        });
        // Long-pressing a picture in the viewer offers to save that picture's URL.
        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                .setTranslucentStatus(0) // 如果你不是全屏的，可以配合这个方法设置 ImageWatcher 的初始位置 —— 设置 padding（屏幕高度 - 你的布局高度） 的大小即可
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView v, String url, int pos) {

                        showSaveAction(url);

                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, String url, float scale, int state) {
                        // Each viewer state update is written to the log with its position, URL,
                        // scale and state.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + url + "][" + scale + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, String url, int state) {

                    }
                }) // 相关的点击事件
                .setErrorImageRes(R.drawable.rect_error) // 如果线上图片无法下载显示的图片
        ;
        iwHelper.setLoadingUIProvider(new CustomLoadingUIProvider());
        // Scrolling to the end raises page by one and loads it; loadData appends because page is
        // then above 1.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                loadData();
            }
        }, bindIng.rvContent);
        // Only the header is requested here; comments come from loadData.
        loadHeader();
    }

    /**
     * Fills the header from a separate request; it runs again after a comment is added or deleted,
     * so the comment count follows. Comments are loaded only through loadData.
     */
    private void loadHeader() {
        HttpRequestRepository.getInstance().findgoodsDetails(id).compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<FindGoodsDetailsEntity>() {
                    @Override
                    public void _onNext(FindGoodsDetailsEntity findGoodsDetailsEntity) {

                        // Pictures are set only when the list is non-null and non-empty, so a post
                        // without pictures leaves the picture layout untouched.
                        if (findGoodsDetailsEntity.goods.pic != null && !findGoodsDetailsEntity.goods.pic.isEmpty()) {
                            headerBinding.nplImage.set(findGoodsDetailsEntity.goods.pic);
                        }
                        GlideManager.loadRoundImg(findGoodsDetailsEntity.goods.portrait, headerBinding.ivHeader, R.drawable.header_default);
                        headerBinding.tvNickName.setText(findGoodsDetailsEntity.goods.nickName);
                        headerBinding.tvDesc.setText(findGoodsDetailsEntity.goods.title);
                        headerBinding.tvSubTitle.setText(findGoodsDetailsEntity.goods.content);
                        headerBinding.rtvTag.setText(findGoodsDetailsEntity.goods.tagName);
                        headerBinding.tvTime.setText(findGoodsDetailsEntity.goods.time);
                        // The label reads 用户评论（n） with the count from the detail response.
                        headerBinding.stvCommentNum.setLeftString("用户评论（" + findGoodsDetailsEntity.goods.commentNum + "）");
                    }
                });
    }

    @Override
    public void loadData() {
        HttpRequestRepository.getInstance().getFindGoodsCommentList(id, page).compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<FindGoodsCommentEntity>() {
                    @Override
                    public void _onNext(FindGoodsCommentEntity findGoodsCommentEntity) {
                        // Page 1 replaces the list and later pages are appended.
                        if (page == 1) {
                            mAdapter.setNewData(findGoodsCommentEntity.commentList);
                        } else {
                            mAdapter.addData(findGoodsCommentEntity.commentList);
                        }
                        mAdapter.loadMoreComplete();
                        // A page with fewer than 10 comments is treated as the last one. For
                        // example, if page 3 returns 4 comments they are appended and loading
                        // ends; exactly 10 keeps it open, so the next scroll asks for page 4.
                        if (findGoodsCommentEntity.commentList.size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public int getLayout() {
        // Layout inflated for this screen's binding.
        return R.layout.activity_find_goods_details;
    }
}
