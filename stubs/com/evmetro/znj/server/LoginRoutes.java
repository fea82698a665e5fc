// Stand-in for the app's backend (see StubServer): accounts, texted codes and login sessions.
package com.evmetro.znj.server;

import com.njgdmm.lib.tools.MMTools;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class LoginRoutes {

    public static final String SESSION_COOKIE = "ZNJSESSION";

    /** An account; what is not transient is the profile the app is given. */
    public static final class User {
        public int uid;
        public String phone;
        public String nickName;
        public String headImg;
        public int hasSetPaypassword;
        public List<Integer> sqForumIdList = new ArrayList<>();
        public List<Integer> forumIdList = new ArrayList<>();
        public transient String password;
        public transient String inviterPhone;
        public transient String invitationCode;
        /** The phone is shared by several accounts: a password login needs a "login" code first. */
        public transient boolean multipleAccounts;
    }

    /** Accounts by phone. */
    public static final Map<String, User> USERS = new ConcurrentHashMap<>();
    /** The last code texted to each phone, as {type, code}: tests read it as the user reads the SMS. */
    public static final Map<String, String[]> CODES = new ConcurrentHashMap<>();
    /** Invitations made before the invited phone registered: phone -> inviter's phone. */
    public static final Map<String, String> INVITATIONS = new ConcurrentHashMap<>();
    /** Live sessions: cookie value -> uid. */
    public static final Map<String, Integer> SESSIONS = new ConcurrentHashMap<>();
    /** Shared phones whose next password login a "login" code has confirmed. */
    private static final Set<String> CONFIRMED = ConcurrentHashMap.newKeySet();
    private static final AtomicInteger NEXT_UID = new AtomicInteger(1000);
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginRoutes() {
    }

    public static User addUser(String phone, String password) {
        User user = new User();
        user.uid = NEXT_UID.incrementAndGet();
        user.phone = phone;
        user.password = password;
        user.nickName = "用户" + phone.substring(phone.length() - 4);
        USERS.put(phone, user);
        return user;
    }

    /** The user of the request's session; a Fault when it has none. */
    public static User currentUser(StubServer.Request request) {
        String session = request.cookie(SESSION_COOKIE);
        Integer uid = session == null ? null : SESSIONS.get(session);
        for (User user : USERS.values()) {
            if (uid != null && user.uid == uid) {
                return user;
            }
        }
        throw new StubServer.Fault(401, "请先登录");
    }

    static void register() {
        StubServer.route("gdmmVcode/obtain", request -> {
            String phone = checkPhone(request.param("phone"));
            if ("sendcode".equals(request.param("type")) && USERS.containsKey(phone)) {
                throw new StubServer.Fault(0, "该手机号已注册");
            }
            // a registration's code is asked for as "sendcode" and checked as "register"
            send(phone, "sendcode".equals(request.param("type")) ? "register" : request.param("type"));
            return Collections.singletonMap("newUser", !USERS.containsKey(phone));
        });
        StubServer.route("gdmmVcode/check", request -> {
            String phone = request.param("phone");
            verify(phone, request.param("type"), request.param("vcode"), false);
            if ("login".equals(request.param("type"))) {
                CONFIRMED.add(phone);
            }
            return null;
        });
        StubServer.route("gdmmUser/findPwdVcode", request -> {
            User user = USERS.get(checkPhone(request.param("phone")));
            if (user == null) {
                throw new StubServer.Fault(0, "该手机号未注册");
            }
            send(user.phone, "findPwd");
            return Collections.singletonMap("uid", user.uid);
        });
        StubServer.route("gdmmUser/login", request -> {
            String phone = request.param("loginname");
            User user = USERS.get(phone == null ? "" : phone);
            String type = String.valueOf(request.param("logintype"));
            if ("1".equals(type)) {
                if (user == null || !user.password.equals(request.param("password"))) {
                    throw new StubServer.Fault(0, "手机号或密码错误");
                }
                if (user.multipleAccounts && !CONFIRMED.remove(phone)) {
                    throw new StubServer.Fault(2017, "该手机号关联多个账号，请先验证手机号");
                }
            } else if ("2".equals(type)) {
                verify(phone, "smsLogin", request.param("vcode"), true);
                if (user == null) {
                    user = addUser(phone, null);
                    user.invitationCode = request.param("invitationCode");
                }
            } else if ("chuangLan".equals(type)) {
                if (!MMTools.encryption(phone).toUpperCase().equals(request.param("token"))) {
                    throw new StubServer.Fault(0, "一键登录校验失败");
                }
                if (user == null) {
                    user = addUser(phone, null);
                }
            } else {
                throw new StubServer.Fault(0, "不支持的登录方式");
            }
            String session = UUID.randomUUID().toString();
            SESSIONS.put(session, user.uid);
            request.setCookie(SESSION_COOKIE, session);
            return null;
        });
        StubServer.route("gdmmUser/getUserInfo", LoginRoutes::currentUser);
        StubServer.route("gdmmUser/register", request -> {
            String phone = checkPhone(request.param("phone"));
            if (USERS.containsKey(phone)) {
                throw new StubServer.Fault(0, "该手机号已注册");
            }
            String password = checkPassword(request.param("password"));
            String inviter = request.param("inviterPhone");
            if (inviter != null && !inviter.isEmpty() && !USERS.containsKey(inviter)) {
                throw new StubServer.Fault(0, "推荐人不存在");
            }
            verify(phone, "register", request.param("vcode"), true);
            addUser(phone, password).inviterPhone = inviter;
            return null;
        });
        StubServer.route("gdmmUser/resetPwd", request -> {
            User user = USERS.get(checkPhone(request.param("phone")));
            String password = checkPassword(request.param("password"));
            verify(user == null ? null : user.phone, "findPwd", request.param("vcode"), true);
            user.password = password;
            return null;
        });
        StubServer.route("gdmmInvitationPreRegister/hasInvitationUid", request -> {
            Map<String, Object> info = new HashMap<>();
            String inviter = INVITATIONS.get(String.valueOf(request.param("phone")));
            info.put("inviterType", inviter == null ? 0 : 1);
            info.put("inviterPhone", inviter);
            return info;
        });
        // the carrier's gateway: a one-tap token back to the SIM's number (see CMCCSdk)
        StubServer.route("chuangLan/getMobile", request -> {
            String token = new String(Base64.getDecoder().decode(String.valueOf(request.param("token"))), StandardCharsets.UTF_8);
            if (!token.startsWith("cmcc:")) {
                throw new StubServer.Fault(0, "无效的一键登录令牌");
            }
            return Collections.singletonMap("mobile", token.substring(5));
        });
    }

    private static String checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new StubServer.Fault(0, "请输入正确的手机号");
        }
        return phone;
    }

    private static String checkPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw new StubServer.Fault(0, "密码须为6-20位");
        }
        return password;
    }

    private static void send(String phone, String type) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        CODES.put(phone, new String[]{type, code});
        System.out.println("[sms] " + phone + " " + type + " code " + code);
    }

    /** The code must be the last one texted to the phone, and of the type when one is named. */
    static void verify(String phone, String type, String code, boolean use) {
        String[] sent = phone == null ? null : CODES.get(phone);
        if (sent == null || (type != null && !type.equals(sent[0])) || !sent[1].equals(code)) {
            throw new StubServer.Fault(0, "验证码错误");
        }
        if (use) {
            CODES.remove(phone);
        }
    }
}
