package backend;

import static backend.Db.m;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement: orders (buy and lease state machines), after-sales, appeals, reviews, payments
 * and VIP. info/pay only creates a payment and returns the provider strings; pay/notify (what the provider calls after
 * a real payment) is the only thing that marks an order or a VIP order paid.
 */
final class OrderRoutes {
    private OrderRoutes() {}

    static final long DAY = 24L * 3600 * 1000;
    private static final List<String> FINISHED = Arrays.asList("RECEIVED", "CANCELLED", "REFUNDED", "REFUSED", "ENDED_RECEIVED", "ENDED_REFUSED", "ENDED_BOUGHT");

    static void register(Server s) {
        Db db = s.db;
        s.locked("jadeware/api/order/referOrder", r -> {
            Db.User u = db.auth(r);
            Db.Address a = null;
            for (Db.Address x : db.addresses) if (x.userId.equals(u.userId) && x.addressId.equals(r.str("addressId"))) a = x;
            if (a == null) throw ApiException.fail("请选择收货地址");
            Db.Commodity c = db.commodity(r.str("commodityId"));
            if (c == null) throw ApiException.fail("商品不存在");
            if (!"1".equals(c.type)) throw ApiException.fail("商品已下架");
            Db.Store st = db.storeById(c.storeId);
            if (st.ownerId.equals(u.userId)) throw ApiException.fail("不能购买自己店铺的商品");
            int num = r.num("num", 1);
            if (num < 1) throw ApiException.fail("请选择数量");
            if (num > c.num) throw ApiException.fail("库存不足");
            int kind = r.num("type", 1);
            Db.Order o = new Db.Order();
            o.orderId = db.nextId();
            o.orderNo = "JD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.orderId;
            o.kind = kind == 2 ? 2 : 1;
            o.buyerId = u.userId;
            o.storeId = c.storeId;
            o.commodityId = c.commodityId;
            o.name = c.name;
            o.pics = new ArrayList<>(c.pics);
            o.remark = c.remark;
            o.salePrice = c.salePrice;
            o.num = num;
            o.message = r.str("message");
            o.addressId = a.addressId;
            o.addrName = a.name;
            o.addrPhone = a.phone;
            o.addrText = a.province + a.city + a.district + a.details;
            o.expressDays = r.num("expressDays", 3);
            o.createTime = System.currentTimeMillis();
            if (o.kind == 1) {
                o.freight = "1".equals(c.isFree) ? 0 : c.freight;
                o.total = c.salePrice * num + o.freight;
                o.state = "UNPAID";
            } else {
                if (!"1".equals(c.isRent)) throw ApiException.fail("该商品不支持租赁");
                o.rentDays = r.num("rentDays", 0);
                if (o.rentDays < 1 || o.rentDays > 50) throw ApiException.fail("租赁天数为1-50天");
                o.dailyRent = r.num("everyDayMoney", 0);
                o.goodsMoney = r.num("goodsMoney", 0);
                o.expressMoney = r.num("expressMoney", 0);
                if (o.dailyRent <= 0) throw ApiException.fail("请输入日租金");
                if (o.goodsMoney < 0 || o.expressMoney < 0) throw ApiException.fail("金额错误");
                o.rentMoney = o.rentDays * o.dailyRent;
                o.allMoney = o.goodsMoney + o.rentMoney + o.expressMoney;
                o.freight = o.expressMoney;
                o.total = o.allMoney;
                o.state = "APPLIED";
                db.message(st.ownerId, 2, "新的租赁申请", "买家申请租赁" + c.name + "，请及时处理", "");
            }
            db.orders.add(o);
            return m("orderNo", o.orderNo);
        });
        s.locked("jadeware/api/order/orderList", r -> {
            Db.User u = db.auth(r);
            List<Object> out = new ArrayList<>();
            List<Db.Order> list = new ArrayList<>();
            for (Db.Order o : Db.reversed(db.orders)) {
                if (o.buyerId.equals(u.userId) && !o.deletedByBuyer && o.kind == r.num("type", 1) && !"UNPAID".equals(o.state) && match(o, r.num("status", 0))) list.add(o);
            }
            for (Db.Order o : Db.page(list, r.num("page", 1), r.num("pageSize", 10))) out.add(row(db, o));
            return m("order", out);
        });
        s.locked("jadeware/api/order/storeOrderList", r -> {
            Db.Store st = db.myStore(db.auth(r));
            List<Object> out = new ArrayList<>();
            List<Db.Order> list = new ArrayList<>();
            for (Db.Order o : Db.reversed(db.orders)) {
                if (o.storeId.equals(st.storeId) && !o.deletedByStore && o.kind == r.num("type", 1) && !"UNPAID".equals(o.state) && match(o, r.num("status", 0))) list.add(o);
            }
            for (Db.Order o : Db.page(list, r.num("page", 1), r.num("pageSize", 10))) out.add(row(db, o));
            return m("order", out);
        });
        s.locked("jadeware/api/order/buyOrderDetails", r -> {
            Db.Order o = buyerOrder(db, db.auth(r), r.str("orderId"));
            Map<String, Object> d = details(db, o, false);
            d.put("isRemind", o.isRemind);
            d.put("isSelf", 0);
            d.put("isAfterSale", afterSaleFlag(o));
            d.put("canceTime", "CANCELLED".equals(o.state) ? Db.time(o.endTime) : "");
            d.put("endRentTime", Db.time(o.returnTime > 0 ? o.returnTime : o.endTime));
            d.put("message", o.message);
            d.put("pic", o.pics);
            return d;
        });
        s.locked("jadeware/api/order/storeOrderDetails", r -> {
            Db.Order o = storeOrder(db, db.auth(r), r.str("orderId"));
            Map<String, Object> d = details(db, o, true);
            d.put("payNo", o.payNo);
            d.put("payPrice", Db.yuan(o.total));
            d.put("endRentTime", Db.time(o.returnTime));
            d.put("orderType", String.valueOf(o.kind));
            d.put("pic", o.pics.get(0));
            return d;
        });
        s.locked("jadeware/api/order/removeOrder", r -> {
            Db.User u = db.auth(r);
            Db.Order o = anyOrder(db, u, r.str("orderId"));
            if (!"PAID".equals(o.state)) throw ApiException.fail("当前状态不可取消");
            o.state = "CANCELLED";
            o.endTime = System.currentTimeMillis();
            restoreStock(db, o);
            boolean byBuyer = o.buyerId.equals(u.userId);
            String to = byBuyer ? db.storeById(o.storeId).ownerId : o.buyerId;
            db.message(to, 2, "订单已取消", "订单" + o.orderNo + "已被" + (byBuyer ? "买家" : "商家") + "取消，款项原路退回", "");
            return null;
        });
        s.locked("jadeware/api/order/remind", r -> {
            Db.Order o = buyerOrder(db, db.auth(r), r.str("orderId"));
            if (!"PAID".equals(o.state)) throw ApiException.fail("当前状态不可提醒发货");
            if (o.isRemind == 1) throw ApiException.fail("已提醒过商家发货");
            o.isRemind = 1;
            db.message(db.storeById(o.storeId).ownerId, 2, "买家提醒发货", "订单" + o.orderNo + "的买家提醒您尽快发货", "");
            return null;
        });
        s.locked("jadeware/api/order/receivingGoods", r -> {
            Db.User u = db.auth(r);
            int status = r.num("status", 3);
            boolean confirm = r.num("type", 1) == 1;
            long now = System.currentTimeMillis();
            if (status == 3) {
                Db.Order o = buyerOrder(db, u, r.str("orderId"));
                if (!"SHIPPED".equals(o.state)) throw ApiException.fail("当前状态不可确认收货");
                if (afterSaleOpen(o)) throw ApiException.fail("售后处理中");
                o.receiveTime = now;
                if (o.kind == 1) {
                    o.state = "RECEIVED";
                    settle(db, o, o.total, "订单收入 ");
                } else {
                    o.state = "LEASING";
                }
                return null;
            }
            Db.Order o = storeOrder(db, u, r.str("orderId"));
            // status 2 is also what the lease after-sale screen sends for goods returned in an after-sale
            if (status == 1 || (status == 2 && o.afterSale != null && o.afterSale.type == 4)) {
                Db.AfterSale as = o.afterSale;
                if (as == null || as.type != 4) throw ApiException.fail("当前状态不可确认收货");
                if (confirm) {
                    refund(db, o);
                } else {
                    as.type = 6;
                    as.refuseGoods = r.str("reason");
                    db.message(o.buyerId, 2, "商家拒绝收货", "订单" + o.orderNo + "退回的商品被商家拒收：" + as.refuseGoods, "");
                }
                return null;
            }
            endLease(db, o, confirm, r.str("reason"));
            return null;
        });
        s.locked("jadeware/api/order/passEndRent", r -> {
            Db.Order o = storeOrder(db, db.auth(r), r.str("orderId"));
            endLease(db, o, r.num("type", 1) == 1, r.str("reason"));
            return null;
        });
        s.locked("jadeware/api/order/orderAssess", r -> {
            Db.User u = db.auth(r);
            Db.Order o = buyerOrder(db, u, r.str("orderId"));
            if (!"RECEIVED".equals(o.state) && !o.state.startsWith("ENDED_")) throw ApiException.fail("订单完成后才能评价");
            if (o.assessed) throw ApiException.fail("已评价过该订单");
            Db.StoreComment c = new Db.StoreComment();
            c.commentId = db.nextId();
            c.storeId = o.storeId;
            c.orderId = o.orderId;
            c.userId = u.userId;
            c.score = Math.max(1, Math.min(5, r.num("scope", 5)));
            c.content = r.str("content");
            c.pics = Db.stringList(r.str("pic"));
            c.commodityName = o.name;
            c.num = o.num;
            c.time = System.currentTimeMillis();
            db.storeComments.add(c);
            o.assessed = true;
            return null;
        });
        s.locked("jadeware/api/order/deleteOrder", r -> {
            Db.User u = db.auth(r);
            Db.Order o = anyOrder(db, u, r.str("orderId"));
            if (!FINISHED.contains(o.state) || afterSaleOpen(o)) throw ApiException.fail("订单未完成，不能删除");
            if (o.buyerId.equals(u.userId)) o.deletedByBuyer = true;
            else o.deletedByStore = true;
            return null;
        });
        s.locked("jadeware/api/order/orderAppeal", r -> {
            Db.Order o = anyOrder(db, db.auth(r), r.str("orderId"));
            if (o.appealOpen) throw ApiException.fail("申诉处理中");
            o.appealOpen = true;
            o.appealContent = r.need("content", "请输入申诉内容");
            o.appealPics = Db.stringList(r.str("pic"));
            return null;
        });
        s.locked("jadeware/api/order/revokeAppeak", r -> {
            Db.Order o = anyOrder(db, db.auth(r), r.str("orderId"));
            if (!o.appealOpen) throw ApiException.fail("没有进行中的申诉");
            o.appealOpen = false;
            return null;
        });
        s.locked("jadeware/api/order/removeApply", r -> {
            Db.Order o = buyerOrder(db, db.auth(r), r.str("orderId"));
            if (!"APPLIED".equals(o.state)) throw ApiException.fail("当前状态不可撤销");
            o.state = "CANCELLED";
            o.endTime = System.currentTimeMillis();
            return null;
        });
        s.locked("jadeware/api/order/applyRefund", r -> {
            Db.Order o = buyerOrder(db, db.auth(r), r.str("orderId"));
            boolean ok = o.kind == 1 ? "SHIPPED".equals(o.state) || "RECEIVED".equals(o.state) : "SHIPPED".equals(o.state) || "LEASING".equals(o.state);
            if (!ok) throw ApiException.fail("当前状态不可申请售后");
            if (afterSaleOpen(o) && o.afterSale.type != 2 && o.afterSale.type != 6) throw ApiException.fail("售后处理中");
            long price = Db.parseLong(r.str("price"), -1);
            if (price <= 0 || price > o.total) throw ApiException.fail("退款金额错误");
            Db.AfterSale as = new Db.AfterSale();
            as.afterSaleId = db.nextId();
            as.orderId = o.orderId;
            as.goodsType = r.num("goodsType", 1) == 2 ? 2 : 1;
            as.refundReason = r.need("refundReason", "请选择售后原因");
            as.remark = r.str("remark");
            as.price = price;
            as.pics = Db.stringList(r.str("pic"));
            if (as.pics.isEmpty()) as.pics.add("seed/placeholder.png");
            as.createTime = System.currentTimeMillis();
            as.stateBefore = o.state;
            o.afterSale = as;
            db.message(db.storeById(o.storeId).ownerId, 2, "买家申请售后", "订单" + o.orderNo + "：" + as.refundReason, "");
            return null;
        });
        s.locked("jadeware/api/order/afterSaleDetails", r -> {
            Db.Order o = anyOrder(db, db.auth(r), r.str("orderId"));
            Db.AfterSale as = o.afterSale;
            if (as == null) throw ApiException.fail("该订单没有售后");
            Db.Commodity c = db.commodity(o.commodityId);
            return m("type", as.type, "goodsType", as.goodsType, "refundReason", as.refundReason, "refundRemark", as.remark,
                    "price", Db.yuan(as.price), "pics", as.pics, "pic", o.pics.get(0), "orderNo", o.orderNo, "commodityName", o.name,
                    "standard", c == null ? "" : specText(c.content), "salePrice", Db.yuan(o.salePrice), "freight", Db.yuan(o.freight),
                    "totalPrice", Db.yuan(o.total), "createTime", Db.time(o.createTime), "payTime", Db.time(o.payTime), "sendTime", Db.time(o.sendTime), "reason", as.reason,
                    "refuseGoods", as.refuseGoods, "expressType", as.expressType, "expressOrder", as.expressOrder);
        });
        s.locked("jadeware/api/order/revokeAfterSale", r -> {
            Db.Order o = buyerOrder(db, db.auth(r), r.str("orderId"));
            if (o.afterSale == null || (o.afterSale.type != 1 && o.afterSale.type != 3)) throw ApiException.fail("当前状态不可撤销售后");
            o.afterSale.type = 7;
            return null;
        });
        s.locked("jadeware/api/order/passAfterSale", r -> {
            Db.Order o = storeOrder(db, db.auth(r), r.str("orderId"));
            Db.AfterSale as = o.afterSale;
            if (as == null || as.type != 1) throw ApiException.fail("当前状态不可处理售后");
            if (r.num("type", 1) == 1) {
                if (as.goodsType == 1) {
                    as.type = 3;
                    db.message(o.buyerId, 2, "商家同意售后", "订单" + o.orderNo + "：请将商品寄回并填写退货单号", "");
                } else {
                    refund(db, o);
                }
            } else {
                as.type = 2;
                as.reason = r.str("reason");
                db.message(o.buyerId, 2, "商家拒绝售后", "订单" + o.orderNo + "：" + as.reason, "");
            }
            return null;
        });
        s.locked("jadeware/api/order/sendGoods", r -> {
            Db.User u = db.auth(r);
            String carrier = r.need("logisticsName", "请选择物流公司");
            String no = r.need("expressOrder", "请输入物流单号");
            int type = r.num("type", 1);
            if (type == 1) {
                Db.Order o = storeOrder(db, u, r.str("orderId"));
                if (!"PAID".equals(o.state)) throw ApiException.fail("当前状态不可发货");
                o.state = "SHIPPED";
                o.sendTime = System.currentTimeMillis();
                o.expressType = carrier;
                o.expressOrder = no;
                db.message(o.buyerId, 2, "订单已发货", "您的订单" + o.orderNo + "已发货，" + carrier + " " + no, "");
            } else if (type == 2) {
                Db.Order o = buyerOrder(db, u, r.str("orderId"));
                if (o.afterSale == null || o.afterSale.type != 3) throw ApiException.fail("当前状态不可寄回");
                o.afterSale.type = 4;
                o.afterSale.expressType = carrier;
                o.afterSale.expressOrder = no;
            } else {
                Db.Order o = buyerOrder(db, u, r.str("orderId"));
                if (!"LEASING".equals(o.state)) throw ApiException.fail("当前状态不可归还");
                o.state = "RETURNING";
                o.returnTime = System.currentTimeMillis();
                o.retExpressType = carrier;
                o.retExpressOrder = no;
                db.message(db.storeById(o.storeId).ownerId, 2, "买家已归还租赁商品", "订单" + o.orderNo + "：" + carrier + " " + no, "");
            }
            return null;
        });
        s.locked("jadeware/api/order/updateExpressOrder", r -> {
            Db.User u = db.auth(r);
            String carrier = r.need("logisticsName", "请选择物流公司");
            String no = r.need("expressOrder", "请输入物流单号");
            if (r.num("type", 1) == 1) {
                Db.Order o = storeOrder(db, u, r.str("orderId"));
                if (o.sendTime == 0) throw ApiException.fail("订单尚未发货");
                o.expressType = carrier;
                o.expressOrder = no;
            } else {
                Db.Order o = buyerOrder(db, u, r.str("orderId"));
                if (o.afterSale != null && o.afterSale.type == 4) {
                    o.afterSale.expressType = carrier;
                    o.afterSale.expressOrder = no;
                } else if ("RETURNING".equals(o.state)) {
                    o.retExpressType = carrier;
                    o.retExpressOrder = no;
                } else {
                    throw ApiException.fail("当前状态不可修改物流");
                }
            }
            return null;
        });
        s.locked("jadeware/api/order/rentMoney", r -> {
            Db.Order o = anyOrder(db, db.auth(r), r.str("orderId"));
            long overdue = overdueDays(o) * o.dailyRent;
            return m("rentMoney", Db.yuan(o.rentMoney), "realMoney", Db.yuan(o.rentMoney + overdue), "overdueMoney", Db.yuan(overdue));
        });
        s.locked("jadeware/api/order/endRent", r -> {
            Db.Order o = buyerOrder(db, db.auth(r), r.str("orderId"));
            if (!"LEASING".equals(o.state)) throw ApiException.fail("当前状态不可结租");
            long price = Db.parseLong(r.str("price"), -1);
            if (price < 0) throw ApiException.fail("请输入租赁金额");
            o.endPrice = price;
            return null;
        });
        s.locked("jadeware/api/order/toBuyOrder", r -> {
            Db.Order o = buyerOrder(db, db.auth(r), r.str("orderId"));
            if (!"LEASING".equals(o.state)) throw ApiException.fail("当前状态不可转为购买");
            o.state = "ENDED_BOUGHT";
            o.endTime = System.currentTimeMillis();
            settle(db, o, o.allMoney, "租赁转购买 ");
            return null;
        });
        s.locked("jadeware/api/order/agreeOrRefuseOrder", r -> {
            Db.Order o = storeOrder(db, db.auth(r), r.str("orderId"));
            if (!"APPLIED".equals(o.state)) throw ApiException.fail("当前状态不可处理");
            if (r.num("type", 1) == 1) {
                o.state = "AGREED";
                db.message(o.buyerId, 2, "商家同意租赁", "您的租赁申请" + o.orderNo + "已通过，请及时支付", "");
            } else {
                o.state = "REFUSED";
                o.reason = r.str("reason");
                o.endTime = System.currentTimeMillis();
                db.message(o.buyerId, 2, "商家拒绝租赁", "您的租赁申请" + o.orderNo + "未通过：" + o.reason, "");
            }
            return null;
        });
        s.locked("jadeware/api/order/logisticsList", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < db.logistics.size(); i++) out.add(m("logisticsId", String.valueOf(i + 1), "logisticsName", db.logistics.get(i)));
            return m("logistics", out);
        });

        // ---- payments and VIP
        s.locked("jadeware/api/info/getVIPInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.VipSetting v : db.vipSettings) out.add(m("settingId", v.settingId, "during", String.valueOf(v.months), "price", Db.yuan(v.price)));
            return m("vip", out);
        });
        s.locked("jadeware/api/info/buyVIP", r -> {
            Db.User u = db.auth(r);
            Db.VipSetting v = null;
            for (Db.VipSetting x : db.vipSettings) if (x.settingId.equals(r.str("settingId"))) v = x;
            if (v == null) throw ApiException.fail("请选择会员套餐");
            Db.VipOrder vo = new Db.VipOrder();
            vo.orderNo = "VIP" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + db.nextId();
            vo.userId = u.userId;
            vo.settingId = v.settingId;
            vo.months = v.months;
            vo.price = v.price;
            vo.createTime = System.currentTimeMillis();
            db.vipOrders.add(vo);
            return m("orderNo", vo.orderNo);
        });
        s.locked("jadeware/api/info/pay", r -> {
            Db.User u = db.auth(r);
            String orderNo = r.str("orderNo");
            long amount = -1;
            String subject = "";
            Db.Order o = null;
            for (Db.Order x : db.orders) if (x.orderNo.equals(orderNo)) o = x;
            if (o != null && o.buyerId.equals(u.userId)) {
                if (o.kind == 1 && "UNPAID".equals(o.state)) amount = o.total;
                if (o.kind == 2 && "AGREED".equals(o.state)) amount = o.allMoney;
                subject = o.name;
            }
            for (Db.VipOrder v : db.vipOrders) {
                if (v.orderNo.equals(orderNo) && v.userId.equals(u.userId) && !v.paid) {
                    amount = v.price;
                    subject = "会员" + v.months + "个月";
                }
            }
            if (amount < 0) throw ApiException.fail("订单状态异常");
            int method = r.num("payMethod", 1);
            if (method != 1 && method != 2) throw ApiException.fail("请选择支付方式");
            Db.Payment p = new Db.Payment();
            p.orderNo = orderNo;
            p.payMethod = method;
            p.amount = amount;
            p.time = System.currentTimeMillis();
            db.payments.put(orderNo, p);
            String biz = Server.GSON.toJson(m("out_trade_no", orderNo, "total_amount", Db.yuan(amount), "subject", subject, "product_code", "QUICK_MSECURITY_PAY"));
            String ali = "app_id=jade-market&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&notify_url=" + enc(db.baseUrl + "jadeware/api/pay/notify")
                    + "&sign_type=RSA2&timestamp=" + enc(Db.time(p.time)) + "&version=1.0";
            // The sign here is computed only from the order string plus db.baseUrl, with no
            // merchant private key, so it is not the RSA2 signature that Alipay's app payment
            // expects when sign_type is RSA2. Alipay checks that signature against the merchant's
            // registered public key.
            ali += "&sign=" + Db.sha256(ali + db.baseUrl);
            long ts = p.time / 1000;
            String nonce = db.randomHex(8);
            // The prepay id is made up locally from random hex, whereas WeChat Pay app payments
            // use a prepay id returned by WeChat's order API. The sign below is likewise a digest
            // of prepay id, nonce, timestamp and base URL, not one keyed with a merchant API key
            // over the payment fields.
            String prepay = "wx" + db.randomHex(12);
            String wx = Server.GSON.toJson(m("partnerid", "jade-market", "prepayid", prepay, "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                    "sign", Db.sha256(prepay + nonce + ts + db.baseUrl).toUpperCase()));
            return m("aliPaySign", ali, "wxPaySign", wx);
        });
        s.locked("jadeware/api/pay/notify", r -> {
            Db.Payment p = db.payments.get(r.str("orderNo"));
            if (p == null) throw ApiException.fail("支付不存在");
            if (!r.str("amount").isEmpty() && Db.parseLong(r.str("amount"), -1) != p.amount) throw ApiException.fail("金额不符");
            if (p.notified) return null;
            p.notified = true;
            p.tradeNo = r.str("tradeNo").isEmpty() ? (p.payMethod == 1 ? "ALI" : "WX") + db.randomHex(10) : r.str("tradeNo");
            long now = System.currentTimeMillis();
            for (Db.Order o : db.orders) {
                if (!o.orderNo.equals(p.orderNo)) continue;
                if (!"UNPAID".equals(o.state) && !"AGREED".equals(o.state)) throw ApiException.fail("订单状态异常");
                o.state = "PAID";
                o.payTime = now;
                o.payNo = p.tradeNo;
                Db.Commodity c = db.commodity(o.commodityId);
                if (c != null) {
                    c.num = Math.max(0, c.num - o.num);
                    o.stockTaken = true;
                }
                db.message(db.storeById(o.storeId).ownerId, 2, "新的已付款订单", "订单" + o.orderNo + "已付款，请及时发货", "");
            }
            for (Db.VipOrder v : db.vipOrders) {
                if (!v.orderNo.equals(p.orderNo)) continue;
                v.paid = true;
                v.payTime = now;
                v.payNo = p.tradeNo;
                Db.User u = db.userById(v.userId);
                java.util.Calendar cal = java.util.Calendar.getInstance();
                cal.setTimeInMillis(Math.max(now, u.vipEnd));
                cal.add(java.util.Calendar.MONTH, v.months);
                u.vipEnd = cal.getTimeInMillis();
            }
            return null;
        });
    }

    // ---- state rendering (inventory/backend.md 3.3)

    static boolean afterSaleOpen(Db.Order o) {
        return o.afterSale != null && o.afterSale.type != 7 && o.afterSale.type != 5;
    }

    /** isAfterSale of list rows: 0 = in an after-sale state, 1 = normal. */
    static int afterSaleFlag(Db.Order o) {
        return afterSaleOpen(o) || "REFUNDED".equals(o.state) ? 0 : 1;
    }

    static int listStatus(Db.Order o) {
        if (afterSaleOpen(o)) return 5;
        switch (o.state) {
            case "PAID": return 1;
            case "SHIPPED": return 2;
            case "LEASING":
            case "RETURNING": return 3;
            case "RECEIVED":
            case "ENDED_RECEIVED":
            case "ENDED_REFUSED":
            case "ENDED_BOUGHT": return 4;
            case "CANCELLED":
            case "REFUNDED": return 6;
            case "AGREED": return 8;
            case "REFUSED": return 9;
            case "APPLIED": return 10;
            default: return 0;
        }
    }

    static boolean match(Db.Order o, int status) {
        if (status == 0) return true;
        if (status == 5) return afterSaleFlag(o) == 0;
        return listStatus(o) == status;
    }

    static int detailType(Db.Order o, boolean store) {
        if (o.appealOpen) return 12;
        if (afterSaleOpen(o)) return 11;
        switch (o.state) {
            case "PAID": return 1;
            case "SHIPPED": return 2;
            case "RECEIVED": return 3;
            case "CANCELLED": return store ? 4 : 6;
            case "REFUNDED": return 6;
            case "LEASING":
            case "RETURNING": return 7;
            case "ENDED_RECEIVED":
            case "ENDED_REFUSED":
            case "ENDED_BOUGHT": return 5;
            case "AGREED": return 8;
            case "REFUSED": return 9;
            case "APPLIED": return 10;
            default: return 0;
        }
    }

    static int overStatus(Db.Order o) {
        if (afterSaleOpen(o)) return o.afterSale.type;
        switch (o.state) {
            case "LEASING": return 5;
            case "RETURNING": return 1;
            case "ENDED_RECEIVED": return 2;
            case "ENDED_REFUSED": return 3;
            case "ENDED_BOUGHT": return 4;
            default: return 0;
        }
    }

    private static boolean showsReturn(Db.Order o) {
        return o.kind == 2 && !o.retExpressOrder.isEmpty();
    }

    static Map<String, Object> row(Db db, Db.Order o) {
        Db.Store st = db.storeById(o.storeId);
        return m("orderId", o.orderId, "orderNo", o.orderNo, "status", listStatus(o), "storeName", st == null ? "" : st.storeName,
                "commodityName", o.name, "pic", o.pics, "remark", o.remark, "salePrice", Db.yuan(o.salePrice), "totalPrice", Db.yuan(o.total),
                "freight", Db.yuan(o.freight), "price", Db.yuan(o.total), "name", o.addrName, "phone", o.addrPhone, "createTime", Db.time(o.createTime),
                "expressType", showsReturn(o) ? o.retExpressType : o.expressType, "expressOrder", showsReturn(o) ? o.retExpressOrder : o.expressOrder,
                "isAppeal", o.appealOpen ? 1 : 0, "isAfterSale", afterSaleFlag(o),
                "type", o.afterSale != null && (o.afterSale.type == 2 || o.afterSale.type == 6 || o.afterSale.type == 5) ? "1" : "2",
                "isAssess", o.assessed ? 1 : 2, "isEndRent", "RETURNING".equals(o.state) ? 1 : 0);
    }

    private static Map<String, Object> details(Db db, Db.Order o, boolean store) {
        Db.Store st = db.storeById(o.storeId);
        return m("type", detailType(o, store), "overStatus", overStatus(o), "orderNo", o.orderNo, "storeName", st == null ? "" : st.storeName,
                "commodityName", o.name, "commodityId", o.commodityId, "salePrice", Db.yuan(o.salePrice), "freight", Db.yuan(o.freight),
                "remark", o.remark, "content", o.message, "totalPrice", Db.yuan(o.total), "price", Db.yuan(o.total),
                "createTime", Db.time(o.createTime), "payTime", Db.time(o.payTime), "sendTime", Db.time(o.sendTime), "time", Db.time(o.receiveTime),
                "name", o.addrName, "phone", o.addrPhone, "address", o.addrText, "addressId", o.addressId,
                "expressType", showsReturn(o) ? o.retExpressType : o.expressType, "expressOrder", showsReturn(o) ? o.retExpressOrder : o.expressOrder,
                "isAppeal", o.appealOpen ? 1 : 0, "isAssess", o.assessed ? 1 : 2, "reason", o.reason, "refuseReason", o.refuseReason,
                "rentDay", String.valueOf(o.rentDays), "rentDayMoney", Db.yuan(o.dailyRent), "expressDays", String.valueOf(o.expressDays),
                "expressMoney", Db.yuan(o.expressMoney), "surplusTime", surplus(o),
                "goodsInfo", m("goodsMoney", Db.yuan(o.goodsMoney), "rentMoney", Db.yuan(o.rentMoney), "allMoney", Db.yuan(o.allMoney), "expressMoney", Db.yuan(o.expressMoney)));
    }

    private static String surplus(Db.Order o) {
        if (!"LEASING".equals(o.state) || o.receiveTime == 0) return "";
        long left = o.receiveTime + o.rentDays * DAY - System.currentTimeMillis();
        if (left < 0) return "已逾期" + ((-left + DAY - 1) / DAY) + "天";
        return (left / DAY) + "天" + (left % DAY / 3600000) + "小时";
    }

    static long overdueDays(Db.Order o) {
        if (o.kind != 2 || o.receiveTime == 0) return 0;
        long end = o.returnTime > 0 ? o.returnTime : o.endTime > 0 ? o.endTime : System.currentTimeMillis();
        long used = (end - o.receiveTime + DAY - 1) / DAY;
        return Math.max(0, used - o.rentDays);
    }

    static String specText(String json) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, com.google.gson.JsonElement> e : com.google.gson.JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                if (sb.length() > 0) sb.append(" ");
                sb.append(e.getKey()).append(":").append(e.getValue().getAsString());
            }
        } catch (RuntimeException ignored) {
        }
        return sb.toString();
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lookups and money

    private static Db.Order buyerOrder(Db db, Db.User u, String id) throws ApiException {
        Db.Order o = db.order(id);
        if (o == null || !o.buyerId.equals(u.userId)) throw ApiException.fail("订单不存在");
        return o;
    }

    private static Db.Order storeOrder(Db db, Db.User u, String id) throws ApiException {
        Db.Order o = db.order(id);
        Db.Store st = o == null ? null : db.storeById(o.storeId);
        if (st == null || !st.ownerId.equals(u.userId)) throw ApiException.fail("订单不存在");
        return o;
    }

    private static Db.Order anyOrder(Db db, Db.User u, String id) throws ApiException {
        Db.Order o = db.order(id);
        if (o != null && o.buyerId.equals(u.userId)) return o;
        return storeOrder(db, u, id);
    }

    private static void restoreStock(Db db, Db.Order o) {
        Db.Commodity c = db.commodity(o.commodityId);
        if (o.stockTaken && c != null) c.num += o.num;
        o.stockTaken = false;
    }

    /** The order is done: the store gets the amount, the buyer's agent (if the inviter is one) the commission. */
    private static void settle(Db db, Db.Order o, long amount, String remark) {
        Db.Store st = db.storeById(o.storeId);
        db.credit(st, amount, "1", remark + o.orderNo);
        o.credited += amount;
        Db.User buyer = db.userById(o.buyerId);
        Db.User agent = buyer == null ? null : db.userByInviteCode(buyer.inviteCode);
        if (agent != null && "1".equals(agent.isAgency)) {
            Db.AgentIncome i = new Db.AgentIncome();
            i.agentId = agent.userId;
            i.fromUserId = buyer.userId;
            i.orderNo = o.orderNo;
            i.buyPrice = amount;
            i.price = amount * Db.AGENT_PERCENT / 100;
            i.time = System.currentTimeMillis();
            db.agentIncomes.add(i);
            agent.agentBalance += i.price;
        }
    }

    private static void refund(Db db, Db.Order o) {
        o.afterSale.type = 5;
        o.state = "REFUNDED";
        o.endTime = System.currentTimeMillis();
        restoreStock(db, o);
        if (o.credited > 0) {
            long back = Math.min(o.credited, o.afterSale.price);
            db.credit(db.storeById(o.storeId), back, "3", "售后退款 " + o.orderNo);
            o.credited -= back;
        }
        db.message(o.buyerId, 2, "退款成功", "订单" + o.orderNo + "的退款" + Db.yuan(o.afterSale.price) + "元已原路退回", "");
    }

    private static void endLease(Db db, Db.Order o, boolean confirm, String reason) throws ApiException {
        if (o.kind != 2 || !"RETURNING".equals(o.state)) throw ApiException.fail("当前状态不可处理");
        o.endTime = System.currentTimeMillis();
        if (confirm) {
            o.state = "ENDED_RECEIVED";
            long real = o.rentMoney + overdueDays(o) * o.dailyRent;
            settle(db, o, Math.min(o.allMoney, real + o.expressMoney), "租赁收入 ");
            db.message(o.buyerId, 2, "租赁已结束", "订单" + o.orderNo + "的商品商家已签收，押金原路退回", "");
        } else {
            o.state = "ENDED_REFUSED";
            o.refuseReason = reason;
            settle(db, o, o.allMoney, "租赁收入 ");
            db.message(o.buyerId, 2, "商家拒绝签收", "订单" + o.orderNo + "：" + reason, "");
        }
    }
}
