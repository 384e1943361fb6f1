/*
 * Wraps the app's backend calls behind one shared repository object, so callers get an RxJava
 * Observable of the payload type and never touch the HTTP service directly. Each request method
 * fetches the service through RetrofitHelp.getIns().getService() on every call and calls the
 * matching endpoint with its own arguments, plus fixed values such as a page size of 10 or 20. It
 * then hands the resulting Observable of BaseEntity to the inherited transform, whose result it
 * returns. Most methods only delegate. The upload methods build multipart bodies from files on
 * disk, regionPage builds a query map, and storeApply turns its lists into strings with GsonUtils
 * before the call. Apart from its single instance the class keeps no state, so its methods do not
 * depend on one another's call order.
 */
package com.evdarex.jadeArticleMarket.http;

import android.text.TextUtils;

import com.zaltatia.libs.baselib.framework.base.basebean.BaseListEntity;
import com.zaltatia.libs.baselib.framework.base.basebean.SimpleStringEntity;
import com.zaltatia.libs.baselib.util.GsonUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.evdarex.jadeArticleMarket.entity.AddressMsgEntity;
import com.evdarex.jadeArticleMarket.entity.AfterSaleEntity;
import com.evdarex.jadeArticleMarket.entity.AgentCenterEntity;
import com.evdarex.jadeArticleMarket.entity.BaseEntity;
import com.evdarex.jadeArticleMarket.entity.BuyOrderDetailsEntity;
import com.evdarex.jadeArticleMarket.entity.CheckAppVersionEntity;
import com.evdarex.jadeArticleMarket.entity.CollectGoodsEntity;
import com.evdarex.jadeArticleMarket.entity.DealEntity;
import com.evdarex.jadeArticleMarket.entity.FindGoodsCommentEntity;
import com.evdarex.jadeArticleMarket.entity.FindGoodsDetailsEntity;
import com.evdarex.jadeArticleMarket.entity.FindGoodsListEntity;
import com.evdarex.jadeArticleMarket.entity.GetVipInfoEntity;
import com.evdarex.jadeArticleMarket.entity.GoodsDetailsEntity;
import com.evdarex.jadeArticleMarket.entity.GuiGeEntity;
import com.evdarex.jadeArticleMarket.entity.HelpCenterEntity;
import com.evdarex.jadeArticleMarket.entity.HomeBannerEntity;
import com.evdarex.jadeArticleMarket.entity.HomeRecomendLiveEntity;
import com.evdarex.jadeArticleMarket.entity.InComeEntity;
import com.evdarex.jadeArticleMarket.entity.InViteListEntity;
import com.evdarex.jadeArticleMarket.entity.IncomeDetailsEntity;
import com.evdarex.jadeArticleMarket.entity.InviteDetails;
import com.evdarex.jadeArticleMarket.entity.LiveListEntity;
import com.evdarex.jadeArticleMarket.entity.LogisticsListEntity;
import com.evdarex.jadeArticleMarket.entity.MarketListEntity;
import com.evdarex.jadeArticleMarket.entity.MessageCenterEntity;
import com.evdarex.jadeArticleMarket.entity.MessageIsReadEntity;
import com.evdarex.jadeArticleMarket.entity.MyOrderListEntity;
import com.evdarex.jadeArticleMarket.entity.OrderNoEntity;
import com.evdarex.jadeArticleMarket.entity.PayInfoEntity;
import com.evdarex.jadeArticleMarket.entity.RentMoneyEntity;
import com.evdarex.jadeArticleMarket.entity.SearchEntity;
import com.evdarex.jadeArticleMarket.entity.ShareLinkEntity;
import com.evdarex.jadeArticleMarket.entity.ShopGoodsEntity;
import com.evdarex.jadeArticleMarket.entity.ShopInfoEntity;
import com.evdarex.jadeArticleMarket.entity.StartLiveEntity;
import com.evdarex.jadeArticleMarket.entity.StoreBankAndRateEntity;
import com.evdarex.jadeArticleMarket.entity.StoreCommentEntity;
import com.evdarex.jadeArticleMarket.entity.StoreGoodsInfoEntity;
import com.evdarex.jadeArticleMarket.entity.StoreOrderDetailsEntity;
import com.evdarex.jadeArticleMarket.entity.StoreinfoEntity;
import com.evdarex.jadeArticleMarket.entity.TagEntity;
import com.evdarex.jadeArticleMarket.entity.TemplateListEntity;
import com.evdarex.jadeArticleMarket.entity.TheBestMerchantEntity;
import com.evdarex.jadeArticleMarket.entity.TokenEntity;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.entity.UserSigEntity;
import com.evdarex.jadeArticleMarket.entity.WxLoginInfoEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Extends BaseRepository for its transform method, which every request method below uses to turn
 * the service's BaseEntity-wrapped stream into the stream this class returns.
 */
public class HttpRequestRepository extends BaseRepository {


    /**
     * Creates the repository lazily on first use and returns that same object on every later call,
     * so all callers share one instance.
     */
    public static HttpRequestRepository getInstance() {
        // This first check runs without the lock, so once the instance exists, callers return at
        // once without contending for the class monitor.
        if (instance == null) {
            synchronized (HttpRequestRepository.class) {
                // Checked again inside the lock because two threads can both pass the outer check
                // while instance is still null; without this second test each of them would
                // construct its own repository.
                if (instance == null) {
                    instance = new HttpRequestRepository();
                }
            }
        }
        return instance;
    }


