package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Part of the backend replacement: all in-memory state. Route handlers run under this object's lock
 * (Server.locked); the public lookups are synchronized too. Money is kept in cents (fen).
 */
public final class Db {
    /** Share of a completed order's amount that the buyer's agent earns (an invited buyer's agent), in percent. */
    static final int AGENT_PERCENT = 1;
    static final long CODE_TTL_MS = 5 * 60 * 1000L;
    static final String BUCKET = "jadeware";

    public final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private long idSeq = 100000;

    public static final class User {
        public String userId, phone = "", password, nickName = "", portrait = "", token, userSig;
        public String sex = "", code, inviteCode = "", openId = "", isAgency = "0", tradePassword = "";
        public String bank = "", card = "", cardHolder = "", cardPhone = "";
        public long vipEnd, createTime, agentBalance;
    }

    public static final class Code {
        public String phone, code;
        public int type;
        public long time;
    }

    public static final class Address {
        public String addressId, userId, name, phone, province, city, district, details, isDefault = "1";
    }

    public static final class Market {
        public String marketId, marketName, coverPic, description;
    }

    public static final class Region {
        public String regionId, marketId, regionName, pic, remark;
    }

    public static final class Template {
        public String templateId, regionId, templateName, specNames;
    }

    public static final class Unit {
        public String unitId, name;
    }

    public static final class Tag {
        public String tagId, name;
        public int type;
    }

    public static final class Banner {
        public String bannerId, place, pic, associatPage, associat;
        public int type;
    }

    public static final class Store {
        public String storeId, ownerId, storeName = "", logo = "", marketId = "", regionId = "", address = "", phone = "", remark = "";
        public int status = 1; // 1 reviewing, 2 approved, 3 rejected
        public String reason = "";
        public List<String> templateIds = new ArrayList<>(), pics = new ArrayList<>();
        public int grade = 1;
        public boolean preferred;
        public Set<String> fans = new LinkedHashSet<>();
        public String rate = "0.006";
        public long balance, createTime;
        public String score = "5.0";
        // the application
        public String name = "", contactPhone = "", idCard = "", idFront = "", idBack = "", photo = "", perStorePic = "";
        public List<String> relevantPhoto = new ArrayList<>();
    }

    public static final class Commodity {
        public String commodityId, storeId, name, templateId = "", unitId = "", isFree = "1", isRent = "2", isLook = "2", type = "1", remark = "", content = "{}";
        public List<String> pics = new ArrayList<>();
        public long salePrice, freight, createTime;
        public int num;
        public boolean deleted;
    }

    public static final class Collection {
        public String collectId, userId, commodityId;
        public long time;
    }

    public static final class Order {
        public String orderId, orderNo, buyerId, storeId, commodityId, name, remark = "", message = "";
        public List<String> pics = new ArrayList<>();
        public int kind = 1; // 1 buy, 2 lease
        public int num = 1;
        public long salePrice, freight, total;
        public int rentDays, expressDays;
        public long dailyRent, rentMoney, goodsMoney, expressMoney, allMoney;
        public String addressId = "", addrName = "", addrPhone = "", addrText = "";
        public String state;
        public long createTime, payTime, sendTime, receiveTime, returnTime, endTime;
        public String payNo = "", expressType = "", expressOrder = "", retExpressType = "", retExpressOrder = "";
        public int isRemind;
        public boolean assessed, appealOpen, deletedByBuyer, deletedByStore, stockTaken;
        public String appealContent = "";
        public List<String> appealPics = new ArrayList<>();
        public String reason = "", refuseReason = "";
        public long endPrice, credited;
        public AfterSale afterSale;
    }

    public static final class AfterSale {
        public String afterSaleId, orderId, refundReason = "", remark = "", reason = "", refuseGoods = "", expressType = "", expressOrder = "";
        public int goodsType, type = 1;
        public long price, createTime;
        public List<String> pics = new ArrayList<>();
        public String stateBefore;
    }

    public static final class StoreComment {
        public String commentId, storeId, orderId, userId, content, commodityName;
        public int score, num;
        public List<String> pics = new ArrayList<>();
        public long time;
    }

    public static final class FindPost {
        public String goodsId, userId, title, remark, tagId;
        public List<String> pics = new ArrayList<>();
        public long time;
        public boolean deleted;
    }

    public static final class FindComment {
        public String commentId, goodsId, userId, content, rootId, reUserId;
        public long time;
    }

    public static final class Complaint {
        public String id, userId, sourceId, type;
        public long time;
    }

    public static final class Message {
        public String messageId, userId, title, remark, goodsId = "";
        public int type, isRead = 2; // 1 read, 2 unread
        public long time;
    }

    public static final class StoreIncome {
        public String storeId, type, remark;
        public long price, time;
    }

    public static final class AgentIncome {
        public String agentId, fromUserId, orderNo;
        public long buyPrice, price, time;
    }

    public static final class Withdrawal {
        public String userId;
        public int type;
        public long price, time;
    }

    public static final class VipSetting {
        public String settingId;
        public int months;
        public long price;
    }

