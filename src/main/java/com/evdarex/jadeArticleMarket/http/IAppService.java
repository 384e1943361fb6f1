/*
 * Declares the app's server API as a Retrofit interface, and Retrofit generates the implementation
 * that turns each call into an HTTP POST. Most methods send form-encoded fields and return an
 * RxJava Observable of BaseEntity wrapping a typed payload; with an RxJava call adapter, the
 * request runs only once the Observable is subscribed. Paths are relative and resolve against the
 * base URL of the Retrofit instance, except where an @Url argument replaces it. Login and register
 * return token or login-info payloads, and most later calls pass a "token" form field instead of a
 * header. Uploads differ: raw RequestBody bodies, multipart parts with query maps, or an untyped
 * ResponseBody.
 */
package com.evdarex.jadeArticleMarket.http;

import com.zaltatia.libs.baselib.framework.base.basebean.BaseListEntity;
import com.zaltatia.libs.baselib.framework.base.basebean.SimpleStringEntity;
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

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface IAppService {

    /**
     * 手机号码注册
     *
     * @param phone     手机号码
     * @param code      验证码
     * @param password  密码
     * @param inviteNum 邀请码
     * @return Observable
     */
    @FormUrlEncoded
    @POST("jadeware/api/basic/register")
    Observable<BaseEntity<WxLoginInfoEntity>> register(@Field("phone") String phone,
                                                       @Field("code") String code,
                                                       @Field("password") String password,
                                                       @Field("inviteNum") String inviteNum,
                                                       @Field("unionId") String unionId,
                                                       @Field("nickName") String nickName,
                                                       @Field("portrait") String portrait,
                                                       @Field("openId") String openId,
                                                       @Field("type") int type);

    /**
     * 手机号码登录
     *
     * @param phone    手机号码
     * @param password 密码
     * @return Observable
     */
    @FormUrlEncoded
    @POST("jadeware/api/basic/login")
    Observable<BaseEntity<TokenEntity>> login(@Field("phone") String phone,
                                              @Field("password") String password);

    /**
     * 微信登录
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("jadeware/api/basic/wxLogin")
    Observable<BaseEntity<WxLoginInfoEntity>> wxLogin(@Field("openId") String openId,
                                                      @Field("nickName") String nickName,
                                                      @Field("portrait") String portrait);

    /**
     * 获取短信验证码
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("jadeware/api/basic/verify")
    Observable<BaseEntity<Object>> getCode(@Field("type") int type,
                                           @Field("phone") String phone);

    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Part MultipartBody.Part file);


    /**
     * 退出登录
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("jadeware/api/basic/logout")
    Observable<BaseEntity<Object>> logout(@Field("token") String token);


    /**
     * 获取版本号
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("jadeware/api/basic/version")
    Observable<BaseEntity<CheckAppVersionEntity>> checkAppVersion(@Field("code") String clientType,
                                                                  @Field("type") String systemType);


    /**
     * 获取im秘钥
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("jadeware/api/basic/getUserSign")
    Observable<BaseEntity<UserSigEntity>> getUserSign(@Field("token") String token);


    /**
     * 设置业务密码
     *
     * @param token    登录后的token
     * @param code     验证码
     * @param password 密码
     * @param phone    手机号
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/businessPassword")
    Observable<BaseEntity<Object>> businessPassword(@Field("token") String token,
                                                    @Field("code") String code,
                                                    @Field("password") String password,
                                                    @Field("phone") String phone);


    /**
     * 提现
     * 业务管理
     *
     * @param token 登录后的token
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/cashWithdrawal")
    Observable<BaseEntity<Object>> cashWithdrawal(@Field("token") String token,
                                                  @Field("price") String price,
                                                  @Field("type") int type,
                                                  @Field("password") String password);


    /**
     * 修改密码
     * 业务管理
     *
     * @param token 登录后的token
     */
    @FormUrlEncoded
    @POST("jadeware/api/basic/updatePassword")
    Observable<BaseEntity<Object>> updatePassword(@Field("token") String token,
                                                  @Field("phone") String phone,
                                                  @Field("password") String password,
                                                  @Field("code") String code);


    /**
     * 获取默认地址
     *
     * @param token 登录后的token
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/getDefaultAddr")
    Observable<BaseEntity<AddressMsgEntity.AddressListBean>> getDefaultAddr(@Field("token") String token);


    /**
     * user info
     *
     * @param token 登录后的token
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/myData")
    Observable<BaseEntity<UserInfoEntity>> userInfo(@Field("token") String token);


    /**
     * 获取协议文档
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/document")
    Observable<BaseEntity<DealEntity>> document(@Field("type") String type);


    /**
     * 首页banner轮播图
     *
     * @param bannerPlace 广告位置
     */
    @FormUrlEncoded
    @POST("jadeware/api/first/bannerList")
    Observable<BaseEntity<HomeBannerEntity>> homeBannerData(@Field("bannerPlace") String bannerPlace);


    /**
     * 首页玉石列表分页
     */
    @FormUrlEncoded
    @POST("jadeware/api/first/marketList")
    Observable<BaseEntity<MarketListEntity>> homeMarketListData(@Field("page") int page,
                                                                @Field("pageSize") int pageSize);

    /**
     * 首页推荐直播间
     *
     */
    @POST("jadeware/api/first/directSeeding")
    Observable<BaseEntity<HomeRecomendLiveEntity>> homeRecomendLivetData();

    /**
     * 交易-城市下市场分页
     *
     * @params page pageSize
     */
    @FormUrlEncoded
    @POST("jadeware/api/first/marketPage")
    Observable<BaseEntity<MarketListEntity>> marketPageListData(@Field("marketId") String marketId,
                                                                @Field("page") int page,
                                                                @Field("pageSize") int pageSize);

    /**
     * 优选商家
     */
    @FormUrlEncoded
    @POST("jadeware/api/first/preferredStore")
    Observable<BaseEntity<TheBestMerchantEntity>> theBestMerchant(@Field("page") int page,
                                                                  @Field("pageSize") int pageSize);

    /**
     * Posts to the same regionPage path as regionListData, but the filter fields come from the
     * map, and the reply is parsed as a TheBestMerchantEntity merchant list instead of a market
     * list. Retrofit writes each map entry as a form field next to page and pageSize. For example,
     * {regionId=5} with page 2 and pageSize 10 sends regionId=5&page=2&pageSize=10. A null map,
     * key or value makes Retrofit throw instead of sending the request. A "page" key in the map is
     * sent in addition to the page argument, not in place of it.
     */
    @FormUrlEncoded
    @POST("jadeware/api/first/regionPage")
    Observable<BaseEntity<TheBestMerchantEntity>> regionPage(@FieldMap Map<String, String> map,
                                                             @Field("page") int page,
                                                             @Field("pageSize") int pageSize);


    /**
     * 交易-地区下分页
     *
     * @params regionId 地区ID
     */
    @FormUrlEncoded
    @POST("jadeware/api/first/regionPage")
    Observable<BaseEntity<MarketListEntity>> regionListData(@Field("regionId") String regionId,
                                                            @Field("templateId") String templateId,
                                                            @Field("page") int page,
                                                            @Field("pageSize") int pageSize);

    /**
     * 直播间列表
     * search 搜索内容
     */
    @FormUrlEncoded
    @POST("jadeware/api/direct/directList")
    Observable<BaseEntity<LiveListEntity>> liveList(@Field("token") String token,
                                                    @Field("page") int page,
                                                    @Field("pageSize") int pageSize,
                                                    @Field("search") String search,
                                                    @Field("tagId") String tagId);


    /**
     * 地址管理-新增地址
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/saveAddress")
    Observable<BaseEntity<Object>> addAddress(@Field("token") String token,
                                              @Field("name") String name,
                                              @Field("phone") String phone,
                                              @Field("province") String province,
                                              @Field("city") String city,
                                              @Field("district") String district,
                                              @Field("details") String details,
                                              @Field("isDefault") String isDefault);

    /**
     * 地址管理-修改地址
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/updateAddress")
    Observable<BaseEntity<Object>> editAddress(@Field("token") String token,
                                               @Field("addressId") String addressId,
                                               @Field("name") String name,
                                               @Field("phone") String phone,
                                               @Field("province") String province,
                                               @Field("city") String city,
                                               @Field("district") String district,
                                               @Field("details") String details,
                                               @Field("isDefault") String isDefault);

    /**
     * 地址管理-删除地址
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/delAddr")
    Observable<BaseEntity<Object>> deleteAddress(@Field("token") String token,
                                                 @Field("addressId") String addressId);


    /**
     * 交易-玉石查询
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/infoList")
    Observable<BaseEntity<SearchEntity>> search(@Field("search") String search,
                                                @Field("page") int page,
                                                @Field("pageSize") int pageSize,
                                                @Field("type") int type);


    /**
     * 交易-单位信息
     */
    @POST("jadeware/api/store/unitInfo")
    Observable<BaseEntity<TemplateListEntity>> unitInfo();


    /**
     * 店铺-商品列表
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/storeCommodity")
    Observable<BaseEntity<StoreGoodsInfoEntity>> storeGoodsList(@Field("storeId") String storeId,
                                                                @Field("page") int page,
                                                                @Field("pageSize") int pageSize);

    /**
     * 店铺-商品列表
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/storeCommodity")
    Observable<BaseEntity<ShopGoodsEntity>> storeCommodity(@Field("storeId") String storeId,
                                                           @Field("page") int page,
                                                           @Field("pageSize") int pageSize);

    /**
     * 店铺-商品管理列表
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/commodityManage")
    Observable<BaseEntity<StoreGoodsInfoEntity>> storeGoodsManageList(@Field("token") String token,
                                                                      @Field("storeId") String storeId,
                                                                      @Field("page") int page,
                                                                      @Field("pageSize") int pageSize);


    /**
     * 店铺-店铺评论列表
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/storeComment")
    Observable<BaseEntity<StoreCommentEntity>> storeCommentList(@Field("storeId") String storeId,
                                                                @Field("page") int page,
                                                                @Field("pageSize") int pageSize);

    /**
     * 店铺-店主信息
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/storeDetails")
    Observable<BaseEntity<StoreinfoEntity>> storeDetails(@Field("token") String token,
                                                         @Field("storeId") String storeId);


    /**
     * 店铺-我的店铺信息
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/storeInfo")
    Observable<BaseEntity<ShopInfoEntity>> myStoreInfo(@Field("token") String token);


    /**
     * 店铺-修改店铺信息
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/updateInfo")
    Observable<BaseEntity<Object>> updateStoreInfo(@Field("token") String token,
                                                   @Field("storeId") String storeId,
                                                   @Field("storePortrait") String storePortrait,
                                                   @Field("detail") String detail,
                                                   @Field("remark") String remark,
                                                   @Field("address") String address,
                                                   @Field("tagId") String tagId,
                                                   @Field("storePhoto") String storePhoto);


    /**
     * 店铺-关注或取关
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/fans")
    Observable<BaseEntity<Object>> attentionStore(@Field("token") String token,
                                                  @Field("storeId") String storeId,
                                                  @Field("type") String type);


    /**
     * 店铺-关注列表
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/followList")
    Observable<BaseEntity<TheBestMerchantEntity>> followList(@Field("token") String token,
                                                             @Field("page") int page,
                                                             @Field("pageSize") int pageSize);


    /**
     * 店铺-店主申请开店
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/storeApply")
    Observable<BaseEntity<Object>> storeApply(@Field("token") String token,
                                              @Field("name") String name,
                                              @Field("phone") String phone,
                                              @Field("idCard") String idCard,
                                              @Field("detail") String detail,
                                              @Field("marketId") String marketId,
                                              @Field("regionId") String regionId,
                                              @Field("tagId") String tagId,
                                              @Field("idFront") String idFront,
                                              @Field("idBack") String idBack,
                                              @Field("photo") String photo,
                                              @Field("relevantPhoto") String relevantPhoto,
                                              @Field("storePortrait") String storePortrait,
                                              @Field("perStorePic") String perStorePic);

    /**
     * 店铺-开店绑定银行卡
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/bindingCard")
    Observable<BaseEntity<Object>> bindingCard(@Field("token") String token,
                                               @Field("bank") String bank,
                                               @Field("card") String card,
                                               @Field("name") String name,
                                               @Field("phone") String phone,
                                               @Field("password") String password);


    /**
     * 店铺-商品上架
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/saveCommodity")
    Observable<BaseEntity<Object>> uploadGoodsInfo(@Field("token") String token,
                                                   @Field("commodityId") String commodityId,
                                                   @Field("storeId") String storeId,
                                                   @Field("pic") String pic,
                                                   @Field("commodityName") String commodityName,
                                                   @Field("templateId") String templateId,
                                                   @Field("salePrice") String salePrice,
                                                   @Field("num") String num,
                                                   @Field("isRent") String isRent,
                                                   @Field("type") String type,
                                                   @Field("remark") String remark,
                                                   @Field("content") String content,
                                                   @Field("isFree") String isFree,
                                                   @Field("freight") String freight,
                                                   @Field("unitId") String unitId,
                                                   @Field("isLook") String isLook);


    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/commodityDetails")
    Observable<BaseEntity<GoodsDetailsEntity>> goodsDetails(@Field("token") String token,
                                                            @Field("commodityId") String commodityId);

    /**
     * 商品收藏/取消收藏
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/collectionCommodity")
    Observable<BaseEntity<Object>> collectionCommodity(@Field("token") String token,
                                                       @Field("commodityId") String commodityId,
                                                       @Field("type") int type);


    /**
     * 商品删除/批量删除
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/commodityDelete")
    Observable<BaseEntity<Object>> commodityDelete(@Field("token") String token,
                                                   @Field("commodityId") String commodityId,
                                                   @Field("type") int type);


    /**
     * 我的收藏
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/collectList")
    Observable<BaseEntity<CollectGoodsEntity>> collectList(@Field("token") String token,
                                                           @Field("page") int page,
                                                           @Field("pageSize") int pageSize);


    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/referOrder")
    Observable<BaseEntity<OrderNoEntity>> referOrder(@Field("token") String token,
                                                     @Field("addressId") String addressId,
                                                     @Field("commodityId") String commodityId,
                                                     @Field("num") int num,
                                                     @Field("message") String message,
                                                     @Field("type") int type,
                                                     @Field("rentDays") int rentDays,
                                                     @Field("expressDays") int expressDays,
                                                     @Field("expressMoney") int expressMoney, /*快递费*/
                                                     @Field("goodsMoney") int goodsMoney,/*币*/
                                                     @Field("rentMoney") int rentMoney,/*币*/
                                                     @Field("everyDayMoney") int everyDayMoney); /*币*/


    /**
     * “我的币”-“交易记录”-“订单列表”
     * status默认0查询所有
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/orderList")
    Observable<BaseEntity<MyOrderListEntity>> myOrderList(@Field("token") String token,
                                                          @Field("type") int type,
                                                          @Field("status") int status,
                                                          @Field("page") int page,
                                                          @Field("pageSize") int pageSize);

    /**
     * 订单-购买详情
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/buyOrderDetails")
    Observable<BaseEntity<BuyOrderDetailsEntity>> buyOrderDetails(@Field("token") String token,
                                                                  @Field("orderId") String orderId);


    /**
     * 订单-移除订单
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/removeOrder")
    Observable<BaseEntity<Object>> cancelOrder(@Field("token") String token,
                                               @Field("orderId") String orderId);


    /**
     * 订单-提醒发货
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/remind")
    Observable<BaseEntity<Object>> remindOrder(@Field("token") String token,
                                               @Field("orderId") String orderId);


    /**
     * 订单-确认收货
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/receivingGoods")
    Observable<BaseEntity<Object>> receivingGoods(@Field("token") String token,
                                                  @Field("orderId") String orderId,
                                                  @Field("reason") String reason,
                                                  @Field("type") int type,
                                                  @Field("status") int status);

    /**
     * 订单-评论
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/orderAssess")
    Observable<BaseEntity<Object>> orderAssess(@Field("token") String token,
                                               @Field("orderId") String orderId,
                                               @Field("scope") String scope,
                                               @Field("content") String content,
                                               @Field("pic") String pic);

    /**
     * 订单-订单删除
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/deleteOrder")
    Observable<BaseEntity<Object>> deleteOrder(@Field("token") String token,
                                               @Field("orderId") String orderId);


    /**
     * 订单-订单申诉
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/orderAppeal")
    Observable<BaseEntity<Object>> orderAppeal(@Field("token") String token,
                                               @Field("storeId") String storeId,
                                               @Field("orderId") String orderId,
                                               @Field("content") String content,
                                               @Field("pic") String pic);


    /**
     * 订单-撤销申诉
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/revokeAppeak")
    Observable<BaseEntity<Object>> revokeAppeak(@Field("token") String token,
                                                @Field("orderId") String orderId);

    /**
     * 订单-撤销申请
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/removeApply")
    Observable<BaseEntity<Object>> removeApply(@Field("token") String token,
                                               @Field("orderId") String orderId);

    /**
     * 订单-退款
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/applyRefund")
    Observable<BaseEntity<Object>> applyRefund(@Field("token") String token,
                                               @Field("goodsType") int goodsType,
                                               @Field("refundReason") String refundReason,
                                               @Field("orderId") String orderId,
                                               @Field("price") String price,
                                               @Field("remark") String remark,
                                               @Field("pic") String pic);


    /**
     * 订单-查看售后详情
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/afterSaleDetails")
    Observable<BaseEntity<AfterSaleEntity>> afterSaleDetails(@Field("token") String token,
                                                             @Field("orderId") String orderId);


    /**
     * 订单-撤销售后
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/revokeAfterSale")
    Observable<BaseEntity<Object>> revokeAfterSale(@Field("token") String token,
                                                   @Field("orderId") String orderId);


    /**
     * 订单-租赁式售后-根据订单Id计算租金
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/rentMoney")
    Observable<BaseEntity<RentMoneyEntity>> rentMoney(@Field("token") String token,
                                                      @Field("orderId") String orderId);


    /**
     * 订单-租赁式售后-续租结束
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/endRent")
    Observable<BaseEntity<Object>> endRen(@Field("token") String token,
                                          @Field("orderId") String orderId,
                                          @Field("price") String price);


    /**
     * 订单-租赁式售后转购买模式
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/toBuyOrder")
    Observable<BaseEntity<Object>> switchLeaseToBuy(@Field("token") String token,
                                                    @Field("orderId") String orderId);

    /**
     * 店铺-订单申请同意拒绝
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/agreeOrRefuseOrder")
    Observable<BaseEntity<Object>> agreeOrRefuseOrder(@Field("token") String token,
                                                      @Field("orderId") String orderId,
                                                      @Field("type") int type,
                                                      @Field("reason") String reason);

    /**
     * 店铺-售后处理同意拒绝
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/passAfterSale")
    Observable<BaseEntity<Object>> passAfterSale(@Field("token") String token,
                                                 @Field("orderId") String orderId,
                                                 @Field("reason") String reason,
                                                 @Field("type") int type);

    /**
     * 店铺-订单发货
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/sendGoods")
    Observable<BaseEntity<Object>> sendGoods(@Field("token") String token,
                                             @Field("orderId") String orderId,
                                             @Field("logisticsName") String logisticsName,
                                             @Field("expressOrder") String expressOrder,
                                             @Field("type") int type);

    /**
     * 店铺-修改物流信息
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/updateExpressOrder")
    Observable<BaseEntity<Object>> updateExpressOrder(@Field("token") String token,
                                                      @Field("orderId") String orderId,
                                                      @Field("logisticsName") String logisticsName,
                                                      @Field("expressOrder") String expressOrder,
                                                      @Field("type") int type);

    /**
     * 店铺-订单是否同意撤销
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/passEndRent")
    Observable<BaseEntity<Object>> passEndRent(@Field("token") String token,
                                               @Field("orderId") String orderId,
                                               @Field("type") int type,
                                               @Field("reason") String reason);

    /**
     * “我的币”-“店铺订单”-“订单列表”
     * status默认0查询所有
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/storeOrderList")
    Observable<BaseEntity<MyOrderListEntity>> shopBuyOrderData(@Field("token") String token,
                                                               @Field("storeId") String storeId,
                                                               @Field("type") int type,
                                                               @Field("status") int status,
                                                               @Field("page") int page,
                                                               @Field("pageSize") int pageSize);

    /**
     * 店铺-订单详情
     */
    @FormUrlEncoded
    @POST("jadeware/api/order/storeOrderDetails")
    Observable<BaseEntity<StoreOrderDetailsEntity>> storeBuyOrderDetails(@Field("token") String token,
                                                                         @Field("orderId") String orderId);


    /**
     * 直播间-开始直播
     */
    @FormUrlEncoded
    @POST("jadeware/api/direct/openDirect")
    Observable<BaseEntity<StartLiveEntity>> startLive(@Field("token") String token,
                                                      @Field("title") String title,
                                                      @Field("tagId") String tagId,
                                                      @Field("coverPic") String coverPic);


    /**
     * 直播间-关闭直播
     */
    @FormUrlEncoded
    @POST("jadeware/api/direct/closeRoom")
    Observable<BaseEntity<Object>> closeRoom(@Field("token") String token,
                                             @Field("groupId") String groupId);


    /**
     * 我-我要邀请
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/inviteDetails")
    Observable<BaseEntity<InviteDetails>> inviteDetails(@Field("token") String token);


    /**
     * 我-邀请记录/邀请排行
     * type 1：邀请记录；2：邀请排行
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/inviteList")
    Observable<BaseEntity<InViteListEntity>> inviteListDetails(@Field("token") String token,
                                                               @Field("type") int type,
                                                               @Field("page") int page,
                                                               @Field("pageSize") int pageSize);


    /**
     * 绑定手机号和微信
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("jadeware/api/basic/bindingPhone")
    Observable<BaseEntity<Object>> bindingPhone(@Field("token") String token,
                                                @Field("phone") String phone,
                                                @Field("code") String code,
                                                @Field("type") int type);

    /**
     * 绑定微信
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/bindWx")
    Observable<BaseEntity<Object>> bindWx(@Field("token") String token,
                                          @Field("openId") String openId,
                                          @Field("type") int type);


    /**
     * 用户信息变更
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/updateMyData")
    Observable<BaseEntity<Object>> changeUserInfo(@Field("token") String token,
                                                  @Field("portrait") String portrait,
                                                  @Field("nickName") String nickName,
                                                  @Field("sex") String sex,
                                                  @Field("inviteNum") String inviteNum);


    /**
     * 我-帮助中心
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/getHelpList")
    Observable<BaseEntity<HelpCenterEntity>> getHelpList(@Field("page") int page,
                                                         @Field("rows") int rows);

    /**
     * Im分享链接
     */
    @POST("jadeware/api/info/findLinkInfo")
    Observable<BaseEntity<ShareLinkEntity>> findLinkInfo();


    //查询地址
    @FormUrlEncoded
    @POST("jadeware/api/info/addressInfo")
    Observable<BaseEntity<AddressMsgEntity>> getAddressList(@Field("token") String token,
                                                            @Field("page") int page,
                                                            @Field("pageSize") int pageSize);


    /**
     * 删除银行卡
     *
     * @param token    登录后的token
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/deleteCard")
    Observable<BaseEntity<Object>> deleteCard(@Field("token") String token,
                                              @Field("password") String password);


    /**
     * 代理中心
     *
     * @param token 登录后的token
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/agency")
    Observable<BaseEntity<AgentCenterEntity>> agentCenterData(@Field("token") String token);


    /**
     * 收入明细
     *
     * @param token    登录后的token
     * @param page     页数
     * @param pageSize 每页条数
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/incomeDetails")
    Observable<BaseEntity<InComeEntity>> incomeDetails(@Field("token") String token,
                                                       @Field("page") int page,
                                                       @Field("pageSize") int pageSize);


    /**
     * 店铺收入明细
     *
     * @param token    登录后的token
     * @param storeId  商铺id
     * @param page     页数
     * @param pageSize 每页条数
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/incomeDetails")
    Observable<BaseEntity<IncomeDetailsEntity>> incomeDetails(@Field("token") String token,
                                                              @Field("storeId") String storeId,
                                                              @Field("page") int page,
                                                              @Field("pageSize") int pageSize);


    /**
     * 店铺银行卡和费率
     *
     * @param token 登录后的token
     * @param type  类型
     */
    @FormUrlEncoded
    @POST("jadeware/api/store/getStoreBankAndRate")
    Observable<BaseEntity<StoreBankAndRateEntity>> getStoreBankAndRate(@Field("token") String token,
                                                                       @Field("type") int type);

    /**
     * 支付信息
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/pay")
    Observable<BaseEntity<PayInfoEntity>> toGetPayInfo(@Field("token") String token,
                                                       @Field("orderNo") String orderNo,
                                                       @Field("payMethod") int payMethod);

    /**
     * 获取会员信息
     */
    @POST("jadeware/api/info/getVIPInfo")
    Observable<BaseEntity<GetVipInfoEntity>> getVipInfo();

    /**
     * 购买会员
     *
     * @param token     用户令牌
     * @param settingId 会员设置id
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/buyVIP")
    Observable<BaseEntity<OrderNoEntity>> buyVIP(@Field("token") String token,
                                                 @Field("settingId") String settingId);


    //获取标签列表
    @FormUrlEncoded
    @POST("jadeware/api/first/tagList")
    Observable<BaseEntity<TagEntity>> getTag(@Field("type") int type);


    //消息列表
    @FormUrlEncoded
    @POST("jadeware/api/info/messageList")
    Observable<BaseEntity<MessageCenterEntity>> messageList(@Field("token") String token,
                                                            @Field("page") int page,
                                                            @Field("pageSize") int pageSize,
                                                            @Field("type") int type);

    //查询是否存在未读消息
    @FormUrlEncoded
    @POST("jadeware/api/info/userIsCheckMessage")
    Observable<BaseEntity<MessageIsReadEntity>> userIsCheckMessage(@Field("token") String token);


    //消息设为已读
    @FormUrlEncoded
    @POST("jadeware/api/info/updateMessageIsRead")
    Observable<BaseEntity<BaseEntity>> updateMessageIsRead(@Field("token") String token,
                                                           @Field("messageId") String messageId);


    //获取物流公司
    @POST("jadeware/api/order/logisticsList")
    Observable<BaseEntity<LogisticsListEntity>> logisticsList();


    //店铺信息-商品信息模板列表
    @FormUrlEncoded
    @POST("jadeware/api/store/templateList")
    Observable<BaseEntity<TemplateListEntity>> templateList(@Field("regionId") String regionId);

    //店铺信息-商品信息模板详情
    @FormUrlEncoded
    @POST("jadeware/api/store/templateDetails")
    Observable<BaseEntity<GuiGeEntity>> templateDetails(@Field("templateId") String templateId);


    /**
     * 交易-发布寻材
     */
    @FormUrlEncoded
    @POST("jadeware/api/goods/findGoods")
    Observable<BaseEntity<Object>> releaseFindGoods(@Field("token") String token,
                                                    @Field("title") String title,
                                                    @Field("remark") String remark,
                                                    @Field("tagId") String tagId,
                                                    @Field("pics") String pics);


    /**
     * 交易-寻材列表
     * search 搜索内容
     */
    @FormUrlEncoded
    @POST("jadeware/api/goods/goodsList")
    Observable<BaseEntity<FindGoodsListEntity>> findGoodsList(@Field("page") int page,
                                                              @Field("pageSize") int pageSize,
                                                              @Field("search") String search,
                                                              @Field("tagId") String tagId);

    /**
     * 交易-我的寻材列表
     */
    @FormUrlEncoded
    @POST("jadeware/api/info/goods")
    Observable<BaseEntity<FindGoodsListEntity>> mineFindGoodsList(@Field("token") String token,
                                                                  @Field("page") int page,
                                                                  @Field("pageSize") int pageSize);


    /**
     * 交易-删除寻材
     */
    @FormUrlEncoded
    @POST("jadeware/api/goods/deleteGoods")
    Observable<BaseEntity<Object>> deletefindGoods(@Field("token") String token,
                                                   @Field("goodsId") String goodsId);


    /**
     * 交易-寻材详情
     */
    @FormUrlEncoded
    @POST("jadeware/api/goods/goodsDetails")
    Observable<BaseEntity<FindGoodsDetailsEntity>> findgoodsDetails(@Field("goodsId") String goodsId);


    /**
     * 交易-寻材评论
     */
    @FormUrlEncoded
    @POST("jadeware/api/goods/comment")
    Observable<BaseEntity<Object>> findGoodsComment(@Field("token") String token,
                                                    @Field("content") String content,
                                                    @Field("sourceId") String sourceId,
                                                    @Field("commentId") String commentId);


    /**
     * 交易-投诉
     */
    @FormUrlEncoded
    @POST("jadeware/api/goods/complaint")
    Observable<BaseEntity<Object>> complaint(@Field("token") String token,
                                             @Field("sourceId") String sourceId,
                                             @Field("type") String type);


    /**
     * 交易-删除评论
     */
    @FormUrlEncoded
    @POST("jadeware/api/goods/deleteComment")
    Observable<BaseEntity<Object>> deleteFindGoodsComment(@Field("token") String token,
                                                          @Field("commentId") String commentId);

    /**
     * 交易-寻材评论列表
     */
    @FormUrlEncoded
    @POST("jadeware/api/goods/goodsComment")
    Observable<BaseEntity<FindGoodsCommentEntity>> getFindGoodsCommentList(@Field("goodsId") String goodsId,
                                                                           @Field("page") int page,
                                                                           @Field("pageSize") int pageSize);

    /**
     * 上传图片
     */
    @POST("api/file/upload")
    Observable<BaseEntity<Object>> uploadImage(@Body RequestBody uploadFiles);


    /**
     * 上传视频
     */
    @POST("main/uploads/uploadVideo")
    Observable<BaseEntity<SimpleStringEntity>> uploadVideo(@Body RequestBody body);


    /**
     * 上传多张图片
     */
    @Multipart
    @POST("main/uploads/uploadimgall")
    Observable<BaseEntity<BaseListEntity<String>>> uploadImageAll(@Part MultipartBody.Part[] files,
                                                                  @QueryMap Map<String, String> maps,
                                                                  @QueryMap Map<String, String> paramsMap);


}
