// Stand-in for the app's backend (see StubServer): shops, goods, carts, collections, reminders, sign-ins, messages.
package com.evmetro.znj.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.njgdmm.lib.tools.MMTools;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class GoodsRoutes {

    public static final class Shop {
        public int shopId;
        public String shopName;
        public String imgurl;
        public String introduceUrl;
        public int goodsNum;
        public int salesNum;
    }

    /** One standard of a goods item; times in seconds, buyPassword the MD5 of the password. */
    public static final class Product {
        public int productId;
        public int goodsId;
        public String goodsName;
        public String standardName;
        public String imgUrl;
        public double price;
        public double originalPrice;
        public int stock;
        public int status = 1;
        public long startTime;
        public long endTime = Long.MAX_VALUE / 2;
        public long systemTime;
        public String buyPassword;
    }

    public static final class Goods {
        public int goodsId;
        public int shopId;
        /** 18: rush purchase */
        public int catId;
        public int zoneId;
        public String zoneName;
        public String goodsName;
        public String goodsDesc;
        public int isPhysical = 1;
        public int salesNum;
        public List<String> images = new ArrayList<>();
        public List<Product> productList = new ArrayList<>();
    }

    public static final class Message {
        public boolean mine;
        public String content;
    }

    public static final Map<Integer, Shop> SHOPS = new ConcurrentHashMap<>();
    public static final Map<Integer, Goods> GOODS = new ConcurrentHashMap<>();
    /** collectId -> {uid, goodsId} */
    public static final Map<Integer, int[]> COLLECTIONS = new ConcurrentHashMap<>();
    /** uid -> cart lines {productId, num}, in the order added */
    public static final Map<Integer, List<int[]>> CARTS = new ConcurrentHashMap<>();
    /** "uid/goodsId" of the snap-ups users are reminded of. */
    public static final Set<String> REMINDS = ConcurrentHashMap.newKeySet();
    /** sign of a checked direct purchase -> productId; the order it makes hands the sign in. */
    public static final Map<String, Integer> BUY_SIGNS = new ConcurrentHashMap<>();
    /** uid -> the days the user signed in */
    public static final Map<Integer, Set<LocalDate>> SIGN_INS = new ConcurrentHashMap<>();
    public static volatile double signReward = 0.5;
    /** "uid/shopId" -> the talk between a user and a shop */
    public static final Map<String, List<Message>> MESSAGES = new ConcurrentHashMap<>();
    /** keyword -> times searched; the most searched are the hot words */
    public static final Map<String, Integer> SEARCHES = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(10000);
    private static final Gson GSON = new Gson();

    private GoodsRoutes() {
    }

    public static Shop addShop(String name) {
        Shop shop = new Shop();
        shop.shopId = NEXT_ID.incrementAndGet();
        shop.shopName = name;
        shop.introduceUrl = StubServer.BASE + "shop/introduce.html?shopId=" + shop.shopId;
        SHOPS.put(shop.shopId, shop);
        return shop;
    }

    /** A goods item of the shop with one standard. */
    public static Goods addGoods(Shop shop, String name, double price, int stock) {
        Goods goods = new Goods();
        goods.goodsId = NEXT_ID.incrementAndGet();
        goods.shopId = shop.shopId;
        goods.goodsName = name;
        addProduct(goods, "默认", price, stock);
        GOODS.put(goods.goodsId, goods);
        return goods;
    }

    public static Product addProduct(Goods goods, String standard, double price, int stock) {
        Product product = new Product();
        product.productId = NEXT_ID.incrementAndGet();
        product.goodsId = goods.goodsId;
        product.goodsName = goods.goodsName;
        product.standardName = standard;
        product.price = price;
        product.originalPrice = price;
        product.stock = stock;
        goods.productList.add(product);
        PayRoutes.Product sold = new PayRoutes.Product();
        sold.id = product.productId;
        sold.shopId = goods.shopId;
        sold.shopName = SHOPS.get(goods.shopId).shopName;
        sold.name = goods.goodsName;
        sold.price = price;
        sold.physical = goods.isPhysical == 1;
        PayRoutes.PRODUCTS.put(sold.id, sold);
        return product;
    }

    public static Product product(int productId) {
        for (Goods goods : GOODS.values()) {
            for (Product product : goods.productList) {
                if (product.productId == productId) {
                    return product;
                }
            }
        }
        throw new StubServer.Fault(0, "商品不存在");
    }

    private static Goods goods(int goodsId) {
        Goods goods = GOODS.get(goodsId);
        if (goods == null) {
            throw new StubServer.Fault(0, "商品不存在");
        }
        return goods;
    }

    private static Integer uidOrNull(StubServer.Request request) {
        try {
            return LoginRoutes.currentUser(request).uid;
        } catch (StubServer.Fault notLoggedIn) {
            return null;
        }
    }

    private static int uid(StubServer.Request request) {
        return LoginRoutes.currentUser(request).uid;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject product(Product product, Goods goods) {
        product.systemTime = now();
        JsonObject json = GSON.toJsonTree(product).getAsJsonObject();
        json.addProperty("imgUrl", goods.images.isEmpty() ? product.imgUrl : goods.images.get(0));
        json.addProperty("isPhysical", goods.isPhysical);
        json.addProperty("shopId", goods.shopId);
        json.addProperty("shopName", SHOPS.get(goods.shopId).shopName);
        return json;
    }

    private static int collectId(Integer uid, int goodsId) {
        for (Map.Entry<Integer, int[]> e : COLLECTIONS.entrySet()) {
            if (uid != null && e.getValue()[0] == uid && e.getValue()[1] == goodsId) {
                return e.getKey();
            }
        }
        return 0;
    }

    private static List<int[]> cart(int uid) {
        return CARTS.computeIfAbsent(uid, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    static void register() {
        StubServer.route("gdmmGoods/detail", request -> {
            Goods goods = goods(request.intParam("goodsId"));
            Integer uid = uidOrNull(request);
            JsonObject json = GSON.toJsonTree(goods).getAsJsonObject();
            json.add("productList", GSON.toJsonTree(goods.productList.stream().map(p -> product(p, goods)).toArray()));
            json.addProperty("shopName", SHOPS.get(goods.shopId).shopName);
            json.addProperty("freightFee", PayRoutes.PRODUCTS.get(goods.productList.get(0).productId).logisticsFee);
            json.addProperty("collectId", collectId(uid, goods.goodsId));
            json.addProperty("remind", REMINDS.contains(uid + "/" + goods.goodsId));
            json.addProperty("couponCount", PayRoutes.OFFERED_COUPONS.size());
            json.addProperty("cartCount", uid == null ? 0 : cart(uid).size());
            return json;
        });
        StubServer.route("gdmmGoods/hotWords", request ->
                SEARCHES.keySet().stream().sorted(Comparator.comparing(k -> -SEARCHES.get(k))).limit(10).toArray());
        // searchType 2 matches shop names; hot: most sold first
        StubServer.route("gdmmGoods/list", request -> {
            int shopId = request.intParam("shopId");
            int zoneId = request.intParam("zoneId");
            String keyword = request.param("keyword") == null ? "" : request.param("keyword");
            if (!keyword.isEmpty()) SEARCHES.merge(keyword, 1, Integer::sum);
            List<Goods> found = new ArrayList<>();
            for (Goods goods : GOODS.values()) {
                String shopName = SHOPS.get(goods.shopId).shopName;
                if ((shopId == 0 || goods.shopId == shopId) && (zoneId == 0 || goods.zoneId == zoneId)
                        && ("2".equals(request.param("searchType")) ? shopName : goods.goodsName).contains(keyword)) {
                    found.add(goods);
                }
            }
            found.sort(Comparator.comparingInt((Goods g) -> "1".equals(request.param("hot")) ? -g.salesNum : g.goodsId));
            List<JsonObject> list = new ArrayList<>();
            found.forEach(g -> list.add(product(g.productList.get(0), g)));
            return list;
        });
        StubServer.route("gdmmGoods/checkBuy", request -> {
            uid(request);
            Product product = product(request.intParam("productId"));
            Goods goods = goods(product.goodsId);
            if (product.status != 1 || product.stock < Math.max(1, request.intParam("num"))) {
                throw new StubServer.Fault(0, "商品库存不足");
            }
            if (now() < product.startTime || now() >= product.endTime) {
                throw new StubServer.Fault(0, "不在抢购时间内");
            }
            if (goods.catId == 18 && product.buyPassword != null && !product.buyPassword.isEmpty()
                    && !product.buyPassword.equals(MMTools.encryption(String.valueOf(request.param("buyPassword"))))) {
                throw new StubServer.Fault(0, "购买密码错误");
            }
            String sign = UUID.randomUUID().toString();
            BUY_SIGNS.put(sign, product.productId);
            return Collections.singletonMap("sign", sign);
        });
        StubServer.route("gdmmGoods/remind", request -> {
            REMINDS.add(uid(request) + "/" + goods(request.intParam("goodsId")).goodsId);
            return null;
        });
        StubServer.route("gdmmCollection/add", request -> {
            int uid = uid(request);
            int goodsId = goods(request.intParam("goodsId")).goodsId;
            int collectId = collectId(uid, goodsId);
            if (collectId == 0) {
                collectId = NEXT_ID.incrementAndGet();
                COLLECTIONS.put(collectId, new int[]{uid, goodsId});
            }
            return Collections.singletonMap("collectId", collectId);
        });
        StubServer.route("gdmmCollection/cancel", request -> {
            int[] collection = COLLECTIONS.get(request.intParam("collectId"));
            if (collection == null || collection[0] != uid(request)) {
                throw new StubServer.Fault(0, "收藏不存在");
            }
            COLLECTIONS.remove(request.intParam("collectId"));
            return null;
        });
        StubServer.route("gdmmCart/add", request -> {
            List<int[]> cart = cart(uid(request));
            Product product = product(request.intParam("productId"));
            int num = Math.max(1, request.intParam("num"));
            synchronized (cart) {
                int[] line = cart.stream().filter(l -> l[0] == product.productId).findFirst().orElse(null);
                if (product.status != 1 || product.stock < num + (line == null ? 0 : line[1])) {
                    throw new StubServer.Fault(0, "商品库存不足");
                }
                if (line == null) {
                    cart.add(new int[]{product.productId, num});
                } else {
                    line[1] += num;
                }
                return cart.size();
            }
        });
        StubServer.route("gdmmCart/list", request -> {
            List<JsonObject> list = new ArrayList<>();
            for (int[] line : new ArrayList<>(cart(uid(request)))) {
                Product product = product(line[0]);
                JsonObject item = product(product, goods(product.goodsId));
                item.addProperty("num", line[1]);
                list.add(item);
            }
            return list;
        });
        StubServer.route("gdmmCoupons/offered", request -> {
            Integer uid = uidOrNull(request);
            List<PayRoutes.Coupon> held = uid == null ? new ArrayList<>() : PayRoutes.USER_COUPONS.getOrDefault(uid, new ArrayList<>());
            List<JsonObject> list = new ArrayList<>();
            for (PayRoutes.Coupon coupon : PayRoutes.OFFERED_COUPONS.values()) {
                JsonObject json = GSON.toJsonTree(coupon).getAsJsonObject();
                json.addProperty("obtained", held.stream().anyMatch(c -> c.id == coupon.id));
                list.add(json);
            }
            return list;
        });
        StubServer.route("gdmmShop/info", request -> {
            Shop shop = SHOPS.get(request.intParam("shopId"));
            if (shop == null) {
                throw new StubServer.Fault(0, "店铺不存在");
            }
            shop.goodsNum = (int) GOODS.values().stream().filter(g -> g.shopId == shop.shopId).count();
            shop.salesNum = GOODS.values().stream().filter(g -> g.shopId == shop.shopId).mapToInt(g -> g.salesNum).sum();
            return shop;
        });
        StubServer.route("gdmmSign/home", request -> {
            int uid = uid(request);
            JsonObject json = new JsonObject();
            json.addProperty("balance", PayRoutes.BALANCES.getOrDefault(uid, new PayRoutes.Balance()).availableAmount);
            json.addProperty("signed", SIGN_INS.getOrDefault(uid, Collections.emptySet()).contains(LocalDate.now()));
            return json;
        });
        StubServer.route("gdmmSign/sign", request -> {
            int uid = uid(request);
            if (!SIGN_INS.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet()).add(LocalDate.now())) {
                throw new StubServer.Fault(0, "今天已经签到过了");
            }
            PayRoutes.BALANCES.computeIfAbsent(uid, k -> new PayRoutes.Balance()).availableAmount += signReward;
            return Collections.singletonMap("reward", signReward);
        });
        StubServer.route("gdmmMessage/list", request ->
                MESSAGES.getOrDefault(uid(request) + "/" + request.intParam("shopId"), new ArrayList<>()));
        StubServer.route("gdmmMessage/send", request -> {
            String content = request.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new StubServer.Fault(0, "消息不能为空");
            }
            Message message = new Message();
            message.mine = true;
            message.content = content;
            MESSAGES.computeIfAbsent(uid(request) + "/" + request.intParam("shopId"),
                    k -> Collections.synchronizedList(new ArrayList<>())).add(message);
            return message;
        });
    }
}