    public static final class VipOrder {
        public String orderNo, userId, settingId, payNo = "";
        public int months;
        public long price, createTime, payTime;
        public boolean paid;
    }

    public static final class Payment {
        public String orderNo, tradeNo;
        public int payMethod;
        public long amount, time;
        public boolean notified;
    }

    public static final class LiveRoom {
        public String liveId, storeId, title, tagId, coverPic, chatRoomId, pushUrl, getUrl;
        public int lookNum;
        public boolean open;
        public long time;
    }

    public static final class HelpDoc {
        public String helpId, title, content;
        public int type = 1;
    }

    public static final class StoredObject {
        public byte[] data;
        public String contentType, etag;
    }

    public final List<User> users = new ArrayList<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final List<Code> smsLog = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<Market> markets = new ArrayList<>();
    public final List<Region> regions = new ArrayList<>();
    public final List<Template> templates = new ArrayList<>();
    public final List<Unit> units = new ArrayList<>();
    public final List<Tag> tags = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final List<Store> stores = new ArrayList<>();
    public final List<Commodity> commodities = new ArrayList<>();
    public final List<Collection> collections = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<StoreComment> storeComments = new ArrayList<>();
    public final List<FindPost> findPosts = new ArrayList<>();
    public final List<FindComment> findComments = new ArrayList<>();
    public final List<Complaint> complaints = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<StoreIncome> storeIncomes = new ArrayList<>();
    public final List<AgentIncome> agentIncomes = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<VipSetting> vipSettings = new ArrayList<>();
    public final List<VipOrder> vipOrders = new ArrayList<>();
    public final Map<String, Payment> payments = new LinkedHashMap<>();
    public final List<LiveRoom> liveRooms = new ArrayList<>();
    public final List<HelpDoc> helpDocs = new ArrayList<>();
    public final Map<String, String> documents = new HashMap<>();
    public final List<String> logistics = new ArrayList<>();
    public final Map<String, StoredObject> objects = new HashMap<>();
    public String shareLink, appVersionUrl;

    Db(String baseUrl) {
        this.baseUrl = baseUrl;
        shareLink = baseUrl + "share";
        appVersionUrl = baseUrl + "download/app.apk";
    }

    public synchronized String nextId() {
        return String.valueOf(++idSeq);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- users, tokens, codes

    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = tokens.get(token);
        return id == null ? null : userById(id);
    }

    public synchronized User userById(String userId) {
        for (User u : users) if (u.userId.equals(userId)) return u;
        return null;
    }

    public synchronized User userByPhone(String phone) {
        if (phone == null || phone.isEmpty()) return null;
        for (User u : users) if (phone.equals(u.phone)) return u;
        return null;
    }

    public synchronized User userByOpenId(String openId) {
        if (openId == null || openId.isEmpty()) return null;
        for (User u : users) if (openId.equals(u.openId)) return u;
        return null;
    }

    public synchronized User userByInviteCode(String code) {
        if (code == null || code.isEmpty()) return null;
        for (User u : users) if (code.equalsIgnoreCase(u.code)) return u;
        return null;
    }

    public synchronized String newToken(User u) {
        String t = randomHex(16);
        tokens.put(t, u.userId);
        u.token = t;
        return t;
    }

    /** The caller, or -2 (session expired) when the token is missing or unknown. */
    public User auth(Req req) throws ApiException {
        User u = userByToken(req.str("token"));
        if (u == null) throw new ApiException(-2, "登录失效");
        return u;
    }

