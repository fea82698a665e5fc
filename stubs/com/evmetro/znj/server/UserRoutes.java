// Stand-in for the app's backend (see StubServer): the user centre's records — real-name
// authentications, help topics, tag applications, invitations, collections, food stamps and
// rewards, medals, auctions and their offers. Requests are the session user's (LoginRoutes).
package com.evmetro.znj.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class UserRoutes {

    /** A real-name record. */
    public static final class Auth {
        public String name;
        public String idNumber;
        public String date;
    }

    /** Something to show in a list: a help topic, a collection. */
    public static final class Item {
        public String id;
        public String title;
        public String url;

        public Item(String id, String title, String url) {
            this.id = id;
            this.title = title;
            this.url = url;
        }
    }

    /** An auction: sealed (each user bids once, paying the bid) unless rise (open bids going up by a step). */
    public static final class Auction {
        public int id;
        public String name;
        public boolean rise;
        public long endTime;
        public String detail;
        public int stock;
        public double fee;
        public double startPrice;
        public double addPrice;
        public String timeLimit;
        public boolean gone;
        public int providerId;
        public final List<String> images = new ArrayList<>();
        public int clickNum;
        /** Bids in the order made. */
        public final List<Offer> offers = new ArrayList<>();
    }

    public static final class Offer {
        public int uid;
        public String nickName;
        public double price;
        public String time;
    }

    public static final class Medal {
        public String name;
        public double price;
        public String condition;
        public String levelUp;
        public String limitDate;
        public String otherLimit;

        Medal(String name, double price, String condition, String levelUp) {
            this.name = name;
            this.price = price;
            this.condition = condition;
            this.levelUp = levelUp;
            limitDate = "开通后一年";
            otherLimit = "开通后不可退款";
        }
    }

    public static final class Provider {
        public String icon;
        public String name;
        public String address;
        public String phone;
        public String intro;
    }

    /** Refused authentications a user may have a day; the next try answers 11002. */
    public static final int MAX_REFUSED = 3;

    /** Whom the public-security check knows: ID number -> name. */
    public static final Map<String, String> CITIZENS = new ConcurrentHashMap<>();
    /** Real-name records by uid. */
    public static final Map<Integer, Auth> AUTHS = new ConcurrentHashMap<>();
    /** Refused authentications today by uid. */
    public static final Map<Integer, Integer> REFUSED = new ConcurrentHashMap<>();
    /** Face verifications opened and not finished: ticket -> {uid, name, ID number}. */
    public static final Map<String, String[]> VERIFYING = new ConcurrentHashMap<>();

    public static final List<Item> HELP_TOPICS = new ArrayList<>();
    /** Users whose tag application waits for review. */
    public static final Set<Integer> TAG_APPLICANTS = ConcurrentHashMap.newKeySet();
    public static final Map<Integer, Integer> FOOD_STAMPS = new ConcurrentHashMap<>();

    /** Default, silver and gold; each user holds the highest opened. */
    public static final List<Medal> MEDALS = new ArrayList<>();
    public static final Map<Integer, Integer> MEDAL_HOLDERS = new ConcurrentHashMap<>();
    public static final Map<Integer, Auction> AUCTIONS = new ConcurrentHashMap<>();
    public static final Map<Integer, Provider> PROVIDERS = new ConcurrentHashMap<>();

    static {
        MEDALS.add(new Medal("普通勋章", 10, "注册满30天", "发帖经验+10%"));
        MEDALS.add(new Medal("白银勋章", 50, "等级达到5级", "发帖经验+30%"));
        MEDALS.add(new Medal("黄金勋章", 100, "等级达到10级", "发帖经验+50%"));
        HELP_TOPICS.add(new Item("1", "如何实名认证？", "http://127.0.0.1:18080/h5/help/auth.html"));
        HELP_TOPICS.add(new Item("2", "粮票有什么用？", "http://127.0.0.1:18080/h5/help/foodStamp.html"));
    }

    private UserRoutes() {
    }

    private static int uid(StubServer.Request request) {
        return LoginRoutes.currentUser(request).uid;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Takes a real name for the user, or refuses it with 11001-11003. */
    static synchronized void authenticate(int uid, String name, String idNumber) {
        if (AUTHS.containsKey(uid)) {
            throw new StubServer.Fault(0, "您已通过实名认证");
        }
        if (REFUSED.getOrDefault(uid, 0) >= MAX_REFUSED) {
            throw new StubServer.Fault(11002, "今日认证次数已用完");
        }
        String id = String.valueOf(idNumber).toUpperCase();
        for (Auth auth : AUTHS.values()) {
            if (auth.idNumber.equals(id)) {
                throw new StubServer.Fault(11003, "该身份证号已认证过其他账号");
            }
        }
        if (name == null || !name.equals(CITIZENS.get(id))) {
            REFUSED.merge(uid, 1, Integer::sum);
            throw new StubServer.Fault(11001, "姓名与身份证号不一致");
        }
        Auth auth = new Auth();
        auth.name = name;
        auth.idNumber = id;
        auth.date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        AUTHS.put(uid, auth);
    }

    /** Opens a face verification of the name and ID number for the user. */
    private static String verify(StubServer.Request request, String kind) {
        String ticket = kind + UUID.randomUUID().toString().replace("-", "");
        VERIFYING.put(ticket, new String[]{String.valueOf(uid(request)), request.param("name"), request.param("idNumber")});
        return ticket;
    }

    /** Ends the user's face verification: a real name when it passed. */
    private static void verified(StubServer.Request request, String ticket, boolean passed) {
        String[] open = ticket == null ? null : VERIFYING.get(ticket);
        int uid = uid(request);
        if (open == null || Integer.parseInt(open[0]) != uid) {
            throw new StubServer.Fault(0, "认证已失效，请重新认证");
        }
        VERIFYING.remove(ticket);
        if (!passed) {
            throw new StubServer.Fault(0, "人脸验证未通过");
        }
        authenticate(uid, open[1], open[2]);
    }

    static void register() {
        registerAuctions();
        StubServer.route("realName/id", request -> {
            authenticate(uid(request), request.param("name"), request.param("idNumber"));
            return null;
        });
        StubServer.route("realName/zmCertify", request -> {
            String bizNo = verify(request, "zm");
            return map("bizNo", bizNo, "url", "https://openapi.alipay.com/certify?biz_no=" + bizNo);
        });
        // 1: Alipay passed the certification and the server took the real name.
        StubServer.route("realName/zmResult", request -> {
            verified(request, request.param("bizNo"), "true".equals(request.param("passed")));
            return 1;
        });
        StubServer.route("realName/aliToken", request -> {
            String ticket = verify(request, "ali");
            return map("token", "rp" + ticket.hashCode(), "ticketId", ticket);
        });
        StubServer.route("realName/aliResult", request -> {
            verified(request, request.param("ticketId"), true);
            return null;
        });
        StubServer.route("realName/tencentToken", request -> {
            String orderNo = verify(request, "tx");
            return map("orderNo", orderNo, "sign", Integer.toHexString(orderNo.hashCode()));
        });
        StubServer.route("realName/tencentResult", request -> {
            verified(request, request.param("orderNo"), true);
            return null;
        });
        StubServer.route("realName/kuangshiToken", request -> map("biz_token", verify(request, "ks")));
        // The liveness data is the SDK's capture for this very token.
        StubServer.route("realName/kuangshiResult", request -> {
            String token = request.param("bizToken");
            String data = request.param("megliveData");
            verified(request, token, data != null && token.equals(new String(Base64.getDecoder().decode(data))));
            return null;
        });
        StubServer.route("realName/info", request -> {
            Auth auth = AUTHS.get(uid(request));
            if (auth == null) {
                throw new StubServer.Fault(0, "尚未实名认证");
            }
            return map("name", auth.name, "idNumber", auth.idNumber.substring(0, 3) + "***********" + auth.idNumber.substring(14),
                    "date", auth.date);
        });

        StubServer.route("help/list", request -> {
            synchronized (HELP_TOPICS) {
                return new ArrayList<>(HELP_TOPICS);
            }
        });
        StubServer.route("tag/apply", request -> {
            if (!TAG_APPLICANTS.add(uid(request))) {
                throw new StubServer.Fault(0, "您已提交过申请，请等待审核");
            }
            return null;
        });
        StubServer.route("invite/list", request -> {
            String phone = LoginRoutes.currentUser(request).phone;
            List<Map<String, Object>> friends = new ArrayList<>();
            for (LoginRoutes.User user : LoginRoutes.USERS.values()) {
                if (phone.equals(user.inviterPhone)) {
                    friends.add(map("nickName", user.nickName, "phone", user.phone.substring(0, 3) + "****" + user.phone.substring(7)));
                }
            }
            return friends;
        });
        StubServer.route("invite/link", request -> "http://127.0.0.1:18080/h5/invite.html?inviter=" + LoginRoutes.currentUser(request).phone);
        // The collections are the goods' (GoodsRoutes, listed as "g" + id) and the forum's records
        // (ForumRoutes.COLLECTS: record id -> "uid/type/id").
        StubServer.route("collect/list", request -> {
            int uid = uid(request);
            String owner = uid + "/";
            List<Item> items = new ArrayList<>();
            new TreeMap<>(GoodsRoutes.COLLECTIONS).forEach((id, goods) -> {
                GoodsRoutes.Goods collected = GoodsRoutes.GOODS.get(goods[1]);
                if (goods[0] == uid && collected != null) {
                    items.add(new Item("g" + id, collected.goodsName, null));
                }
            });
            new TreeMap<>(ForumRoutes.COLLECTS).forEach((record, key) -> {
                if (key.startsWith(owner)) {
                    items.add(new Item(record, collected(key.split("/")), null));
                }
            });
            return items;
        });
        StubServer.route("collect/cancel", request -> {
            String owner = uid(request) + "/";
            for (String id : String.valueOf(request.param("ids")).split(",")) {
                int[] goods = id.startsWith("g") ? GoodsRoutes.COLLECTIONS.get(Integer.valueOf(id.substring(1))) : null;
                if (goods != null && owner.equals(goods[0] + "/")) {
                    GoodsRoutes.COLLECTIONS.remove(Integer.valueOf(id.substring(1)));
                } else if (ForumRoutes.COLLECTS.getOrDefault(id, "").startsWith(owner)) {
                    ForumRoutes.COLLECTS.remove(id);
                } else {
                    throw new StubServer.Fault(0, "收藏不存在");
                }
            }
            return null;
        });
        StubServer.route("reward/foodStamps", request -> FOOD_STAMPS.getOrDefault(uid(request), 0));
        StubServer.route("reward/do", request -> {
            int uid = uid(request);
            int to = request.intParam("uid");
            int amount = request.intParam("amount");
            if (amount <= 0 || to == uid || LoginRoutes.USERS.values().stream().noneMatch(user -> user.uid == to)) {
                throw new StubServer.Fault(0, "打赏失败");
            }
            synchronized (FOOD_STAMPS) {
                if (FOOD_STAMPS.getOrDefault(uid, 0) < amount) {
                    throw new StubServer.Fault(0, "粮票不足");
                }
                FOOD_STAMPS.merge(uid, -amount, Integer::sum);
                FOOD_STAMPS.merge(to, amount, Integer::sum);
            }
            return null;
        });
    }

    private static Auction auction(StubServer.Request request, boolean rise) {
        Auction auction = AUCTIONS.get(request.intParam("id"));
        if (auction == null || auction.rise != rise) {
            throw new StubServer.Fault(0, "拍品不存在");
        }
        return auction;
    }

    private static boolean ended(Auction auction) {
        return System.currentTimeMillis() >= auction.endTime;
    }

    private static List<Map<String, Object>> images(Auction auction) {
        List<Map<String, Object>> images = new ArrayList<>();
        for (String url : auction.images) {
            images.add(map("imageUrl", url, "linkUrl", url));
        }
        return images;
    }

    /** Takes an amount from the user's balance (PayRoutes), or refunds a negative one. */
    private static void pay(int uid, double amount) {
        synchronized (PayRoutes.BALANCES) {
            PayRoutes.Balance balance = PayRoutes.BALANCES.computeIfAbsent(uid, key -> new PayRoutes.Balance());
            if (balance.availableAmount < amount) {
                throw new StubServer.Fault(0, "余额不足");
            }
            balance.availableAmount -= amount;
        }
    }

    /** A sealed auction as the user sees it; the highest bid is shown once it ends. */
    private static Map<String, Object> sealed(Auction auction, int uid) {
        double mine = 0;
        double highest = 0;
        int bids = 0;
        for (Offer offer : auction.offers) {
            bids++;
            highest = Math.max(highest, offer.price);
            mine = offer.uid == uid ? offer.price : mine;
        }
        boolean ended = ended(auction);
        return map("name", auction.name, "images", images(auction), "endTime", auction.endTime, "ended", ended,
                "detail", auction.detail, "offerNum", bids, "clickNum", auction.clickNum, "stock", auction.stock,
                "fee", auction.fee, "myOffer", mine, "endPrice", ended ? highest : 0);
    }

    private static Map<String, Object> rising(Auction auction) {
        List<Map<String, Object>> offers = new ArrayList<>();
        double current = 0;
        for (int i = auction.offers.size() - 1; i >= 0; i--) {
            Offer offer = auction.offers.get(i);
            current = Math.max(current, offer.price);
            offers.add(map("nickName", offer.nickName, "price", offer.price, "time", offer.time));
        }
        return map("name", auction.name, "images", images(auction), "endTime", auction.endTime, "ended", ended(auction),
                "startPrice", auction.startPrice, "addPrice", auction.addPrice, "currentPrice", current,
                "timeLimit", auction.timeLimit, "gone", auction.gone, "offers", offers, "providerId", auction.providerId,
                "ruleUrl", "http://127.0.0.1:18080/h5/auction/rule.html",
                "detailUrl", "http://127.0.0.1:18080/h5/auction/detail.html?id=" + auction.id);
    }

    private static Offer offer(LoginRoutes.User user, double price) {
        Offer offer = new Offer();
        offer.uid = user.uid;
        offer.nickName = user.nickName;
        offer.price = price;
        offer.time = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        return offer;
    }

    private static void registerAuctions() {
        StubServer.route("auction/detail", request -> {
            Auction auction = auction(request, false);
            synchronized (auction) {
                auction.clickNum++;
                return sealed(auction, uid(request));
            }
        });
        StubServer.route("auction/cancel", request -> {
            Auction auction = auction(request, false);
            int uid = uid(request);
            synchronized (auction) {
                Offer mine = auction.offers.stream().filter(offer -> offer.uid == uid).findFirst().orElse(null);
                if (ended(auction) || mine == null) {
                    throw new StubServer.Fault(0, "没有可取消的出价");
                }
                auction.offers.remove(mine);
                pay(uid, -mine.price - auction.fee);
                return sealed(auction, uid);
            }
        });
        // A sealed bid is paid with the shipping fee from the balance, to be sent to one of the user's addresses.
        StubServer.route("auction/offer", request -> {
            Auction auction = auction(request, false);
            LoginRoutes.User user = LoginRoutes.currentUser(request);
            double price = Double.parseDouble(String.valueOf(request.param("price")));
            int addressId = request.intParam("addressId");
            if (PayRoutes.ADDRESSES.getOrDefault(user.uid, new ArrayList<>()).stream().noneMatch(address -> address.id == addressId)) {
                throw new StubServer.Fault(0, "请选择收货地址");
            }
            synchronized (auction) {
                if (ended(auction) || price <= 0 || auction.offers.stream().anyMatch(offer -> offer.uid == user.uid)) {
                    throw new StubServer.Fault(0, "无法出价");
                }
                pay(user.uid, price + auction.fee);
                auction.offers.add(offer(user, price));
            }
            return null;
        });
        StubServer.route("medal/list", request -> MEDALS);
        StubServer.route("medal/open", request -> {
            int uid = uid(request);
            int type = request.intParam("type");
            synchronized (MEDAL_HOLDERS) {
                if (type < 0 || type >= MEDALS.size() || MEDAL_HOLDERS.getOrDefault(uid, -1) >= type) {
                    throw new StubServer.Fault(0, "您已拥有该勋章");
                }
                pay(uid, MEDALS.get(type).price);
                MEDAL_HOLDERS.put(uid, type);
            }
            return null;
        });
        StubServer.route("riseAuction/detail", request -> {
            Auction auction = auction(request, true);
            synchronized (auction) {
                return rising(auction);
            }
        });
        StubServer.route("riseAuction/offer", request -> {
            Auction auction = auction(request, true);
            LoginRoutes.User user = LoginRoutes.currentUser(request);
            double price = Double.parseDouble(String.valueOf(request.param("price")));
            synchronized (auction) {
                if (ended(auction) || auction.gone) {
                    throw new StubServer.Fault(0, "拍卖已结束");
                }
                double current = auction.offers.stream().mapToDouble(offer -> offer.price).max().orElse(-1);
                double next = current < 0 ? auction.startPrice : current + auction.addPrice;
                if (price < next) {
                    throw new StubServer.Fault(0, String.format(Locale.CHINA, "出价不能低于%.2f元", next));
                }
                auction.offers.add(offer(user, price));
            }
            return null;
        });
        StubServer.route("riseAuction/provider", request -> {
            Provider provider = PROVIDERS.get(request.intParam("id"));
            if (provider == null) {
                throw new StubServer.Fault(0, "机构不存在");
            }
            return provider;
        });
    }

    /** What a collection names: a post's subject (type 1), a forum's name (7), else its id. */
    private static String collected(String[] key) {
        ForumRoutes.Post post = "1".equals(key[1]) ? ForumRoutes.POSTS.get(Integer.valueOf(key[2])) : null;
        ForumRoutes.Forum forum = "7".equals(key[1]) ? ForumRoutes.FORUMS.get(Integer.valueOf(key[2])) : null;
        return post != null ? post.subject : forum != null ? forum.name : key[2];
    }
}
