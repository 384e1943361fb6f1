/*
 * Maps this module's layout resource ids to the binding classes that Android data binding builds
 * for them. A static table turns each R.layout id into an internal number from 1 to 73.
 * getDataBinder uses that number to pick one of two switch methods, checks the root view's tag
 * string against the tag expected for that layout, and constructs the matching binding, throwing
 * when the tag is absent or differs. getLayoutId works the other way, from a tag string back to an
 * R.layout id, through a lazily loaded map. convertBrIdToString names the two binding variable
 * ids, and collectDependencies supplies the mappers of two library modules.
 */
package com.evdarex.jadeArticleMarket;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evdarex.jadeArticleMarket.databinding.ActivityAcountSetBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityAddOrEditAddressBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityAgentCenterBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityAllTheMarketBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityAppVersionBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityApplyAfterSaleBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityApplyAlterSaleDetailsBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityApplyRefundBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityBaseProfileBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityBindBankCardBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityBindInviteCodeBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityBindPhoneBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityBuyOrderCommentBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityBuyOrderDetailsBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityChangeNickNameBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityChangeSexBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityChooseAreaBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityComplaintBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityConfimOrderBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityDealContentBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityEndLeaseBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityFindGoodsDetailsBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityForgetPwdBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityGoodsDetailsBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityLeaseOrderDetailsBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityLoginBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityMainBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityManageBankCardBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityMarketAreaListBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityMessageCenterBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityMineInviteCodeBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityMineInvitePerBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityMyShopBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityNormalUserApplyBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityOpeningTheMemberBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityOrderBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityOrderPayBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityOrderPaySuccessBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityPrivateChatBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityRegisterBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityReleaseFindGoodsBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivitySearchBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivitySetPayPasswordBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivitySettingBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopAddOrEditGoodsBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopBuyOrderDetailsBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopCertificationBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopCertificationStepOneBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopCertificationStepThreeBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopCertificationStepTwoBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopCommentBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopLeaseOrderAfterSaleDetailsBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopLeaseOrderDetailsBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopOrderAfterSaleDetailsBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopProfileBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivitySplashBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityStartLiveBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityStartLiveLiveBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityStoreDetailsBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityWatchLiveBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityWaterMoneyDetailsBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityWebViewLogisBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.ActivityWhiteLogisNumBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.FragmentChatListBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.FragmentFindGoodsBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.FragmentHomeBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.FragmentHomeLiveBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.FragmentMineBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.FragmentOrderBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.HomeHeaderBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.LayoutFindGoodsDetailsHeaderBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.LayoutMarketListHeaderBindingImpl;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances share the same lookups and each
 * call depends only on its arguments and those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 73 with no gaps and no repeats, and 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as a layout that is
   * not in this module. A new layout needs the next free number plus an entry in the lookup table,
   * a switch case in the right method and a key in the tag map.
   */
  private static final int LAYOUT_ACTIVITYACOUNTSET = 1;

  private static final int LAYOUT_ACTIVITYADDOREDITADDRESS = 2;

  private static final int LAYOUT_ACTIVITYAGENTCENTER = 3;

  private static final int LAYOUT_ACTIVITYALLTHEMARKET = 4;

  private static final int LAYOUT_ACTIVITYAPPLYAFTERSALE = 6;

  private static final int LAYOUT_ACTIVITYAPPLYALTERSALEDETAILS = 7;

  private static final int LAYOUT_ACTIVITYAPPLYREFUND = 8;

  /**
   * Value 5 sits between ALLTHEMARKET (4) and APPLYAFTERSALE (6) although it is declared after
   * them; only the values feed the lookup table and the case labels, so declaration order has no
   * effect.
   */
  private static final int LAYOUT_ACTIVITYAPPVERSION = 5;

  private static final int LAYOUT_ACTIVITYBASEPROFILE = 9;

  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 10;

  private static final int LAYOUT_ACTIVITYBINDINVITECODE = 11;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 12;

  private static final int LAYOUT_ACTIVITYBUYORDERCOMMENT = 13;

  private static final int LAYOUT_ACTIVITYBUYORDERDETAILS = 14;

  private static final int LAYOUT_ACTIVITYCHANGENICKNAME = 15;

  private static final int LAYOUT_ACTIVITYCHANGESEX = 16;

  private static final int LAYOUT_ACTIVITYCHOOSEAREA = 17;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 18;

  private static final int LAYOUT_ACTIVITYCONFIMORDER = 19;

  private static final int LAYOUT_ACTIVITYDEALCONTENT = 20;

  private static final int LAYOUT_ACTIVITYENDLEASE = 21;

  private static final int LAYOUT_ACTIVITYFINDGOODSDETAILS = 22;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 23;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 24;

  private static final int LAYOUT_ACTIVITYLEASEORDERDETAILS = 25;

  private static final int LAYOUT_ACTIVITYLOGIN = 26;

  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYMANAGEBANKCARD = 28;

  private static final int LAYOUT_ACTIVITYMARKETAREALIST = 29;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 30;

  private static final int LAYOUT_ACTIVITYMINEINVITECODE = 31;

  private static final int LAYOUT_ACTIVITYMINEINVITEPER = 32;

  private static final int LAYOUT_ACTIVITYMYSHOP = 33;

  private static final int LAYOUT_ACTIVITYNORMALUSERAPPLY = 34;

  private static final int LAYOUT_ACTIVITYOPENINGTHEMEMBER = 35;

  private static final int LAYOUT_ACTIVITYORDER = 36;

  private static final int LAYOUT_ACTIVITYORDERPAY = 37;

  private static final int LAYOUT_ACTIVITYORDERPAYSUCCESS = 38;

  private static final int LAYOUT_ACTIVITYPRIVATECHAT = 39;

  private static final int LAYOUT_ACTIVITYREGISTER = 40;

  private static final int LAYOUT_ACTIVITYRELEASEFINDGOODS = 41;

  private static final int LAYOUT_ACTIVITYSEARCH = 42;

  private static final int LAYOUT_ACTIVITYSETPAYPASSWORD = 43;

  private static final int LAYOUT_ACTIVITYSETTING = 44;

  private static final int LAYOUT_ACTIVITYSHOPADDOREDITGOODS = 45;

  private static final int LAYOUT_ACTIVITYSHOPBUYORDERDETAILS = 46;

  private static final int LAYOUT_ACTIVITYSHOPCERTIFICATION = 47;

  private static final int LAYOUT_ACTIVITYSHOPCERTIFICATIONSTEPONE = 48;

  private static final int LAYOUT_ACTIVITYSHOPCERTIFICATIONSTEPTHREE = 49;

  /**
   * Last id in the first block: (50 - 1) / 50 = 0 sends it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSHOPCERTIFICATIONSTEPTWO = 50;

  /**
   * First id for the second switch method, since (51 - 1) / 50 = 1; every constant from here to 73
   * must have its case in internalGetViewDataBinding1, not in the first method.
   */
  private static final int LAYOUT_ACTIVITYSHOPCOMMENT = 51;

  private static final int LAYOUT_ACTIVITYSHOPLEASEORDERAFTERSALEDETAILS = 52;

  private static final int LAYOUT_ACTIVITYSHOPLEASEORDERDETAILS = 53;

  private static final int LAYOUT_ACTIVITYSHOPORDERAFTERSALEDETAILS = 54;

  private static final int LAYOUT_ACTIVITYSHOPPROFILE = 55;

  private static final int LAYOUT_ACTIVITYSPLASH = 56;

  private static final int LAYOUT_ACTIVITYSTARTLIVE = 57;

  private static final int LAYOUT_ACTIVITYSTARTLIVELIVE = 58;

  private static final int LAYOUT_ACTIVITYSTOREDETAILS = 59;

  private static final int LAYOUT_ACTIVITYWATCHLIVE = 60;

  private static final int LAYOUT_ACTIVITYWATERMONEYDETAILS = 61;

  private static final int LAYOUT_ACTIVITYWEBVIEWLOGIS = 62;

  private static final int LAYOUT_ACTIVITYWHITELOGISNUM = 63;

  /**
   * The fragment layouts start at 64 and the header layouts follow at 70, so all of them fall in
   * the second block.
   */
  private static final int LAYOUT_FRAGMENTCHATLIST = 64;

  private static final int LAYOUT_FRAGMENTFINDGOODS = 65;

  private static final int LAYOUT_FRAGMENTHOME = 66;

  private static final int LAYOUT_FRAGMENTHOMELIVE = 67;

  private static final int LAYOUT_FRAGMENTMINE = 68;

  private static final int LAYOUT_FRAGMENTORDER = 69;

  private static final int LAYOUT_HOMEHEADER = 70;

  private static final int LAYOUT_LAYOUTFINDGOODSDETAILSHEADER = 71;

  private static final int LAYOUT_LAYOUTMARKETLISTHEADER = 72;

  /**
   * Highest id, and also the entry count, so the lookup table below is sized 73. A future id of
   * 101 or above would compute block (101 - 1) / 50 = 2, which getDataBinder has no case for, so
   * it would return null without any error.
   */
  private static final int LAYOUT_LAYOUTREFANDLOAD = 73;

  /**
   * Translates a public R.layout resource id (key) into the internal id (value). Filled once in
   * the static block when the class is initialized, and only read afterwards; a resource id
   * missing from it reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Each of the 73 R.layout ids is paired with its own constant. If two layouts shared a
    // constant, getDataBinder would route one of them to the other's case, and the tag check there
    // would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acount_set, LAYOUT_ACTIVITYACOUNTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_or_edit_address, LAYOUT_ACTIVITYADDOREDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_center, LAYOUT_ACTIVITYAGENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_the_market, LAYOUT_ACTIVITYALLTHEMARKET);
    // Maps to 5, not to the value after the line above; the order of these put calls does not
    // matter, because each key is stored with its own value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_version, LAYOUT_ACTIVITYAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_after_sale, LAYOUT_ACTIVITYAPPLYAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_alter_sale_details, LAYOUT_ACTIVITYAPPLYALTERSALEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_refund, LAYOUT_ACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_profile, LAYOUT_ACTIVITYBASEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bank_card, LAYOUT_ACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_invite_code, LAYOUT_ACTIVITYBINDINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_order_comment, LAYOUT_ACTIVITYBUYORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_order_details, LAYOUT_ACTIVITYBUYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_nick_name, LAYOUT_ACTIVITYCHANGENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_sex, LAYOUT_ACTIVITYCHANGESEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_area, LAYOUT_ACTIVITYCHOOSEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confim_order, LAYOUT_ACTIVITYCONFIMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_content, LAYOUT_ACTIVITYDEALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_end_lease, LAYOUT_ACTIVITYENDLEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_goods_details, LAYOUT_ACTIVITYFINDGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lease_order_details, LAYOUT_ACTIVITYLEASEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_bank_card, LAYOUT_ACTIVITYMANAGEBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_area_list, LAYOUT_ACTIVITYMARKETAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_invite_code, LAYOUT_ACTIVITYMINEINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_invite_per, LAYOUT_ACTIVITYMINEINVITEPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_shop, LAYOUT_ACTIVITYMYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_user_apply, LAYOUT_ACTIVITYNORMALUSERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opening_the_member, LAYOUT_ACTIVITYOPENINGTHEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_pay_success, LAYOUT_ACTIVITYORDERPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_chat, LAYOUT_ACTIVITYPRIVATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_find_goods, LAYOUT_ACTIVITYRELEASEFINDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pay_password, LAYOUT_ACTIVITYSETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_add_or_edit_goods, LAYOUT_ACTIVITYSHOPADDOREDITGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_buy_order_details, LAYOUT_ACTIVITYSHOPBUYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_certification, LAYOUT_ACTIVITYSHOPCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_certification_step_one, LAYOUT_ACTIVITYSHOPCERTIFICATIONSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_certification_step_three, LAYOUT_ACTIVITYSHOPCERTIFICATIONSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_certification_step_two, LAYOUT_ACTIVITYSHOPCERTIFICATIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_comment, LAYOUT_ACTIVITYSHOPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_lease_order_after_sale_details, LAYOUT_ACTIVITYSHOPLEASEORDERAFTERSALEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_lease_order_details, LAYOUT_ACTIVITYSHOPLEASEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_order_after_sale_details, LAYOUT_ACTIVITYSHOPORDERAFTERSALEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_profile, LAYOUT_ACTIVITYSHOPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_live, LAYOUT_ACTIVITYSTARTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_live_live, LAYOUT_ACTIVITYSTARTLIVELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_details, LAYOUT_ACTIVITYSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_live, LAYOUT_ACTIVITYWATCHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_money_details, LAYOUT_ACTIVITYWATERMONEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_logis, LAYOUT_ACTIVITYWEBVIEWLOGIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_white_logis_num, LAYOUT_ACTIVITYWHITELOGISNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_goods, LAYOUT_FRAGMENTFINDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_live, LAYOUT_FRAGMENTHOMELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header, LAYOUT_HOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find_goods_details_header, LAYOUT_LAYOUTFINDGOODSDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_list_header, LAYOUT_LAYOUTMARKETLISTHEADER);
    // Last entry: the table now holds 73 pairs, matching the capacity given to its constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ref_and_load, LAYOUT_LAYOUTREFANDLOAD);
  }

  /**
   * Builds a binding for internal ids 1 to 50. Each case checks that the root view's tag equals
   * that layout's exact tag string before it constructs the binding. A view inflated from a
   * different layout is therefore rejected with IllegalArgumentException instead of being handed
   * to the wrong binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value read from INTERNAL_LAYOUT_ID_LOOKUP, so the case labels are the
    // LAYOUT_ constants, not R.layout ids.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACOUNTSET: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the
        // exception rather than a NullPointerException; getDataBinder already rejects null tags
        // before calling here.
        if ("layout/activity_acount_set_0".equals(tag)) {
          // The component and view are passed on as received; this class neither inspects nor
          // keeps them.
          return new ActivityAcountSetBindingImpl(component, view);
        }
        // The message appends the received tag. For example, a view tagged
        // "layout/activity_login_0" arriving at this case yields "The tag for activity_acount_set
        // is invalid. Received: layout/activity_login_0", which shows the layout the view actually
        // came from.
        throw new IllegalArgumentException("The tag for activity_acount_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDOREDITADDRESS: {
        if ("layout/activity_add_or_edit_address_0".equals(tag)) {
          return new ActivityAddOrEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_or_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTCENTER: {
        if ("layout/activity_agent_center_0".equals(tag)) {
          return new ActivityAgentCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLTHEMARKET: {
        if ("layout/activity_all_the_market_0".equals(tag)) {
          return new ActivityAllTheMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_the_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPVERSION: {
        if ("layout/activity_app_version_0".equals(tag)) {
          return new ActivityAppVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYAFTERSALE: {
        if ("layout/activity_apply_after_sale_0".equals(tag)) {
          return new ActivityApplyAfterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_after_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYALTERSALEDETAILS: {
        if ("layout/activity_apply_alter_sale_details_0".equals(tag)) {
          return new ActivityApplyAlterSaleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_alter_sale_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYREFUND: {
        if ("layout/activity_apply_refund_0".equals(tag)) {
          return new ActivityApplyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEPROFILE: {
        if ("layout/activity_base_profile_0".equals(tag)) {
          return new ActivityBaseProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDBANKCARD: {
        if ("layout/activity_bind_bank_card_0".equals(tag)) {
          return new ActivityBindBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINVITECODE: {
        if ("layout/activity_bind_invite_code_0".equals(tag)) {
          return new ActivityBindInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYORDERCOMMENT: {
        if ("layout/activity_buy_order_comment_0".equals(tag)) {
          return new ActivityBuyOrderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_order_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYORDERDETAILS: {
        if ("layout/activity_buy_order_details_0".equals(tag)) {
          return new ActivityBuyOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGENICKNAME: {
        if ("layout/activity_change_nick_name_0".equals(tag)) {
          return new ActivityChangeNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGESEX: {
        if ("layout/activity_change_sex_0".equals(tag)) {
          return new ActivityChangeSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEAREA: {
        if ("layout/activity_choose_area_0".equals(tag)) {
          return new ActivityChooseAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINT: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIMORDER: {
        if ("layout/activity_confim_order_0".equals(tag)) {
          return new ActivityConfimOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confim_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEALCONTENT: {
        if ("layout/activity_deal_content_0".equals(tag)) {
          return new ActivityDealContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENDLEASE: {
        if ("layout/activity_end_lease_0".equals(tag)) {
          return new ActivityEndLeaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_end_lease is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDGOODSDETAILS: {
        if ("layout/activity_find_goods_details_0".equals(tag)) {
          return new ActivityFindGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_goods_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAILS: {
        if ("layout/activity_goods_details_0".equals(tag)) {
          return new ActivityGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEASEORDERDETAILS: {
        if ("layout/activity_lease_order_details_0".equals(tag)) {
          return new ActivityLeaseOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lease_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Tag strings are compared in full, so a view tagged "layout/activity_main_1" or
      // "layout/activity_main" does not match here and throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEBANKCARD: {
        if ("layout/activity_manage_bank_card_0".equals(tag)) {
          return new ActivityManageBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETAREALIST: {
        if ("layout/activity_market_area_list_0".equals(tag)) {
          return new ActivityMarketAreaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_area_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINVITECODE: {
        if ("layout/activity_mine_invite_code_0".equals(tag)) {
          return new ActivityMineInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINVITEPER: {
        if ("layout/activity_mine_invite_per_0".equals(tag)) {
          return new ActivityMineInvitePerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_invite_per is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSHOP: {
        if ("layout/activity_my_shop_0".equals(tag)) {
          return new ActivityMyShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNORMALUSERAPPLY: {
        if ("layout/activity_normal_user_apply_0".equals(tag)) {
          return new ActivityNormalUserApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_normal_user_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENINGTHEMEMBER: {
        if ("layout/activity_opening_the_member_0".equals(tag)) {
          return new ActivityOpeningTheMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opening_the_member is invalid. Received: " + tag);
      }
      // activity_order here and fragment_order at id 69 are separate entries with separate tags
      // and binding classes; a fragment_order view passed with the activity_order id throws at
      // this case.
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPAY: {
        if ("layout/activity_order_pay_0".equals(tag)) {
          return new ActivityOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
      }
      // activity_order_pay and activity_order_pay_success share a prefix, but equals needs the
      // whole string, so neither layout's tag is accepted for the other.
      case  LAYOUT_ACTIVITYORDERPAYSUCCESS: {
        if ("layout/activity_order_pay_success_0".equals(tag)) {
          return new ActivityOrderPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATECHAT: {
        if ("layout/activity_private_chat_0".equals(tag)) {
          return new ActivityPrivateChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEFINDGOODS: {
        if ("layout/activity_release_find_goods_0".equals(tag)) {
          return new ActivityReleaseFindGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_find_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPAYPASSWORD: {
        if ("layout/activity_set_pay_password_0".equals(tag)) {
          return new ActivitySetPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // A new binding object is built on every call; nothing is cached, so two calls with the same
      // view give two distinct bindings.
      case  LAYOUT_ACTIVITYSHOPADDOREDITGOODS: {
        if ("layout/activity_shop_add_or_edit_goods_0".equals(tag)) {
          return new ActivityShopAddOrEditGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_add_or_edit_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPBUYORDERDETAILS: {
        if ("layout/activity_shop_buy_order_details_0".equals(tag)) {
          return new ActivityShopBuyOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_buy_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCERTIFICATION: {
        if ("layout/activity_shop_certification_0".equals(tag)) {
          return new ActivityShopCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_certification is invalid. Received: " + tag);
      }
      // The certification layouts take ids 47 to 50: step one is 48, step three is 49 and step two
      // is 50. The cases match by value, so their order in this switch does not matter.
      case  LAYOUT_ACTIVITYSHOPCERTIFICATIONSTEPONE: {
        if ("layout/activity_shop_certification_step_one_0".equals(tag)) {
          return new ActivityShopCertificationStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_certification_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCERTIFICATIONSTEPTHREE: {
        if ("layout/activity_shop_certification_step_three_0".equals(tag)) {
          return new ActivityShopCertificationStepThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_certification_step_three is invalid. Received: " + tag);
      }
      // Final case of the first block, id 50; the case for 51 lives in
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYSHOPCERTIFICATIONSTEPTWO: {
        if ("layout/activity_shop_certification_step_two_0".equals(tag)) {
          return new ActivityShopCertificationStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_certification_step_two is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes only ids 1 to 50 here, and each of them has a case above, so this line
    // is reached only if the routing in getDataBinder changes.
    return null;
  }

  /**
   * Applies the same check-then-construct pattern to internal ids 51 to 73, which getDataBinder
   * routes here when (id - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, so this is the lowest id that reaches this method.
      case  LAYOUT_ACTIVITYSHOPCOMMENT: {
        if ("layout/activity_shop_comment_0".equals(tag)) {
          return new ActivityShopCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPLEASEORDERAFTERSALEDETAILS: {
        if ("layout/activity_shop_lease_order_after_sale_details_0".equals(tag)) {
          return new ActivityShopLeaseOrderAfterSaleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_lease_order_after_sale_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPLEASEORDERDETAILS: {
        if ("layout/activity_shop_lease_order_details_0".equals(tag)) {
          return new ActivityShopLeaseOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_lease_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPORDERAFTERSALEDETAILS: {
        if ("layout/activity_shop_order_after_sale_details_0".equals(tag)) {
          return new ActivityShopOrderAfterSaleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_order_after_sale_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPROFILE: {
        if ("layout/activity_shop_profile_0".equals(tag)) {
          return new ActivityShopProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTLIVE: {
        if ("layout/activity_start_live_0".equals(tag)) {
          return new ActivityStartLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_live is invalid. Received: " + tag);
      }
      // activity_start_live_live is its own layout with its own tag; a view tagged for
      // activity_start_live fails here, and the reverse fails at the case above.
      case  LAYOUT_ACTIVITYSTARTLIVELIVE: {
        if ("layout/activity_start_live_live_0".equals(tag)) {
          return new ActivityStartLiveLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_live_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREDETAILS: {
        if ("layout/activity_store_details_0".equals(tag)) {
          return new ActivityStoreDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHLIVE: {
        if ("layout/activity_watch_live_0".equals(tag)) {
          return new ActivityWatchLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERMONEYDETAILS: {
        if ("layout/activity_water_money_details_0".equals(tag)) {
          return new ActivityWaterMoneyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_money_details is invalid. Received: " + tag);
      }
      // A tag that belongs to another of this module's layouts still fails: each case compares
      // against one string only, not against the whole tag map.
      case  LAYOUT_ACTIVITYWEBVIEWLOGIS: {
        if ("layout/activity_web_view_logis_0".equals(tag)) {
          return new ActivityWebViewLogisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_logis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHITELOGISNUM: {
        if ("layout/activity_white_logis_num_0".equals(tag)) {
          return new ActivityWhiteLogisNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_white_logis_num is invalid. Received: " + tag);
      }
      // Fragment layouts go through the same path as activities: the caller supplies the
      // fragment's root view and its R.layout id, and gets back the binding built here.
      case  LAYOUT_FRAGMENTCHATLIST: {
        if ("layout/fragment_chat_list_0".equals(tag)) {
          return new FragmentChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDGOODS: {
        if ("layout/fragment_find_goods_0".equals(tag)) {
          return new FragmentFindGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_goods is invalid. Received: " + tag);
      }
      // Example: getDataBinder(component, view, R.layout.fragment_home) reads 66 from the lookup
      // table and computes (66 - 1) / 50 = 1. It then calls this method, which returns a
      // FragmentHomeBindingImpl when the view's tag is "layout/fragment_home_0".
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELIVE: {
        if ("layout/fragment_home_live_0".equals(tag)) {
          return new FragmentHomeLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEHEADER: {
        if ("layout/home_header_0".equals(tag)) {
          return new HomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header is invalid. Received: " + tag);
      }
      // The header layouts use the same tag form as the activities and fragments: "layout/", then
      // the layout name, then "_0".
      case  LAYOUT_LAYOUTFINDGOODSDETAILSHEADER: {
        if ("layout/layout_find_goods_details_header_0".equals(tag)) {
          return new LayoutFindGoodsDetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_find_goods_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETLISTHEADER: {
        if ("layout/layout_market_list_header_0".equals(tag)) {
          return new LayoutMarketListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_list_header is invalid. Received: " + tag);
      }
      // Id 73, the highest; its case must stay in this method because (73 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTREFANDLOAD: {
        if ("layout/layout_ref_and_load_0".equals(tag)) {
          return new LayoutRefAndLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ref_and_load is invalid. Received: " + tag);
      }
    }
    // Ids 74 to 100 would also be routed here but have no case, and the lookup table never yields
    // them. This line is reached only if an id is added to the table without a matching case.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves the R.layout id, rejects an untagged view, and
   * passes the work to the switch method for the id's block of 50. It returns null when the layout
   * id is not in this module's table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout that belongs to another module
    // gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 73 pass. A result of 0 skips the tag check entirely, so an untagged view with
    // a foreign layout id returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException here, before any switch. The
      // IllegalArgumentException in each case is thus left for a tag that is present but belongs
      // to another layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: ids 1 to 50 give 0 and ids 51 to 73 give 1; for example,
      // 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. Subtracting 1 first keeps id 50 in block 0;
      // without it, 50 / 50 would send it to the second method, which has no case for 50 and would
      // return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id not in the table, or for a block number with no case.
    return null;
  }

  /**
   * Variant for a layout bound from several root views; only views[0] is checked for a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws, while
      // an unknown layout returns null without any tag being read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every path through this overload that does not throw ends with
      // null.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup. Null and
   * unknown tags both yield 0, the same value the layout table uses for a layout that is not in
   * this module.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag does not cause InnerLayoutIdLookup to be
    // loaded.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers the one-time static initialization of InnerLayoutIdLookup.
    // The 73-entry map is therefore built on the first non-null call and reused after that.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since unboxing a missing value would throw
    // NullPointerException. Example: "layout/activity_login_0" yields R.layout.activity_login,
    // while "layout/activity_login_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id from InnerBrLookup, or null for any other
   * id; only 0 and 1 are stored.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the library modules this module depends on, whose layouts this class's
   * own lookups do not know and answer with null or 0. A new list holding two new instances is
   * built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's base-adapter mapper.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second dependency mapper, from another library module; the list returns the two mappers in
    // the order they are added.
    result.add(new com.zaltatia.libs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. Because it is a static nested class,
   * it is initialized only when sKeys is first read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 is above the two entries stored here; SparseArray grows if more are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 carries the name "_all" and id 1 carries "handleClick".
      sKeys.put(0, "_all");
      sKeys.put(1, "handleClick");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Its keys are the same strings each switch
   * case compares against, so a tag renamed in one place must also be renamed in the other, or
   * getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 73 up to 128 buckets, with a resize threshold of 96 under the
     * default 0.75 load factor, so all 73 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Values are the public R.layout ids, not the internal numbers 1 to 73; passing a
      // getLayoutId result to getDataBinder goes back through INTERNAL_LAYOUT_ID_LOOKUP to reach
      // the internal number.
      sKeys.put("layout/activity_acount_set_0", R.layout.activity_acount_set);
      sKeys.put("layout/activity_add_or_edit_address_0", R.layout.activity_add_or_edit_address);
      sKeys.put("layout/activity_agent_center_0", R.layout.activity_agent_center);
      sKeys.put("layout/activity_all_the_market_0", R.layout.activity_all_the_market);
      sKeys.put("layout/activity_app_version_0", R.layout.activity_app_version);
      sKeys.put("layout/activity_apply_after_sale_0", R.layout.activity_apply_after_sale);
      sKeys.put("layout/activity_apply_alter_sale_details_0", R.layout.activity_apply_alter_sale_details);
      sKeys.put("layout/activity_apply_refund_0", R.layout.activity_apply_refund);
      sKeys.put("layout/activity_base_profile_0", R.layout.activity_base_profile);
      sKeys.put("layout/activity_bind_bank_card_0", R.layout.activity_bind_bank_card);
      sKeys.put("layout/activity_bind_invite_code_0", R.layout.activity_bind_invite_code);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_buy_order_comment_0", R.layout.activity_buy_order_comment);
      sKeys.put("layout/activity_buy_order_details_0", R.layout.activity_buy_order_details);
      sKeys.put("layout/activity_change_nick_name_0", R.layout.activity_change_nick_name);
      sKeys.put("layout/activity_change_sex_0", R.layout.activity_change_sex);
      sKeys.put("layout/activity_choose_area_0", R.layout.activity_choose_area);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_confim_order_0", R.layout.activity_confim_order);
      sKeys.put("layout/activity_deal_content_0", R.layout.activity_deal_content);
      sKeys.put("layout/activity_end_lease_0", R.layout.activity_end_lease);
      sKeys.put("layout/activity_find_goods_details_0", R.layout.activity_find_goods_details);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_goods_details_0", R.layout.activity_goods_details);
      sKeys.put("layout/activity_lease_order_details_0", R.layout.activity_lease_order_details);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manage_bank_card_0", R.layout.activity_manage_bank_card);
      sKeys.put("layout/activity_market_area_list_0", R.layout.activity_market_area_list);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_mine_invite_code_0", R.layout.activity_mine_invite_code);
      sKeys.put("layout/activity_mine_invite_per_0", R.layout.activity_mine_invite_per);
      sKeys.put("layout/activity_my_shop_0", R.layout.activity_my_shop);
      sKeys.put("layout/activity_normal_user_apply_0", R.layout.activity_normal_user_apply);
      sKeys.put("layout/activity_opening_the_member_0", R.layout.activity_opening_the_member);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_pay_0", R.layout.activity_order_pay);
      sKeys.put("layout/activity_order_pay_success_0", R.layout.activity_order_pay_success);
      sKeys.put("layout/activity_private_chat_0", R.layout.activity_private_chat);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_release_find_goods_0", R.layout.activity_release_find_goods);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_set_pay_password_0", R.layout.activity_set_pay_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shop_add_or_edit_goods_0", R.layout.activity_shop_add_or_edit_goods);
      sKeys.put("layout/activity_shop_buy_order_details_0", R.layout.activity_shop_buy_order_details);
      sKeys.put("layout/activity_shop_certification_0", R.layout.activity_shop_certification);
      sKeys.put("layout/activity_shop_certification_step_one_0", R.layout.activity_shop_certification_step_one);
      sKeys.put("layout/activity_shop_certification_step_three_0", R.layout.activity_shop_certification_step_three);
      sKeys.put("layout/activity_shop_certification_step_two_0", R.layout.activity_shop_certification_step_two);
      sKeys.put("layout/activity_shop_comment_0", R.layout.activity_shop_comment);
      sKeys.put("layout/activity_shop_lease_order_after_sale_details_0", R.layout.activity_shop_lease_order_after_sale_details);
      sKeys.put("layout/activity_shop_lease_order_details_0", R.layout.activity_shop_lease_order_details);
      sKeys.put("layout/activity_shop_order_after_sale_details_0", R.layout.activity_shop_order_after_sale_details);
      sKeys.put("layout/activity_shop_profile_0", R.layout.activity_shop_profile);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_start_live_0", R.layout.activity_start_live);
      sKeys.put("layout/activity_start_live_live_0", R.layout.activity_start_live_live);
      sKeys.put("layout/activity_store_details_0", R.layout.activity_store_details);
      sKeys.put("layout/activity_watch_live_0", R.layout.activity_watch_live);
      sKeys.put("layout/activity_water_money_details_0", R.layout.activity_water_money_details);
      sKeys.put("layout/activity_web_view_logis_0", R.layout.activity_web_view_logis);
      sKeys.put("layout/activity_white_logis_num_0", R.layout.activity_white_logis_num);
      sKeys.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_find_goods_0", R.layout.fragment_find_goods);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_live_0", R.layout.fragment_home_live);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/home_header_0", R.layout.home_header);
      sKeys.put("layout/layout_find_goods_details_header_0", R.layout.layout_find_goods_details_header);
      sKeys.put("layout/layout_market_list_header_0", R.layout.layout_market_list_header);
      // Last of the 73 tag keys, one per layout constant. A key missing here would make
      // getLayoutId return 0 for that tag while getDataBinder still accepted the same tag.
      sKeys.put("layout/layout_ref_and_load_0", R.layout.layout_ref_and_load);
    }
  }
}