    /**
     * Volatile means a thread that sees a non-null value in the unlocked check also sees a fully
     * constructed object. Nothing here ever resets the field, so the first instance lasts for the
     * life of the class.
     */
    private static volatile HttpRequestRepository instance;

    /**
     * 上传接口
     *
     * @param path
     * @return
     */
    public Observable<SimpleStringEntity> uploadVideo(String path) {

        // new File does not touch the disk, so a wrong or missing path is not caught here. The
        // request body below reads the file only when OkHttp writes the request.
        File file = new File(path);
        // Builds a multipart/form-data body with one part named uploadFile. The part is labelled
        // video/mp4 whatever the file's real format, and the file's own name is used as the upload
        // file name.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uploadFile", file.getName(), RequestBody.create(MediaType.parse("video/mp4"), file))
                .build();
        Observable<BaseEntity<SimpleStringEntity>> observable = RetrofitHelp.getIns().getService().uploadVideo(multipartBody);
        return transform(observable);

    }
    /**
     * Same shape as uploadVideo, but the part is named file and typed image/png. The reply is
     * exposed only as Object, so callers must know its shape themselves.
     */
    public Observable<Object> uploadImage(String path) {

        File file = new File(path);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/png"), file))
                .build();
        Observable<BaseEntity<Object>> observable = RetrofitHelp.getIns().getService().uploadImage(multipartBody);
        return transform(observable);

    }

    /**
     * 获取验证码
     *
     * @param phone
     * @return
     */
    public Observable<Object> getCode(String phone, int type) {
        // The service receives type first and phone second, the reverse of this method's parameter
        // order. Keep that swap in mind if either signature changes.
        Observable<BaseEntity<Object>> observable = RetrofitHelp.getIns().getService().getCode(type, phone);
        return transform(observable);
    }

