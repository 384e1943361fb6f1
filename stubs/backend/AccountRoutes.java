package backend;

import static backend.Db.m;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Part of the backend replacement: sign-up, sign-in, codes, user signs, the profile, documents. */
final class AccountRoutes {
    private AccountRoutes() {}

    static void register(Server s) {
        Db db = s.db;
        // users who passed the old-phone check (bindingPhone type 3) and may now set a new phone (type 2)
        Set<String> oldPhoneChecked = new HashSet<>();
        s.locked("jadeware/api/basic/verify", r -> {
            String phone = phone(r);
            int type = r.num("type", 0);
            if (type < 1 || type > 6) throw ApiException.fail("验证码类型错误");
            if ((type == 2 || type == 5 || type == 6) && db.userByPhone(phone) == null) throw ApiException.fail("该手机号未注册");
            db.sendCode(phone, type);
            return null;
        });
        s.locked("jadeware/api/basic/register", r -> {
            String phone = phone(r);
            int type = r.num("type", 2);
            String password = password(r);
            Db.User inviter = null;
            if (!r.str("inviteNum").isEmpty()) {
                inviter = db.userByInviteCode(r.str("inviteNum"));
                if (inviter == null) throw ApiException.fail("邀请码不存在");
            }
            Db.User u = db.userByPhone(phone);
            String openId = r.str("openId");
            if (type == 1) {
                if (openId.isEmpty()) throw ApiException.fail("微信信息缺失");
                Db.User bound = db.userByOpenId(openId);
                if (bound != null && bound != u) throw ApiException.fail("该微信已绑定其他账号");
                if (u != null && !u.openId.isEmpty() && !u.openId.equals(openId)) throw ApiException.fail("该手机号已绑定其他微信");
            } else if (u != null) {
                throw ApiException.fail("该手机号已注册");
            }
            // every other field is checked first, so that a refused form keeps its code for the retry
            db.checkCode(phone, 1, r.str("code"));
            if (type == 1 && u != null) {
                u.openId = openId;
                if (u.nickName.isEmpty()) u.nickName = r.str("nickName");
                if (u.portrait.isEmpty()) u.portrait = r.str("portrait");
                if (u.inviteCode.isEmpty() && inviter != null && inviter != u) u.inviteCode = inviter.code;
                return m("isRe", "1", "token", db.newToken(u));
            }
            u = new Db.User();
            u.userId = db.nextId();
            u.phone = phone;
            u.password = password;
            u.openId = type == 1 ? openId : "";
            u.nickName = !r.str("nickName").isEmpty() ? r.str("nickName") : phone.substring(0, 3) + "****" + phone.substring(7);
            u.portrait = r.str("portrait");
            u.code = db.newInviteCode();
            u.inviteCode = inviter == null ? "" : inviter.code;
            u.createTime = System.currentTimeMillis();
            db.users.add(u);
            return m("isRe", "1", "token", db.newToken(u));
        });
        s.locked("jadeware/api/basic/login", r -> {
            Db.User u = db.userByPhone(r.str("phone"));
            if (u == null || u.password == null || !u.password.equals(r.str("password"))) throw ApiException.fail("账号或密码错误");
            return m("token", db.newToken(u));
        });
        s.locked("jadeware/api/basic/wxLogin", r -> {
            String openId = r.need("openId", "微信授权失败");
            Db.User u = db.userByOpenId(openId);
            if (u == null) return m("isRe", "0", "token", "");
            return m("isRe", "1", "token", db.newToken(u));
        });
        s.locked("jadeware/api/basic/logout", r -> {
            db.tokens.remove(r.str("token"));
            return null;
        });
        s.locked("jadeware/api/basic/getUserSign", r -> {
            Db.User u = db.auth(r);
            if (u.userSig == null) u.userSig = db.randomHex(24);
            return m("userSig", u.userSig);
        });
        s.locked("jadeware/api/basic/updatePassword", r -> {
            String phone = phone(r);
            Db.User u = db.userByPhone(phone);
            if (u == null) throw ApiException.fail("该手机号未注册");
            db.checkCode(phone, 2, r.str("code"));
            u.password = password(r);
            for (Iterator<Map.Entry<String, String>> it = db.tokens.entrySet().iterator(); it.hasNext(); ) {
                if (it.next().getValue().equals(u.userId)) it.remove();
            }
            return null;
        });
        s.locked("jadeware/api/basic/version", r -> m("url", db.appVersionUrl, "type", 2));
        s.locked("jadeware/api/basic/bindingPhone", r -> {
            Db.User u = db.auth(r);
            String phone = phone(r);
            int type = r.num("type", 1);
            if (type == 3) {
                if (!phone.equals(u.phone)) throw ApiException.fail("请输入当前绑定的手机号");
                db.checkCode(phone, 5, r.str("code"));
                oldPhoneChecked.add(u.userId);
                return null;
            }
            if (type == 2 && !oldPhoneChecked.contains(u.userId)) throw ApiException.fail("请先验证原手机号");
            Db.User other = db.userByPhone(phone);
            if (other != null && other != u) throw ApiException.fail("该手机号已被其他账号绑定");
            db.checkCode(phone, type == 2 ? 4 : 3, r.str("code"));
            oldPhoneChecked.remove(u.userId);
            u.phone = phone;
            return null;
        });
        s.locked("jadeware/api/info/myData", r -> myData(db, db.auth(r)));
        s.locked("jadeware/api/info/document", r -> {
            String content = db.documents.get(r.str("type"));
            if (content == null) throw ApiException.fail("文档不存在");
            return m("content", content);
        });
        s.locked("jadeware/api/info/updateMyData", r -> {
            Db.User u = db.auth(r);
            if (!r.str("portrait").isEmpty()) u.portrait = r.str("portrait");
            if (r.get("nickName") != null) {
                if (r.str("nickName").isEmpty()) throw ApiException.fail("昵称不能为空");
                u.nickName = r.str("nickName");
            }
            if (r.get("sex") != null) u.sex = r.str("sex");
            String invite = r.str("inviteNum");
            if (!invite.isEmpty() && u.inviteCode.isEmpty()) {
                Db.User inviter = db.userByInviteCode(invite);
                if (inviter == null || inviter == u) throw ApiException.fail("邀请码不存在");
                u.inviteCode = inviter.code;
            }
            return null;
        });
        s.locked("jadeware/api/info/bindWx", r -> {
            Db.User u = db.auth(r);
            if (r.num("type", 2) == 1) {
                u.openId = "";
                return null;
            }
            String openId = r.need("openId", "微信授权失败");
            Db.User other = db.userByOpenId(openId);
            if (other != null && other != u) throw ApiException.fail("该微信已绑定其他账号");
            u.openId = openId;
            return null;
        });
        s.locked("jadeware/api/info/businessPassword", r -> {
            Db.User u = db.auth(r);
            String phone = r.str("phone").isEmpty() ? u.phone : r.str("phone");
            if (!phone.equals(u.phone)) throw ApiException.fail("请使用当前绑定的手机号");
            String pwd = r.str("password");
            if (!pwd.matches("\\d{6}")) throw ApiException.fail("交易密码为6位数字");
            db.checkCode(phone, 6, r.str("code"));
            u.tradePassword = pwd;
            return null;
        });
    }

