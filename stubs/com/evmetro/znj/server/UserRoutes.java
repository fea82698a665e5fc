// Stand-in for the app's backend (see StubServer): the user centre's records — real-name
// authentications, help topics, tag applications, invitations, collections, food stamps and
// rewards, medals, auctions and their bids. Requests are the session user's (LoginRoutes).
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

    public static final class Auth {
        public String name;
        public String idNumber;
        public String date;
    }

    /** A row of a list: a help topic, an invited friend, a collection. */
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

    /** Sealed (each user bids once, paying the bid) unless rise (open bids going up by a step). */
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
        public int clickNum;
        public final List<String> images = new ArrayList<>();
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
        public String limitDate = "开通后一年";
        public String otherLimit = "开通后不可退款";

        Medal(String name, double price, String condition, String levelUp) {
            this.name = name;
            this.price = price;
            this.condition = condition;
            this.levelUp = levelUp;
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
    /** Real-name records, refused tries today, by uid. */
    public static final Map<Integer, Auth> AUTHS = new ConcurrentHashMap<>();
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
    private static final String H5 = StubServer.BASE + "h5/";

    static {
        MEDALS.add(new Medal("普通勋章", 10, "注册满30天", "发帖经验+10%"));
        MEDALS.add(new Medal("白银勋章", 50, "等级达到5级", "发帖经验+30%"));
        MEDALS.add(new Medal("黄金勋章", 100, "等级达到10级", "发帖经验+50%"));
        HELP_TOPICS.add(new Item("1", "如何实名认证？", H5 + "help/auth.html"));
        HELP_TOPICS.add(new Item("2", "粮票有什么用？", H5 + "help/foodStamp.html"));
    }

    private UserRoutes() {
    }

    private static int uid(StubServer.Request request) {
        return LoginRoutes.currentUser(request).uid;
    }

    private static StubServer.Fault fail(String msg) {
        return new StubServer.Fault(0, msg);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** Takes a real name for the user, or refuses it with 11001-11003. */
    static synchronized Object authenticate(int uid, String name, String idNumber) {
        if (AUTHS.containsKey(uid)) {
            throw fail("您已通过实名认证");
        }
        if (REFUSED.getOrDefault(uid, 0) >= MAX_REFUSED) {
            throw new StubServer.Fault(11002, "今日认证次数已用完");
        }
        String id = String.valueOf(idNumber).toUpperCase();
        if (AUTHS.values().stream().anyMatch(auth -> auth.idNumber.equals(id))) {
            throw new StubServer.Fault(11003, "该身份证号已认证过其他账号");
        }
        if (name == null || !name.equals(CITIZENS.get(id))) {
            REFUSED.merge(uid, 1, Integer::sum);
            throw new StubServer.Fault(11001, "姓名与身份证号不一致");
        }
        Auth auth = new Auth();
        auth.name = name;
        auth.idNumber = id;
        auth.date = now("yyyy-MM-dd");
        AUTHS.put(uid, auth);
        return null;
    }

    /** Ends the user's face verification: a real name when it passed. */
    private static Object verified(StubServer.Request request, String ticket, boolean passed) {
        String[] open = ticket == null ? null : VERIFYING.remove(ticket);
        int uid = uid(request);
        if (open == null || Integer.parseInt(open[0]) != uid) {
            throw fail("认证已失效，请重新认证");
        }
        if (!passed) {
            throw fail("人脸验证未通过");
        }
        return authenticate(uid, open[1], open[2]);
    }

    static void register() {
        registerAuctions();
        StubServer.route("realName/id", r -> authenticate(uid(r), r.param("name"), r.param("idNumber")));
        // A face verification opens a ticket for the name and number; the SDK's answer names it.
        String[][] kinds = {{"zmCertify", "bizNo"}, {"aliToken", "ticketId"}, {"tencentToken", "orderNo"}, {"kuangshiToken", "biz_token"}};
        for (String[] kind : kinds) {
            StubServer.route("realName/" + kind[0], r -> {
                String ticket = kind[0] + UUID.randomUUID();
                VERIFYING.put(ticket, new String[]{String.valueOf(uid(r)), r.param("name"), r.param("idNumber")});
                return map(kind[1], ticket, "token", ticket, "url", "https://openapi.alipay.com/certify?biz_no=" + ticket + "&return_url=znj://zmcertify");
            });
        }
        // 1: Alipay passed the certification and the server took the real name.
        StubServer.route("realName/zmResult", r -> verified(r, r.param("bizNo"), "true".equals(r.param("passed"))) == null ? 1 : 0);
        StubServer.route("realName/aliResult", r -> verified(r, r.param("ticketId"), true));
        StubServer.route("realName/tencentResult", r -> verified(r, r.param("orderNo"), true));
        // The liveness data is the SDK's capture for this very token.
        StubServer.route("realName/kuangshiResult", r -> verified(r, r.param("bizToken"), String.valueOf(r.param("bizToken"))
                .equals(new String(Base64.getDecoder().decode(String.valueOf(r.param("megliveData")))))));
        StubServer.route("help/list", r -> new ArrayList<>(HELP_TOPICS));
        StubServer.route("tag/apply", r -> {
            if (!TAG_APPLICANTS.add(uid(r))) {
                throw fail("您已提交过申请，请等待审核");
            }
            return null;
        });
        StubServer.route("invite/list", r -> {
            String phone = LoginRoutes.currentUser(r).phone;
            List<Item> friends = new ArrayList<>();
            for (LoginRoutes.User user : LoginRoutes.USERS.values()) {
                if (phone.equals(user.inviterPhone)) {
                    friends.add(new Item(null, user.nickName + "  " + user.phone.substring(0, 3) + "****" + user.phone.substring(7), null));
                }
            }
            return friends;
        });
        StubServer.route("invite/link", r -> H5 + "invite.html?inviter=" + LoginRoutes.currentUser(r).phone);
        // The collections are the goods' (GoodsRoutes, listed as "g" + id) and the forum's records
        // (ForumRoutes.COLLECTS: record id -> "uid/type/id").
        StubServer.route("collect/list", r -> {
            int uid = uid(r);
            List<Item> items = new ArrayList<>();
            new TreeMap<>(GoodsRoutes.COLLECTIONS).forEach((id, goods) -> {
                GoodsRoutes.Goods collected = GoodsRoutes.GOODS.get(goods[1]);
                if (goods[0] == uid && collected != null) {
                    items.add(new Item("g" + id, collected.goodsName, null));
                }
            });
            new TreeMap<>(ForumRoutes.COLLECTS).forEach((record, key) -> {
                if (key.startsWith(uid + "/")) {
                    items.add(new Item(record, collected(key.split("/")), null));
                }
            });
            return items;
        });
        StubServer.route("collect/cancel", r -> {
            int uid = uid(r);
            for (String id : String.valueOf(r.param("ids")).split(",")) {
                int[] goods = id.startsWith("g") ? GoodsRoutes.COLLECTIONS.get(Integer.valueOf(id.substring(1))) : null;
                if (goods != null && goods[0] == uid) {
                    GoodsRoutes.COLLECTIONS.remove(Integer.valueOf(id.substring(1)));
                } else if (!ForumRoutes.COLLECTS.getOrDefault(id, "").startsWith(uid + "/") || ForumRoutes.COLLECTS.remove(id) == null) {
                    throw fail("收藏不存在");
                }
            }
            return null;
        });
        StubServer.route("reward/do", r -> {
            int uid = uid(r);
            int to = r.intParam("uid");
            int amount = r.intParam("amount");
            if (amount <= 0 || to == uid || LoginRoutes.USERS.values().stream().noneMatch(user -> user.uid == to)) {
                throw fail("打赏失败");
            }
            synchronized (FOOD_STAMPS) {
                if (FOOD_STAMPS.getOrDefault(uid, 0) < amount) {
                    throw fail("粮票不足");
                }
                FOOD_STAMPS.merge(uid, -amount, Integer::sum);
                FOOD_STAMPS.merge(to, amount, Integer::sum);
            }
            return null;
        });
        StubServer.route("medal/list", r -> MEDALS);
        StubServer.route("medal/open", r -> {
            int uid = uid(r);
            int type = r.intParam("type");
            synchronized (MEDAL_HOLDERS) {
                if (type < 0 || type >= MEDALS.size() || MEDAL_HOLDERS.getOrDefault(uid, -1) >= type) {
                    throw fail("您已拥有该勋章");
                }
                pay(uid, MEDALS.get(type).price);
                MEDAL_HOLDERS.put(uid, type);
            }
            return null;
        });
    }

    /** What a collection names: a post's subject (type 1), a forum's name (7), else its id. */
    private static String collected(String[] key) {
        ForumRoutes.Post post = "1".equals(key[1]) ? ForumRoutes.POSTS.get(Integer.valueOf(key[2])) : null;
        ForumRoutes.Forum forum = "7".equals(key[1]) ? ForumRoutes.FORUMS.get(Integer.valueOf(key[2])) : null;
        return post != null ? post.subject : forum != null ? forum.name : key[2];
    }

    /** Takes an amount from the user's balance (PayRoutes), or refunds a negative one. */
    private static void pay(int uid, double amount) {
        synchronized (PayRoutes.BALANCES) {
            PayRoutes.Balance balance = PayRoutes.BALANCES.computeIfAbsent(uid, key -> new PayRoutes.Balance());
            if (balance.availableAmount < amount) {
                throw fail("余额不足");
            }
            balance.availableAmount -= amount;
        }
    }

    private static Auction auction(StubServer.Request request, boolean rise) {
        Auction auction = AUCTIONS.get(request.intParam("id"));
        if (auction == null || auction.rise != rise) {
            throw fail("拍品不存在");
        }
        return auction;
    }

    /** What both kinds of auction show; the images as ads (imageUrl, linkUrl). */
    private static Map<String, Object> shown(Auction auction, Object... more) {
        List<Map<String, Object>> images = new ArrayList<>();
        auction.images.forEach(url -> images.add(map("imageUrl", url, "linkUrl", url)));
        Map<String, Object> shown = map("name", auction.name, "images", images, "endTime", auction.endTime,
                "ended", System.currentTimeMillis() >= auction.endTime);
        shown.putAll(map(more));
        return shown;
    }

    /** A sealed auction as the user sees it; the highest bid is shown once it ends. */
    private static Map<String, Object> sealed(Auction auction, int uid) {
        double mine = auction.offers.stream().filter(offer -> offer.uid == uid).mapToDouble(offer -> offer.price).sum();
        double highest = auction.offers.stream().mapToDouble(offer -> offer.price).max().orElse(0);
        return shown(auction, "detail", auction.detail, "offerNum", auction.offers.size(), "clickNum", auction.clickNum,
                "stock", auction.stock, "fee", auction.fee, "myOffer", mine,
                "endPrice", System.currentTimeMillis() >= auction.endTime ? highest : 0);
    }

    private static Offer offer(LoginRoutes.User user, double price) {
        Offer offer = new Offer();
        offer.uid = user.uid;
        offer.nickName = user.nickName;
        offer.price = price;
        offer.time = now("MM-dd HH:mm:ss");
        return offer;
    }

    private static void registerAuctions() {
        StubServer.route("auction/detail", r -> {
            Auction auction = auction(r, false);
            synchronized (auction) {
                auction.clickNum++;
                return sealed(auction, uid(r));
            }
        });
        StubServer.route("auction/cancel", r -> {
            Auction auction = auction(r, false);
            int uid = uid(r);
            synchronized (auction) {
                Offer mine = auction.offers.stream().filter(offer -> offer.uid == uid).findFirst().orElse(null);
                if (System.currentTimeMillis() >= auction.endTime || mine == null) {
                    throw fail("没有可取消的出价");
                }
                auction.offers.remove(mine);
                pay(uid, -mine.price - auction.fee);
                return sealed(auction, uid);
            }
        });
        // A sealed bid is paid with the shipping fee from the balance, to be sent to one of the user's addresses.
        StubServer.route("auction/offer", r -> {
            Auction auction = auction(r, false);
            LoginRoutes.User user = LoginRoutes.currentUser(r);
            double price = Double.parseDouble(String.valueOf(r.param("price")));
            int addressId = r.intParam("addressId");
            if (PayRoutes.ADDRESSES.getOrDefault(user.uid, new ArrayList<>()).stream().noneMatch(address -> address.id == addressId)) {
                throw fail("请选择收货地址");
            }
            synchronized (auction) {
                if (System.currentTimeMillis() >= auction.endTime || price <= 0
                        || auction.offers.stream().anyMatch(offer -> offer.uid == user.uid)) {
                    throw fail("无法出价");
                }
                pay(user.uid, price + auction.fee);
                auction.offers.add(offer(user, price));
            }
            return null;
        });
        StubServer.route("riseAuction/detail", r -> {
            Auction auction = auction(r, true);
            synchronized (auction) {
                List<Map<String, Object>> offers = new ArrayList<>();
                for (int i = auction.offers.size() - 1; i >= 0; i--) {
                    Offer offer = auction.offers.get(i);
                    offers.add(map("nickName", offer.nickName, "price", offer.price, "time", offer.time));
                }
                return shown(auction, "startPrice", auction.startPrice, "addPrice", auction.addPrice,
                        "currentPrice", auction.offers.stream().mapToDouble(offer -> offer.price).max().orElse(0),
                        "timeLimit", auction.timeLimit, "gone", auction.gone, "offers", offers, "providerId", auction.providerId,
                        "ruleUrl", H5 + "auction/rule.html", "detailUrl", H5 + "auction/detail.html?id=" + auction.id);
            }
        });
        StubServer.route("riseAuction/offer", r -> {
            Auction auction = auction(r, true);
            LoginRoutes.User user = LoginRoutes.currentUser(r);
            double price = Double.parseDouble(String.valueOf(r.param("price")));
            synchronized (auction) {
                if (System.currentTimeMillis() >= auction.endTime || auction.gone) {
                    throw fail("拍卖已结束");
                }
                double current = auction.offers.stream().mapToDouble(offer -> offer.price).max().orElse(-1);
                double next = current < 0 ? auction.startPrice : current + auction.addPrice;
                if (price < next) {
                    throw fail(String.format(Locale.CHINA, "出价不能低于%.2f元", next));
                }
                auction.offers.add(offer(user, price));
            }
            return null;
        });
        StubServer.route("riseAuction/provider", r -> {
            Provider provider = PROVIDERS.get(r.intParam("id"));
            if (provider == null) {
                throw fail("机构不存在");
            }
            return provider;
        });
    }
}