    /**
     * 注册
     *
     * @param phone
     * @param code
     * @return
     */
    public Observable<WxLoginInfoEntity> register(String phone, String password, String code, String nickname, String qq, String code1,
                                                  String code2, String rooUserId, int gender) {
        // Returns WxLoginInfoEntity, the same payload type wxLogin returns, whereas login with a
        // phone and password returns a TokenEntity.
        Observable<BaseEntity<WxLoginInfoEntity>> observable = RetrofitHelp.getIns().getService().register
                (phone, password, code, nickname, "", code1, code2, rooUserId, gender);
        return transform(observable);
    }
    /**
     * 验证码登録
     *
     * @param phone
     * @param password
     * @return
     */
    public Observable<TokenEntity> login(String phone, String password) {
        Observable<BaseEntity<TokenEntity>> observable = RetrofitHelp.getIns().getService().login(phone, password);
        return transform(observable);
    }
    /**
     * 获取用户信息
     *
     * @param token
     * @return
     */
    public Observable<UserInfoEntity> userInfo(String token) {
        // The token is forwarded exactly as given. No method in this class checks a token for null
        // or emptiness, so a blank token reaches the server unchanged.
        Observable<BaseEntity<UserInfoEntity>> observable = RetrofitHelp.getIns().getService().userInfo(token);
        return transform(observable);
    }
    /**
     * 修改用户信息
     *
     * @param
     * @return
     */
    public Observable<Object> changeUserInfo(String token, String nickName, String headImage,
                                             String gender, String qq) {
        // Here gender travels as a String, while register takes it as an int, so callers of the
        // two methods supply it differently.
        Observable<BaseEntity<Object>> observable = RetrofitHelp.getIns().getService().changeUserInfo(token,
                nickName, headImage, gender, qq);
        return transform(observable);
    }
    /**
     * 添加收货地址
     *
     * @param
     * @return
     */
    public Observable<Object> addAddress(String token, String userName, String province,
                                         String provinceCode, String city,
                                         String cityCode, String area, String detailed) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().addAddress(token, userName, province,
                        provinceCode, city, cityCode, area, detailed);
        return transform(observable);
    }

    /**
     * 编辑收货地址
     *
     * @param
     * @return
     */
    public Observable<Object> editAddress(String token, String userName, String id, String province,
                                          String provinceCode, String city,
                                          String cityCode, String area, String detailed) {
        // Takes the same fields as addAddress plus the address id, which sits right after userName
        // in the service call.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().editAddress(token, userName, id, province,
                        provinceCode, city, cityCode, area, detailed);
        return transform(observable);
    }

    /**
     * 删除收货地址
     *
     * @param id
     * @return
     */
    public Observable<Object> deleteAddress(String token, String id) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().deleteAddress(token, id);
        return transform(observable);
    }

    /**
     * 我的收货地址列表
     *
     * @param id
     * @return
     */
    public Observable<AddressMsgEntity> getAddressList(String token, int id) {
        // The id argument is forwarded with a fixed count of 10 after it, the same trailing size
        // that the paged list methods in this class send.
        Observable<BaseEntity<AddressMsgEntity>> observable =
                RetrofitHelp.getIns().getService().getAddressList(token, id, 10);
        return transform(observable);
    }

    /**
     * 代理中心
     *
     * @return
     */
    public Observable<AgentCenterEntity> agentCenterData(String token) {
        Observable<BaseEntity<AgentCenterEntity>> observable = RetrofitHelp.getIns().getService().agentCenterData(token);
        return transform(observable);
    }

    /**
     * 首页 banner
     *
     * @return
     */
    public Observable<HomeBannerEntity> homeBannerData(String token) {
        Observable<BaseEntity<HomeBannerEntity>> observable = RetrofitHelp.getIns().getService().homeBannerData(token);
        return transform(observable);
    }

    /**
     * 首页 市场名录
     *
     * @return
     */
    public Observable<MarketListEntity> homeMarketListData(int index) {
        // Overload that fixes the count at 20, so homeMarketListData(2) sends the same request as
        // homeMarketListData(2, 20).
        Observable<BaseEntity<MarketListEntity>> observable = RetrofitHelp.getIns().getService().homeMarketListData(index, 20);
        return transform(observable);
    }

    /**
     * 首页 市场名录
     *
     * @return
     */
    public Observable<MarketListEntity> homeMarketListData(int index, int num) {
        // The count comes from the caller and nothing here bounds it, so 0 or a negative number is
        // sent as given.
        Observable<BaseEntity<MarketListEntity>> observable = RetrofitHelp.getIns().getService().homeMarketListData(index, num);
        return transform(observable);
    }

    /**
     * 名录列表数据
     *
     * @return
     */
    public Observable<MarketListEntity> marketPageListData(String token, int page) {
        // Uses a page size of 20, like the one-argument homeMarketListData, rather than the 10
        // used by most list calls here. For example, page 3 requests the third page in 20-item
        // pages.
        Observable<BaseEntity<MarketListEntity>> observable = RetrofitHelp.getIns().getService().marketPageListData(token, page, 20);
        return transform(observable);
    }

    /**
     * 模板列表
     *
     * @return
     */
    public Observable<TemplateListEntity> templateList(String token, int index) {
        Observable<BaseEntity<TemplateListEntity>> observable = RetrofitHelp.getIns().getService().templateList(token);
        return transform(observable);
    }

    /**
     * 地区列表
     *
     * @return
     */
    public Observable<TemplateListEntity> unitInfo() {
        // Takes no token or arguments, and its reply is parsed into TemplateListEntity, the same
        // type templateList uses.
        Observable<BaseEntity<TemplateListEntity>> observable = RetrofitHelp.getIns().getService().unitInfo();
        return transform(observable);
    }

    /**
     * 获取按钮列表最佳商户
     *
     * @return
     */
    public Observable<TheBestMerchantEntity> regionPage(String regionId, String templateId, int index) {
        // The map holds the filter fields that go alongside the page index and the fixed size of
        // 10.
        Map<String, String> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and the empty string, so either one leaves
        // templateId out of the map instead of sending an empty value.
        if (!TextUtils.isEmpty(templateId)) {
            map.put("templateId", templateId);
        }
        // regionId is put unconditionally, even when it is null or empty, because HashMap accepts
        // null values.
        map.put("regionId", regionId);

        // For regionPage("5", "", 1) the map holds only regionId=5, and page 1 with 10 results is
        // requested.
        Observable<BaseEntity<TheBestMerchantEntity>> observable = RetrofitHelp.getIns().getService().regionPage
                (map, index, 10);
        return transform(observable);
    }

    /**
     * 获取推荐直播
     *
     * @return
     */
    public Observable<HomeRecomendLiveEntity> homeRecomendLivetData() {
        Observable<BaseEntity<HomeRecomendLiveEntity>> observable =
                RetrofitHelp.getIns().getService().homeRecomendLivetData();
        return transform(observable);
    }

    /**
     * 获取商家 详情(顶部信息)
     *
     * @return
     */
    public Observable<StoreinfoEntity> storeDetails(String token, String storeId) {
        Observable<BaseEntity<StoreinfoEntity>> observable = RetrofitHelp.getIns().getService().storeDetails
                (token, storeId);
        return transform(observable);
    }

    /**
     * 我的商家 列表(首页)
     *
     * @return
     */
    public Observable<StoreGoodsInfoEntity> storeGoodsList(String storeId, int index) {
        // Sends no token, unlike storeGoodsManageList, which adds one and returns the same
        // StoreGoodsInfoEntity payload type.
        Observable<BaseEntity<StoreGoodsInfoEntity>> observable =
                RetrofitHelp.getIns().getService().storeGoodsList
                        (storeId, index, 10);
        return transform(observable);
    }

    /**
     * 商家 商品列表(待审核,已下架)
     *
     * @return
     */
    public Observable<StoreGoodsInfoEntity> storeGoodsManageList(String token, String storeId,
                                                                 int index) {
        Observable<BaseEntity<StoreGoodsInfoEntity>> observable =
                RetrofitHelp.getIns().getService().storeGoodsManageList
                        (token, storeId, index, 10);
        return transform(observable);
    }

    /**
     * 获取评论列表
     *
     * @return
     */
    public Observable<StoreCommentEntity> storeCommentList(String token, int index) {
        // Selected only by the token and page, with no store id, unlike the other store calls in
        // this class.
        Observable<BaseEntity<StoreCommentEntity>> observable =
                RetrofitHelp.getIns().getService().storeCommentList
                        (token, index, 10);
        return transform(observable);
    }

    /**
     * 直播列表
     *
     * @return
     */
    public Observable<LiveListEntity> liveList(String token, int index, String lat, String log) {
        // lat and log are passed through as Strings, with no parsing or range check here, so a
        // malformed coordinate reaches the server exactly as typed.
        Observable<BaseEntity<LiveListEntity>> observable = RetrofitHelp.getIns().getService().liveList
                (token, index, 10, lat, log);
        return transform(observable);
    }

    /**
     * 找货列表
     *
     * @return
     */
    public Observable<FindGoodsListEntity> findGoodsList(int index, String lat, String log) {
        // Takes the same location arguments as liveList but sends no token.
        Observable<BaseEntity<FindGoodsListEntity>> observable = RetrofitHelp.getIns().getService().findGoodsList
                (index, 10, lat, log);
        return transform(observable);
    }

    /**
     * Variant of findGoodsList that uses a token and no location, returning the same
     * FindGoodsListEntity type with a page size of 10.
     */
    public Observable<FindGoodsListEntity> mineFindGoodsList(String token, int index) {
        Observable<BaseEntity<FindGoodsListEntity>> observable = RetrofitHelp.getIns().getService().mineFindGoodsList
                (token, index, 10);
        return transform(observable);
    }

    /**
     * 绑卡
     *
     * @param
     * @return
     */
    public Observable<Object> bindingCard(String token, String phone, String code, String bankName, String bankNumber, String username) {
        // The phone verification code and the bank details go to the server in a single call, and
        // none of them is validated here.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().bindingCard
                        (token, phone, code, bankName, bankNumber, username);
        return transform(observable);
    }

    /**
     * 找货详情
     *
     * @return
     */
    public Observable<FindGoodsDetailsEntity> findgoodsDetails(String goodId) {
        Observable<BaseEntity<FindGoodsDetailsEntity>> observable =
                RetrofitHelp.getIns().getService().findgoodsDetails(goodId);
        return transform(observable);
    }

    /**
     * 购买会员
     *
     * @return
     */
    public Observable<OrderNoEntity> buyVIP(String token, String id) {
        // Returns an OrderNoEntity, the same type referOrder returns. toGetPayInfo below takes an
        // order number string together with a payment type.
        Observable<BaseEntity<OrderNoEntity>> observable =
                RetrofitHelp.getIns().getService().buyVIP(token, id);
        return transform(observable);
    }

    /**
     * 获取支付信息
     *
     * @return
     */
    public Observable<PayInfoEntity> toGetPayInfo(String token, String orderNo, int payType) {

        // payType is an int forwarded unchanged, and no value is checked here.
        Observable<BaseEntity<PayInfoEntity>> observable =
                RetrofitHelp.getIns().getService().toGetPayInfo(token, orderNo, payType);
        return transform(observable);
    }

    /**
     * 找货评论列表
     *
     * @return
     */
    public Observable<FindGoodsCommentEntity> getFindGoodsCommentList(String token, int page) {

        // No goods id is sent; only the token and the page choose which comments come back.
        Observable<BaseEntity<FindGoodsCommentEntity>> observable =
                RetrofitHelp.getIns().getService().getFindGoodsCommentList(token, page, 10);
        return transform(observable);
    }

    /**
     * 获取 标签
     *
     * @return
     */
    public Observable<TagEntity> getTag(int type) {

        // The int type alone selects the tags; no token is sent.
        Observable<BaseEntity<TagEntity>> observable =
                RetrofitHelp.getIns().getService().getTag(type);
        return transform(observable);
    }

    /**
     * 开启直播
     *
     * @return
     */
    public Observable<StartLiveEntity> startLive(String token, String marketId,
                                                 String tag, String title) {

        Observable<BaseEntity<StartLiveEntity>> observable =
                RetrofitHelp.getIns().getService().startLive(token, marketId, tag, title);
        return transform(observable);
    }

    /**
     * 首页 最佳 商家
     *
     * @return
     */
    public Observable<TheBestMerchantEntity> theBestMerchant(int index) {
        // Returns the same TheBestMerchantEntity type as regionPage and followList, but without
        // filters or a token, 10 per page.
        Observable<BaseEntity<TheBestMerchantEntity>> observable =
                RetrofitHelp.getIns().getService().theBestMerchant(index, 10);
        return transform(observable);
    }

    /**
     * 我的商店列表
     *
     * @return
     */
    public Observable<ShopInfoEntity> myStoreInfo(String token) {
        Observable<BaseEntity<ShopInfoEntity>> observable =
                RetrofitHelp.getIns().getService().myStoreInfo(token);
        return transform(observable);
    }

    /**
     * 上传商品
     *
     * @return
     */
    public Observable<Object> uploadGoodsInfo(String token, String id, String name, String price
            , String first_name, String url, String videoUrl, String text, String number, String rate, String store, String is_rent, String rent, String tag,String goodInfo,
                                              String payTypes) {
        // All sixteen parameters are Strings forwarded in declaration order. Because they share
        // one type, swapping two of them would still compile, so this order has to match the
        // service method's parameters exactly.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().uploadGoodsInfo(token,  id,  name,  price
                        ,  first_name,  url,  videoUrl,  text,  number,  rate,  store,
                         is_rent,  rent,  tag,  goodInfo,  payTypes);
        return transform(observable);
    }

    /**
     * 商家入驻申请
     *
     * @return
     */
    public Observable<Object> storeApply(String token, String title, String marketId,
                                         String address, String mobile, String
                                                 notice_remark, String banner_pic, List<String> pic_url,
                                         String regionName, String regionId, String is_city, List<String>
                                                 recommend_pics, String account_name, String account_no) {
        // pic_url and recommend_pics are passed through GsonUtils toJson, so each list reaches the
        // service as a single value; the other arguments are forwarded unchanged.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().storeApply(token, title, marketId, address,
                        mobile, notice_remark, banner_pic, GsonUtils.getInstance().toJson(pic_url),
                        regionName, regionId, is_city, GsonUtils.getInstance().toJson(recommend_pics),
                        account_name, account_no);
        return transform(observable);
    }

    /**
     * 发布找货
     *
     * @return
     */
    public Observable<Object> releaseFindGoods(String token, String query_type, String title,
                                               String price, String url) {
        // price is sent as a String here, unlike the int amounts in referOrder.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().releaseFindGoods(token, query_type, title, price, url);
        return transform(observable);
    }

    /**
     * 获取usersigure
     *
     * @return
     */
    public Observable<UserSigEntity> getUserSign(String token) {
        Observable<BaseEntity<UserSigEntity>> observable =
                RetrofitHelp.getIns().getService().getUserSign(token);
        return transform(observable);
    }

    /**
     * 套皮详情
     *
     * @return
     */
    public Observable<GoodsDetailsEntity> goodsDetails(String token, String storeId) {
        Observable<BaseEntity<GoodsDetailsEntity>> observable =
                RetrofitHelp.getIns().getService().goodsDetails(token, storeId);
        return transform(observable);
    }

    /**
     * 关注商家
     *
     * @return
     */
    public Observable<Object> attentionStore(String token, String storeId, String is_attention) {
        // is_attention is a String forwarded unchanged to the same endpoint.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().attentionStore(token, storeId, is_attention);
        return transform(observable);
    }

    /**
     * 获取市场模板规格列表
     *
     * @return
     */
    public Observable<GuiGeEntity> templateDetails(String token) {
        Observable<BaseEntity<GuiGeEntity>> observable =
                RetrofitHelp.getIns().getService().templateDetails(token);
        return transform(observable);
    }

    /**
     * 找货评论
     *
     * @return
     */
    public Observable<Object> findGoodsComment(String token, String goodsInfoId, String content,
                                               String fileUrl) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().findGoodsComment
                        (token, goodsInfoId, content, fileUrl);
        return transform(observable);
    }

    /**
     * 删除找货
     *
     * @return
     */
    public Observable<Object> deletefindGoods(String token, String id) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().deletefindGoods(token, id);
        return transform(observable);
    }

    /**
     * 绑定手机号码或者微信
     *
     * @return
     */
    public Observable<Object> bindingPhone(String token, String code, String mobile, int is_wx) {
        // is_wx is an int forwarded unchanged together with code and mobile in one call.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().bindingPhone(token, code, mobile, is_wx);
        return transform(observable);
    }

    /**
     * 套皮
     *
     * @return
     */
    public Observable<ShopGoodsEntity> storeCommodity(String market_id, int page) {
        // Selected by market_id with no token, 10 per page.
        Observable<BaseEntity<ShopGoodsEntity>> observable =
                RetrofitHelp.getIns().getService().storeCommodity(market_id, page,
                        10);
        return transform(observable);
    }
    /**
     * 获取默认收貨地址
     *
     * @return.
     */
    public Observable<AddressMsgEntity.AddressListBean> getDefaultAddr(String token) {
        // The payload is the nested AddressListBean type of AddressMsgEntity, not the whole
        // AddressMsgEntity that getAddressList returns.
        Observable<BaseEntity<AddressMsgEntity.AddressListBean>> observable =
                RetrofitHelp.getIns().getService().getDefaultAddr(token);
        return transform(observable);
    }

    /**
     * 帮助中心列表
     *
     * @return.
     */
    public Observable<HelpCenterEntity> getHelpList(int page) {
        Observable<BaseEntity<HelpCenterEntity>> observable =
                RetrofitHelp.getIns().getService().getHelpList(page, 10);
        return transform(observable);
    }

    /**
     * 提交订单
     *
     * @return.
     */
    public Observable<OrderNoEntity> referOrder(String token, String storeId, String marketId,
                                                int orderType, String goodsKey, int buy_amount, int orderPrice,
                                                int status, int wayMoney, int productId, int sendFrom,int orderFrom) {
        // buy_amount, orderPrice, wayMoney and the other numeric fields are ints. All twelve
        // arguments are forwarded in exactly the order this method receives them.
        Observable<BaseEntity<OrderNoEntity>> observable =
                RetrofitHelp.getIns().getService().referOrder(token, storeId, marketId, orderType, goodsKey,
                        buy_amount, orderPrice, status, wayMoney, productId, sendFrom,orderFrom);
        return transform(observable);
    }

    /**
     * 获取会员信息
     *
     * @return.
     */
    public Observable<GetVipInfoEntity> getVipInfo() {
        // Takes no token, so the same request is sent no matter who is signed in.
        Observable<BaseEntity<GetVipInfoEntity>> observable =
                RetrofitHelp.getIns().getService().getVipInfo();
        return transform(observable);
    }
    /**
     * 微信登录
     *
     * @return.
     */
    public Observable<WxLoginInfoEntity> wxLogin(String openid, String rooUserId, String code) {
        // rooUserId is passed here just as in register, next to the WeChat openid and code.
        Observable<BaseEntity<WxLoginInfoEntity>> observable =
                RetrofitHelp.getIns().getService().wxLogin
                        (openid, rooUserId, code);
        return transform(observable);
    }

    /**
     * 我的订单
     *
     * @return.
     */
    public Observable<MyOrderListEntity> myOrderList(String token, int type, int index, int userType) {
        // type and userType are separate int selectors sent beside the page index, with the size
        // fixed at 10.
        Observable<BaseEntity<MyOrderListEntity>> observable =
                RetrofitHelp.getIns().getService().myOrderList(token, type, index, userType, 10);
        return transform(observable);
    }

    /**
     * 购买订单详情
     *
     * @return.
     */
    public Observable<BuyOrderDetailsEntity> buyOrderDetails(String token, String order_no) {
        Observable<BaseEntity<BuyOrderDetailsEntity>> observable =
                RetrofitHelp.getIns().getService().buyOrderDetails(token, order_no);
        return transform(observable);
    }

    /**
     * 取消订单
     *
     * @return.
     */
    public Observable<Object> cancelOrder(String token, String order_no) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().cancelOrder(token, order_no);
        return transform(observable);
    }

    /**
     * 删除订单
     *
     * @return.
     */
    public Observable<Object> deleteOrder(String token, String orderId) {
        // deleteOrder is keyed by orderId, whereas cancelOrder and remindOrder take an order
        // number string.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().deleteOrder(token, orderId);
        return transform(observable);
    }

    /**
     * 提醒发货
     *
     * @return.
     */
    public Observable<Object> remindOrder(String token, String no) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().remindOrder(token, no);
        return transform(observable);
    }


    /**
     * 找货评论删除
     *
     * @return.
     */
    public Observable<Object> deleteFindGoodsComment(String token, String id) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().deleteFindGoodsComment(token, id);
        return transform(observable);
    }

    /**
     * 提交收货
     *
     * @return.
     */
    public Observable<Object> receivingGoods(String token, String day, String no, int num, int type) {
        // day travels as a String and num as an int, ahead of the int type.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().receivingGoods(token, day, no, num, type);
        return transform(observable);
    }

    /**
     * 同意售后
     *
     * @return.
     */
    public Observable<Object> passAfterSale(String token, String day, String no, int type) {
        // Same fields as receivingGoods but without num.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().passAfterSale(token, day, no, type);
        return transform(observable);
    }

    /**
     * 订单评价
     *
     * @return.
     */
    public Observable<Object> orderAssess(String token, String markStr, String imgStr, String content, String id) {
        // markStr and imgStr must already be single strings; this method encodes nothing itself,
        // unlike storeApply, which turns its lists into strings.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().orderAssess(token, markStr, imgStr, content, id);
        return transform(observable);
    }

    /**
     * 提交售后
     *
     * @return.
     */
    public Observable<Object> applyRefund(String token, int type, String no, String price, String
            reasonType, String reason, String imgUrls) {
        // price is a String here, while referOrder's amounts are ints.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().applyRefund(token, type, no,
                        price, reasonType, reason, imgUrls);
        return transform(observable);
    }
    /**
     * 租赁到期结束租赁关系
     *
     * @return.
     */
    public Observable<Object> endRent(String token,String productId,String orderNo) {
        // Forwards the same three arguments to the service method named endRen.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().endRen(token,productId,orderNo);
        return transform(observable);
    }

    /**
     * 设置营业密码
     *
     * @return.
     */
    public Observable<Object> businessPassword(String token,String storeId,String businessPassword,String oldPassWord) {
        // The new password goes before the old one in the service call, directly after storeId.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().businessPassword(token,storeId,businessPassword,oldPassWord);
        return transform(observable);
    }

    /**
     * 收益详情
     *
     * @return.
     */
    public Observable<IncomeDetailsEntity> incomeDetails(String token,String status,int page) {
        // Overload chosen when a String status is given; it returns IncomeDetailsEntity, with page
        // size 10.
        Observable<BaseEntity<IncomeDetailsEntity>> observable =
                RetrofitHelp.getIns().getService().incomeDetails(token,status,page,10);
        return transform(observable);
    }

    /**
     * 快速删除(is_rent=1 已出租/已下架商家商品删除;is_rent=2 已下架找货商品删除;  is_rent=3   in_sale(上架)|待审核（套皮 已出租/待审核）|已下架 商品删除)
     *
     * @return.
     */
    public Observable<Object> commodityDelete(String token,String id,int is_rent) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().commodityDelete(token,id,is_rent);
        return transform(observable);
    }

    /**
     * 套皮买卖订单(购买,售卖)  出租订单（出租方，承租方）
     *
     * @return.
     */
    public Observable<MyOrderListEntity> shopBuyOrderData(String token,String storeId,int type,int status,int page) {
        // storeId plus two int selectors, type and status, decide which orders come back, 10 per
        // page.
        Observable<BaseEntity<MyOrderListEntity>> observable =
                RetrofitHelp.getIns().getService().shopBuyOrderData(token,storeId,type,status,page,10);
        return transform(observable);
    }

    /**
     * 发货
     *
     * @return.
     */
    public Observable<Object> sendGoods(String token,String orderNo,String shippingName,String shippingNo,int freightPrice) {
        // sendGoods and updateExpressOrder take identical arguments and differ only in the
        // endpoint they call. freightPrice is an int.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().sendGoods(token,orderNo,shippingName,shippingNo,freightPrice);
        return transform(observable);
    }
    /**
     * 修改物流单
     *
     * @return.
     */
    public Observable<Object> updateExpressOrder(String token,String orderNo,String shippingName,String shippingNo,int freightPrice) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().updateExpressOrder(token,orderNo,shippingName,shippingNo,freightPrice);
        return transform(observable);
    }

    /**
     * 物流公司列表
     *
     * @return.
     */
    public Observable<LogisticsListEntity> logisticsList() {
        // Takes no arguments or token.
        Observable<BaseEntity<LogisticsListEntity>> observable =
                RetrofitHelp.getIns().getService().logisticsList();
        return transform(observable);
    }

    /**
     * 商家订单详情
     *
     * @return.
     */
    public Observable<StoreOrderDetailsEntity> storeBuyOrderDetails(String token,String orderId) {
        Observable<BaseEntity<StoreOrderDetailsEntity>> observable =
                RetrofitHelp.getIns().getService().storeBuyOrderDetails(token,orderId);
        return transform(observable);
    }

    /**
     * 售后详情
     *
     * @return.
     */
    public Observable<AfterSaleEntity> afterSaleDetails(String token,String afterSaleId) {
        Observable<BaseEntity<AfterSaleEntity>> observable =
                RetrofitHelp.getIns().getService().afterSaleDetails(token,afterSaleId);
        return transform(observable);
    }

    /**
     * 同意或拒绝订单
     *
     * @return.
     */
    public Observable<Object> agreeOrRefuseOrder(String token,String order_no,int type,String refuseReason) {
        // agreeOrRefuseOrder and passEndRent share the same four-argument shape; refuseReason is
        // forwarded whatever the int type is.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().agreeOrRefuseOrder(token,order_no,type,refuseReason);
        return transform(observable);
    }

    /**
     * 商家同意结束租赁养关系
     *
     * @return.
     */
    public Observable<Object> passEndRent(String token,String order_no,int type,String refuseReason) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().passEndRent(token,order_no,type,refuseReason);
        return transform(observable);
    }
    /**
     * 删除银行卡
     *
     * @return.
     */
    public Observable<Object> deleteCard(String token,String createId) {
        // The card is identified by createId.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().deleteCard(token,createId);
        return transform(observable);
    }

    /**
     * 修改(商家信息修改)
     *
     * @return.
     */
    public Observable<Object> updateStoreInfo(String token,String storeId,String marketId,String name,String address
            ,String phone,String wechat,String noticeRemark) {
        // All eight Strings are forwarded in order, including wechat, which storeApply does not
        // take.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().updateStoreInfo(token,storeId,marketId,name,address,phone,wechat,noticeRemark);
        return transform(observable);
    }
    /**
     * 投诉
     *
     * @return.
     */
    public Observable<Object> complaint(String token,String storeId,String content) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().complaint(token,storeId,content);
        return transform(observable);
    }

    /**
     * The only request that takes a ticket instead of a token.
     */
    public Observable<DealEntity> document(String ticket) {
        Observable<BaseEntity<DealEntity>> observable =
                RetrofitHelp.getIns().getService().document(ticket);
        return transform(observable);
    }

    /**
     * Overload without a status. It returns InComeEntity, a different type from the three-argument
     * incomeDetails, so dropping the status also changes the payload type.
     */
    public Observable<InComeEntity> incomeDetails(String token, int page) {
        Observable<BaseEntity<InComeEntity>> observable =
                RetrofitHelp.getIns().getService().incomeDetails(token,page,10);
        return transform(observable);
    }

    public Observable<InviteDetails> inviteDetails(String token) {
        Observable<BaseEntity<InviteDetails>> observable =
                RetrofitHelp.getIns().getService().inviteDetails(token);
        return transform(observable);
    }

    /**
     * Both int ids are forwarded ahead of the fixed 10; this method takes no page argument.
     */
    public Observable<InViteListEntity> inviteListDetails(String token,int agentUserInfoId,int translstusId) {
        Observable<BaseEntity<InViteListEntity>> observable =
                RetrofitHelp.getIns().getService()
                        .inviteListDetails(token,agentUserInfoId,translstusId,10);
        return transform(observable);
    }

    /**
     * 获取收藏列表
     *
     * @param
     * @return
     */
    public Observable<CollectGoodsEntity> collectList(String token,int pageIndex) {
        Observable<BaseEntity<CollectGoodsEntity>> observable =
                RetrofitHelp.getIns().getService().collectList(token,pageIndex,10);
        return transform(observable);
    }

    /**
     * 获取邀请链接
     *
     * @param
     * @return
     */
    public Observable<ShareLinkEntity> findLinkInfo() {
        Observable<BaseEntity<ShareLinkEntity>> observable =
                RetrofitHelp.getIns().getService().findLinkInfo();
        return transform(observable);
    }

    /**
     * collectAll is an int flag forwarded after the item id.
     */
    public Observable<Object> collectionCommodity(String token,
                                                  String id, int collectAll) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService()
                        .collectionCommodity(token,id,collectAll);
        return transform(observable);
    }
    /**
     * 关注最佳商户列表
     *
     * @param
     * @return
     */
    public Observable<TheBestMerchantEntity> followList(String token,int index) {
        // Returns the same TheBestMerchantEntity type as theBestMerchant, but selected by the
        // token, 10 per page.
        Observable<BaseEntity<TheBestMerchantEntity>> observable =
                RetrofitHelp.getIns().getService()
                        .followList(token,index,10);
        return transform(observable);
    }

    /**
     * open_id and an int type are forwarded with the token.
     */
    public Observable<Object> bindWx(String token, String open_id, int type) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().bindWx(token,open_id,type);
        return transform(observable);
    }

    /**
     * 修改密码
     *
     * @param
     * @return
     */
    public Observable<Object> updatePassword(String token, String code, String newPassword, String mobile) {
        // mobile is the last argument in both this method and the service call.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().updatePassword(token,code,newPassword,mobile);
        return transform(observable);
    }

    /**
     * 申诉撤销
     *
     * @param
     * @return
     */
    public Observable<Object> revokeAppeak(String token, String id) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().revokeAppeak(token,id);
        return transform(observable);
    }

    /**
     * 订单申诉
     *
     * @param
     * @return
     */
    public Observable<Object> orderAppeal(String token,String orderNo, String text,String images,String type) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().orderAppeal(token,orderNo,text,type,images);
        return transform(observable);
    }
    /**
     * 撤销售后
     *
     * @param
     * @return
     */
    public Observable<Object> revokeAfterSale(String token,String after_sale_id) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().revokeAfterSale(token,after_sale_id);
        return transform(observable);
    }
    /**
     * 搜索
     *
     * @param
     * @return
     */
    public Observable<SearchEntity> search(String item, int page, int searchType) {
        // Takes no token. searchType goes after the fixed size of 10 in the service call.
        Observable<BaseEntity<SearchEntity>> observable =
                RetrofitHelp.getIns().getService().search(item,page,10,searchType);
        return transform(observable);
    }

    /**
     * 消息中心列表
     *
     * @param
     * @return
     */
    public Observable<MessageCenterEntity> messageList(String token, int page, int type) {
        // type goes after the fixed size of 10 in the service call.
        Observable<BaseEntity<MessageCenterEntity>> observable =
                RetrofitHelp.getIns().getService().messageList(token,page,10,type);
        return transform(observable);
    }

    /**
     * 获取商家银行卡和比率
     *
     * @param
     * @return
     */
    public Observable<StoreBankAndRateEntity> getStoreBankAndRate(String token, int storeId) {
        // storeId is an int here, while the other store calls in this class take it as a String.
        Observable<BaseEntity<StoreBankAndRateEntity>> observable =
                RetrofitHelp.getIns().getService().getStoreBankAndRate(token,storeId);
        return transform(observable);
    }

    /**
     * 检查用户是否有未读信息
     *
     * @param
     * @return
     */
    public Observable<MessageIsReadEntity> userIsCheckMessage(String token) {
        Observable<BaseEntity<MessageIsReadEntity>> observable =
                RetrofitHelp.getIns().getService().userIsCheckMessage(token);
        return transform(observable);
    }

    /**
     * 更新信息已读
     *
     * @param
     * @return
     */
    public Observable<BaseEntity> updateMessageIsRead(String token,String userMessageId) {
        // The service's payload type is the raw BaseEntity, so this method's element type is BaseEntity.
        Observable<BaseEntity<BaseEntity>> observable =
                RetrofitHelp.getIns().getService().updateMessageIsRead(token,userMessageId);
        return transform(observable);
    }
    /**
     * 检查app版本
     *
     * @param
     * @return
     */
    public Observable<CheckAppVersionEntity> checkAppVersion(String token) {
        // Sends a fixed "0" second argument along with the token, so callers cannot change that
        // value.
        Observable<BaseEntity<CheckAppVersionEntity>> observable =
                RetrofitHelp.getIns().getService().checkAppVersion(token,"0");
        return transform(observable);
    }

    /**
     * app退出登錄
     *
     * @param
     * @return
     */
    public Observable<Object> logout(String token) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().logout(token);
        return transform(observable);
    }

    /**
     * 撤销入驻申请
     *
     * @param
     * @return
     */
    public Observable<Object> removeApply(String token,String storeId) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().removeApply(token,storeId);
        return transform(observable);
    }

    /**
     * 转卖
     *
     * @param
     * @return
     */
    public Observable<Object> switchLeaseToBuy(String token,String productId) {
        // Keyed only by productId, like rentMoney below.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().switchLeaseToBuy(token,productId);
        return transform(observable);
    }

    public Observable<RentMoneyEntity> rentMoney(String token, String productId) {
        Observable<BaseEntity<RentMoneyEntity>> observable =
                RetrofitHelp.getIns().getService().rentMoney(token,productId);
        return transform(observable);
    }
    public Observable<Object> closeRoom(String token, String roomId) {
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().closeRoom(token,roomId);
        return transform(observable);
    }

    /**
     * 提现
     *
     * @return
     */
    public Observable<Object> cashWithdrawal(String token, String cardId, int money, String pwd) {
        // money is an int and pwd a String; both are forwarded with the card id, unchecked.
        Observable<BaseEntity<Object>> observable =
                RetrofitHelp.getIns().getService().cashWithdrawal
                        (token,cardId,money,pwd);
        return transform(observable);
    }


    /**
     * 批量上传接口
     *
     * @param
     * @return
     */
    public Observable<BaseListEntity<String>> uploadImageAll(List<LocalMedia> photoPaths) {

        // One part per media item, so an empty list sends zero parts and empty maps. A null list
        // throws NullPointerException at size().
        MultipartBody.Part[] parts = new MultipartBody.Part[photoPaths.size()];
        // The width and height maps are sent beside the parts, so the server gets each image's
        // dimensions as separate fields.
        Map<String, String> widthmap = new HashMap<>();
        Map<String, String> heightmap = new HashMap<>();
        for (int index = 0; index < photoPaths.size(); index++) {
            // Uses the compressed file when getCompressPath is non-empty and falls back to getPath
            // otherwise, so an uncompressed item uploads its original file.
            File file = new File(TextUtils.isEmpty(photoPaths.get(index).getCompressPath())?photoPaths.get(index).getPath():photoPaths.get(index).getCompressPath());
            // Every part is labelled image/png, whatever the file's actual format.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            // The form field name is the file's name, and the upload file name puts height and
            // width in front. For example, a 1080-high, 720-wide a.png becomes 1080_720_a.png.
            parts[index] = MultipartBody.Part.createFormData(file.getName() , photoPaths.get(index).getHeight()+"_"+photoPaths.get(index).getWidth()+"_" + file.getName(), requestBody);
            // Keys carry the list position: the first item gives width0 and height0, the second
            // width1 and height1, and values are decimal strings such as "720".
            widthmap.put("width"+index,""+photoPaths.get(index).getWidth());
            heightmap.put("height"+index,""+photoPaths.get(index).getHeight());

        }
        // The service's stream goes straight into transform, with no local variable, and its
        // element type is BaseListEntity<String>.
        return transform(RetrofitHelp.getIns().getService().uploadImageAll(parts,widthmap,heightmap));
    }


}