    static Map<String, Object> myData(Db db, Db.User u) {
        Db.Store st = db.storeOf(u);
        Map<String, Object> out = m("userId", u.userId, "nickName", u.nickName, "portrait", u.portrait, "sex", u.sex,
                "phone", u.phone, "code", u.code, "inviteCode", u.inviteCode,
                "isStore", st == null ? "0" : String.valueOf(st.status), "reason", st == null ? "" : st.reason,
                "isVip", db.isVip(u) ? "1" : "0", "endTime", db.isVip(u) ? Db.day(u.vipEnd) : "",
                "isAgency", u.isAgency, "isPassword", u.tradePassword.isEmpty() ? 0 : 1, "isBindWx", u.openId.isEmpty() ? 0 : 1,
                "bank", u.bank, "card", u.card);
        if (st != null) out.put("storeInfo", m("storeId", st.storeId, "storeName", st.storeName, "storePic", st.logo));
        return out;
    }

    private static String phone(Req r) throws ApiException {
        String p = r.str("phone");
        if (!p.matches("1\\d{10}")) throw ApiException.fail("请输入正确的手机号");
        return p;
    }

    private static String password(Req r) throws ApiException {
        String p = r.str("password");
        if (p.length() < 6 || p.length() > 16) throw ApiException.fail("密码为6-16位");
        return p;
    }
}