    public synchronized String newInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(letters.charAt(random.nextInt(letters.length())));
            if (userByInviteCode(sb.toString()) == null) return sb.toString();
        }
    }

    /** "Sends" a code: a random 6-digit code, kept like an SMS gateway's log. */
    public synchronized String sendCode(String phone, int type) {
        Code c = new Code();
        c.phone = phone;
        c.type = type;
        c.code = String.format("%06d", random.nextInt(1000000));
        c.time = System.currentTimeMillis();
        smsLog.add(c);
        System.out.println("SMS to " + phone + ": " + c.code);
        return c.code;
    }

    /** The last code sent to this phone (of any type), or null: what a test reads instead of an SMS. */
    public synchronized String lastCode(String phone) {
        for (int i = smsLog.size() - 1; i >= 0; i--) if (smsLog.get(i).phone.equals(phone)) return smsLog.get(i).code;
        return null;
    }

    /** Checks and uses up the last code of this type sent to phone. */
    synchronized void checkCode(String phone, int type, String code) throws ApiException {
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            Code c = smsLog.get(i);
            if (!c.phone.equals(phone) || c.type != type) continue;
            if (c.code.equals(code) && System.currentTimeMillis() - c.time <= CODE_TTL_MS) {
                smsLog.remove(i);
                return;
            }
            break;
        }
        throw ApiException.fail("验证码错误");
    }

    public boolean isVip(User u) {
        return u.vipEnd > System.currentTimeMillis();
    }

    // ---- stores and goods

    public synchronized Store storeById(String id) {
        for (Store s : stores) if (s.storeId.equals(id)) return s;
        return null;
    }

    public synchronized Store storeOf(User u) {
        for (Store s : stores) if (s.ownerId.equals(u.userId)) return s;
        return null;
    }

    /** The caller's approved store, or -1. */
    public Store myStore(User u) throws ApiException {
        Store s = storeOf(u);
        if (s == null || s.status != 2) throw ApiException.fail("您还没有店铺");
        return s;
    }

    public synchronized Commodity commodity(String id) {
        for (Commodity c : commodities) if (c.commodityId.equals(id) && !c.deleted) return c;
        return null;
    }

    public synchronized Template template(String id) {
        for (Template t : templates) if (t.templateId.equals(id)) return t;
        return null;
    }

    public synchronized String unitName(String unitId) {
        for (Unit u : units) if (u.unitId.equals(unitId)) return u.name;
        return "";
    }

    public synchronized Tag tag(String id) {
        for (Tag t : tags) if (t.tagId.equals(id)) return t;
        return null;
    }

    public synchronized LiveRoom openRoom(String storeId) {
        for (LiveRoom r : liveRooms) if (r.open && r.storeId.equals(storeId)) return r;
        return null;
    }

    public synchronized Order order(String orderId) {
        for (Order o : orders) if (o.orderId.equals(orderId) || o.orderNo.equals(orderId)) return o;
        return null;
    }

    public synchronized void credit(Store s, long cents, String type, String remark) {
        if ("2".equals(type) || "3".equals(type)) s.balance -= cents;
        else s.balance += cents;
        StoreIncome i = new StoreIncome();
        i.storeId = s.storeId;
        i.type = type;
        i.price = cents;
        i.remark = remark;
        i.time = System.currentTimeMillis();
        storeIncomes.add(i);
    }

    public synchronized Message message(String userId, int type, String title, String remark, String goodsId) {
        Message m = new Message();
        m.messageId = nextId();
        m.userId = userId;
        m.type = type;
        m.title = title;
        m.remark = remark;
        m.goodsId = goodsId == null ? "" : goodsId;
        m.time = System.currentTimeMillis();
        messages.add(m);
        return m;
    }

    // ---- files

    public synchronized String putObject(String path, byte[] data, String contentType) {
        StoredObject o = new StoredObject();
        o.data = data;
        o.contentType = contentType == null || contentType.isEmpty() ? guessType(path) : contentType;
        o.etag = md5(data);
        objects.put(path, o);
        return o.etag;
    }

    /** A stored file by its path, e.g. "jadeware/20240101/1.jpg" (bucket/key). */
    public synchronized StoredObject object(String path) {
        return objects.get(path);
    }

    /** The full URL the server serves an object key of the app's bucket at. */
    public String objectUrl(String key) {
        return baseUrl + BUCKET + "/" + key;
    }

    static String guessType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static long[] crcTable;

    /** CRC-64/ECMA-182 as OSS reports it (reflected, all bits preset and inverted). */
    static synchronized long crc64(byte[] data) {
        if (crcTable == null) {
            crcTable = new long[256];
            for (int i = 0; i < 256; i++) {
                long c = i;
                for (int k = 0; k < 8; k++) c = (c & 1) != 0 ? (c >>> 1) ^ 0xC96C5795D7870F42L : c >>> 1;
                crcTable[i] = c;
            }
        }
        long crc = ~0L;
        for (byte b : data) crc = crcTable[(int) ((crc ^ b) & 0xff)] ^ (crc >>> 8);
        return ~crc;
    }

    /** A small solid-colour PNG. */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write((rgb >> 16) & 0xff);
                    raw.write((rgb >> 8) & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, w);
            writeInt(ihdr, h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // ---- formatting and parsing

    static String time(long ms) {
        return ms <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String day(long ms) {
        return ms <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    /** Cents to a yuan string with two decimals. */
    static String yuan(long cents) {
        String sign = cents < 0 ? "-" : "";
        long a = Math.abs(cents);
        return sign + (a / 100) + "." + String.format("%02d", a % 100);
    }

    /** Yuan text such as "12.5" to cents; -1 when it isn't a number. */
    static long parseYuan(String s) {
        try {
            return new java.math.BigDecimal(s.trim()).movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).longValueExact();
        } catch (Exception e) {
            return -1;
        }
    }

    static long parseLong(String s, long def) {
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    /** A JSON array string of picture keys, null and empty entries left out. Not an array: the text as one entry. */
    static List<String> stringList(String json) {
        List<String> out = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) return out;
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e.isJsonArray()) {
                for (JsonElement x : (JsonArray) e) {
                    if (x == null || x.isJsonNull()) continue;
                    String s = x.getAsString().trim();
                    if (!s.isEmpty() && !"null".equals(s)) out.add(s);
                }
                return out;
            }
        } catch (RuntimeException ignored) {
        }
        String s = json.trim();
        if (!"null".equals(s)) out.add(s);
        return out;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static <T> List<T> reversed(List<T> l) {
        List<T> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    /** A JSON-ready map from key, value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
