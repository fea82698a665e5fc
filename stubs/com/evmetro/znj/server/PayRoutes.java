// Stand-in for the app's backend (see StubServer): the user's balance, the payment methods, orders
// and what pays them (recharges, goods, bills, scanned shops), addresses, cash coupons, vouchers and
// the water / electric / gas bills. The user is the one of the request's login session.
package com.evmetro.znj.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PayRoutes {

    public static final String PAY_HOST = "http://127.0.0.1:18080/";

    public static final class Payment {
        public int payId;
        public String payName;

        public Payment(int payId, String payName) {
            this.payId = payId;
            this.payName = payName;
        }
    }

    public static final class Balance {
        public double availableAmount;
        public double freezeAmount;
    }

    /** Goods on sale; physical goods are sent and cost their shipping fee. */
    public static final class Product {
        public int id;
        public int shopId;
        public String shopName;
        public String name;
        public double price;
        public double logisticsFee;
        public boolean physical = true;
    }

    public static final class Address {
        public int id;
        public String name;
        public String phone;
        public String address;
    }

    public static final class Coupon {
        public int id;
        public double amount;
        public double minAmount;
        public String category;
        public String desc;
        public long endTime;
        public transient boolean used;
    }

    /** One line of an order, as the app reads an OrderInfo. */
    public static final class Line {
        public int shopId;
        public String shopName;
        public int productId;
        public String productName;
        public int productNum;
        public double price;
        public double logisticsFee;
        public String orderSn;
        public long addTime;
    }

    /** type: 1 a recharge, 2 goods, 3 a bill, 4 a scanned shop. */
    public static final class Order {
        public int id;
        public int uid;
        public int type;
        public String sn;
        public double amount;
        public int payMethodId;
        public boolean paid;
        public String note;
        public List<Line> lines = new ArrayList<>();
        /** Where goods that are sent go. */
        public Address address;
    }

    /** An account number at the water (1), electric (2) or gas (3) company, kept by the user. */
    public static final class BillAccount {
        public int id;
        public int type;
        public String account;
        public String groupId;
        public String groupName;
    }

    /** The vouchers of a voucher order, by code; a code is true once used. */
    public static final class Vouchers {
        public int uid;
        public String goodsName;
        public long endTime;
        public Map<String, Boolean> codes = new HashMap<>();
    }

    public static final Map<Integer, Balance> BALANCES = new ConcurrentHashMap<>();
    /** The payment methods of each service. */
    public static final Map<String, List<Payment>> PAYMENTS = new ConcurrentHashMap<>();
    public static final Map<Integer, Product> PRODUCTS = new ConcurrentHashMap<>();
    public static final Map<Integer, List<Address>> ADDRESSES = new ConcurrentHashMap<>();
    /** Coupons on offer, and those each user holds. */
    public static final Map<Integer, Coupon> OFFERED_COUPONS = new ConcurrentHashMap<>();
    public static final Map<Integer, List<Coupon>> USER_COUPONS = new ConcurrentHashMap<>();
    public static final Map<Integer, Order> ORDERS = new ConcurrentHashMap<>();
    /** What each company's account number owes ("type/account" -> amount); unknown numbers have no entry. */
    public static final Map<String, String> BILLS = new ConcurrentHashMap<>();
    /** The bill types open here. */
    public static final Set<Integer> BILL_SERVICES = ConcurrentHashMap.newKeySet();
    public static final Map<Integer, List<BillAccount>> BILL_ACCOUNTS = new ConcurrentHashMap<>();
    /** Each user's groups of accounts, by id. */
    public static final Map<Integer, Map<String, String>> GROUPS = new ConcurrentHashMap<>();
    /** Users who confirmed a texted code before paying a bill; the next bill order uses it up. */
    public static final Set<Integer> BILL_VERIFIED = ConcurrentHashMap.newKeySet();
    /** Voucher orders by order id, and the QR codes made to use vouchers, by content. */
    public static final Map<Integer, Vouchers> VOUCHERS = new ConcurrentHashMap<>();
    public static final Map<String, List<String>> VOUCHER_QRCODES = new ConcurrentHashMap<>();

    private static final AtomicInteger NEXT_ID = new AtomicInteger(100);
    private static final Gson GSON = new Gson();

    private PayRoutes() {
    }

    private static int uid(StubServer.Request request) {
        return LoginRoutes.currentUser(request).uid;
    }

    private static double amount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            throw new StubServer.Fault(0, "金额格式错误");
        }
    }

    private static void checkPayment(String service, int payMethodId) {
        for (Payment payment : PAYMENTS.getOrDefault(service, new ArrayList<>())) {
            if (payment.payId == payMethodId) {
                return;
            }
        }
        throw new StubServer.Fault(0, "请选择支付方式");
    }

    private static Order newOrder(int uid, int type, int payMethodId) {
        Order order = new Order();
        order.id = NEXT_ID.incrementAndGet();
        order.uid = uid;
        order.type = type;
        order.sn = "P" + System.currentTimeMillis() + order.id;
        order.payMethodId = payMethodId;
        return order;
    }

    private static Line addLine(Order order, String name, int num, double price) {
        Line line = new Line();
        line.productName = name;
        line.productNum = num;
        line.price = price;
        line.orderSn = order.sn + "-" + (order.lines.size() + 1);
        line.addTime = System.currentTimeMillis() / 1000;
        order.lines.add(line);
        return line;
    }

    /** The answer to an order's creation: {orderInfo: {orderIdForBank, parentOrderSn, amountAll, orderInfoList}}. */
    private static Map<String, Object> created(Order order) {
        ORDERS.put(order.id, order);
        Map<String, Object> info = new HashMap<>();
        info.put("orderIdForBank", order.id);
        info.put("parentOrderSn", order.sn);
        info.put("amountAll", order.amount);
        info.put("orderInfoList", order.lines);
        return java.util.Collections.singletonMap("orderInfo", info);
    }

    private static Product product(int id) {
        Product product = PRODUCTS.get(id);
        if (product == null) {
            throw new StubServer.Fault(0, "商品已下架");
        }
        return product;
    }

    private static Address address(int uid, int id) {
        for (Address address : ADDRESSES.getOrDefault(uid, new ArrayList<>())) {
            if (address.id == id) {
                return address;
            }
        }
        throw new StubServer.Fault(0, "请选择收货地址");
    }

    /** The goods of an order list sent as JSON ([{productId, productNum}]), priced here. */
    private static List<Line> goods(String orders) {
        List<Line> lines = new ArrayList<>();
        for (JsonElement item : GSON.fromJson(orders, JsonArray.class)) {
            JsonObject object = item.getAsJsonObject();
            Product product = product(object.get("productId").getAsInt());
            Line line = new Line();
            line.shopId = product.shopId;
            line.shopName = product.shopName;
            line.productId = product.id;
            line.productName = product.name;
            line.productNum = object.get("productNum").getAsInt();
            line.price = product.price;
            line.logisticsFee = product.physical ? product.logisticsFee : 0;
            lines.add(line);
        }
        return lines;
    }

    private static List<Coupon> usableCoupons(int uid, double goodsAmount) {
        long now = System.currentTimeMillis() / 1000;
        List<Coupon> usable = new ArrayList<>();
        for (Coupon coupon : USER_COUPONS.getOrDefault(uid, new ArrayList<>())) {
            if (!coupon.used && coupon.endTime > now && coupon.minAmount <= goodsAmount) {
                usable.add(coupon);
            }
        }
        return usable;
    }

    /**
     * A goods order: its lines priced here, shipping for what is sent (to one of the user's
     * addresses), less the chosen coupons, which take the goods' amount at most.
     */
    private static Map<String, Object> goodsOrder(StubServer.Request request, List<Line> lines) {
        int uid = uid(request);
        checkPayment("gdmmOrder", request.intParam("payMethodId"));
        Order order = newOrder(uid, 2, request.intParam("payMethodId"));
        double goods = 0;
        double shipping = 0;
        for (Line line : lines) {
            goods += line.price * line.productNum;
            shipping += line.logisticsFee;
            line.orderSn = order.sn + "-" + (order.lines.size() + 1);
            line.addTime = System.currentTimeMillis() / 1000;
            order.lines.add(line);
        }
        if (shipping > 0) {
            order.address = address(uid, request.intParam("addressId"));
        }
        double off = 0;
        List<Coupon> usable = usableCoupons(uid, goods);
        String ids = request.param("couponIds");
        for (String id : ids == null || ids.isEmpty() ? new String[0] : ids.split(",")) {
            Coupon coupon = usable.stream().filter(c -> String.valueOf(c.id).equals(id)).findFirst()
                    .orElseThrow(() -> new StubServer.Fault(0, "现金券不可用"));
            coupon.used = true;
            off += coupon.amount;
        }
        order.amount = goods - Math.min(off, goods) + shipping;
        order.note = request.param("remark") != null ? request.param("remark") : request.param("notes");
        return created(order);
    }

    private static BillAccount billAccount(int uid, int id) {
        for (BillAccount account : BILL_ACCOUNTS.getOrDefault(uid, new ArrayList<>())) {
            if (account.id == id) {
                return account;
            }
        }
        throw new StubServer.Fault(0, "户号不存在");
    }

    /** A bill type not open here answers 13001. */
    private static void checkBillService(int type) {
        if (!BILL_SERVICES.contains(type)) {
            throw new StubServer.Fault(13001, "该业务暂未开通，敬请期待");
        }
    }

    private static String due(int type, String account) {
        String money = BILLS.get(type + "/" + account);
        if (money == null) {
            throw new StubServer.Fault(13002, "未查询到该户号");
        }
        return money;
    }

    static void register() {
        StubServer.route("gdmmUserAccount/get", request -> {
            Balance balance = BALANCES.computeIfAbsent(uid(request), k -> new Balance());
            Map<String, Object> info = new HashMap<>();
            info.put("availableAmount", balance.availableAmount);
            info.put("freezeAmount", balance.freezeAmount);
            info.put("totalAmount", balance.availableAmount + balance.freezeAmount);
            return info;
        });
        for (String service : new String[]{"gdmmUserAccount", "gdmmOrder", "gdmmBianmin", "gdmmScanPay"}) {
            StubServer.route(service + "/payMethod", request -> PAYMENTS.getOrDefault(service, new ArrayList<>()));
        }
        // Methods 7 and 9 pay on the bank's own page, so the order carries its address.
        StubServer.route("gdmmUserAccount/recharge", request -> {
            int uid = uid(request);
            double amount = amount(request.param("amount"));
            if (amount < 1) {
                throw new StubServer.Fault(0, "充值金额不能少于1元");
            }
            int payMethodId = request.intParam("payMethodId");
            checkPayment("gdmmUserAccount", payMethodId);
            Order order = newOrder(uid, 1, payMethodId);
            order.amount = amount;
            ORDERS.put(order.id, order);
            Map<String, Object> info = new HashMap<>();
            info.put("orderId", order.id);
            info.put("bankUrl", payMethodId == 7 || payMethodId == 9 ? PAY_HOST + "bank/" + order.sn : null);
            return info;
        });
        StubServer.route("gdmmPay/params", request -> {
            Order order = ORDERS.get(request.intParam("orderId"));
            if (order == null || order.uid != uid(request) || order.type != request.intParam("type")) {
                throw new StubServer.Fault(0, "订单不存在");
            }
            if (order.paid) {
                throw new StubServer.Fault(0, "订单已支付");
            }
            return java.util.Collections.singletonMap("payUrl",
                    PAY_HOST + "pay/" + order.sn + "?payMethodId=" + request.intParam("payMethodId"));
        });
        StubServer.route("gdmmAddress/default", request -> {
            List<Address> addresses = ADDRESSES.getOrDefault(uid(request), new ArrayList<>());
            if (addresses.isEmpty()) {
                throw new StubServer.Fault(0, "请先添加收货地址");
            }
            return addresses.get(0);
        });
        StubServer.route("gdmmCoupons/count", request -> {
            double goods = 0;
            for (Line line : goods(request.param("orders"))) {
                goods += line.price * line.productNum;
            }
            return usableCoupons(uid(request), goods).size();
        });
        StubServer.route("gdmmOrder/shippingFee", request -> {
            address(uid(request), request.intParam("addressId"));
            return goods(request.param("orders"));
        });
        StubServer.route("gdmmOrder/buyNow", request -> {
            Line line = goods("[{\"productId\":" + request.intParam("productId")
                    + ",\"productNum\":" + request.intParam("productNum") + "}]").get(0);
            List<Line> lines = new ArrayList<>();
            lines.add(line);
            return goodsOrder(request, lines);
        });
        StubServer.route("gdmmOrder/cart", request -> goodsOrder(request, goods(request.param("orders"))));
        StubServer.route("gdmmScanPay/order", request -> {
            int uid = uid(request);
            double amount = amount(request.param("amount"));
            if (amount <= 0) {
                throw new StubServer.Fault(0, "请输入付款金额");
            }
            checkPayment("gdmmScanPay", request.intParam("payMethodId"));
            Order order = newOrder(uid, 4, request.intParam("payMethodId"));
            order.amount = amount;
            addLine(order, "扫码付款", 1, amount).shopId = request.intParam("shopId");
            return created(order);
        });
        StubServer.route("gdmmCoupons/list", request -> {
            long now = System.currentTimeMillis() / 1000;
            boolean expired = request.intParam("expired") == 1;
            List<Coupon> list = new ArrayList<>();
            for (Coupon coupon : USER_COUPONS.getOrDefault(uid(request), new ArrayList<>())) {
                if (!coupon.used && (coupon.endTime <= now) == expired) {
                    list.add(coupon);
                }
            }
            return list;
        });
        StubServer.route("gdmmCoupons/obtain", request -> {
            Coupon offered = OFFERED_COUPONS.get(request.intParam("couponId"));
            if (offered == null) {
                throw new StubServer.Fault(0, "现金券已领完");
            }
            List<Coupon> held = USER_COUPONS.computeIfAbsent(uid(request), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
            if (held.stream().anyMatch(c -> c.id == offered.id)) {
                throw new StubServer.Fault(0, "您已领取过该现金券");
            }
            held.add(GSON.fromJson(GSON.toJson(offered), Coupon.class));
            return null;
        });
        StubServer.route("gdmmVouchers/list", request -> {
            Vouchers vouchers = vouchers(request);
            List<String> unused = new ArrayList<>();
            for (Map.Entry<String, Boolean> code : new java.util.TreeMap<>(vouchers.codes).entrySet()) {
                if (!code.getValue()) {
                    unused.add(code.getKey());
                }
            }
            Map<String, Object> info = new HashMap<>();
            info.put("goodsName", vouchers.goodsName);
            info.put("endTime", vouchers.endTime);
            info.put("codes", unused);
            return info;
        });
        StubServer.route("gdmmVouchers/qrcode", request -> {
            Vouchers vouchers = vouchers(request);
            List<String> codes = new ArrayList<>();
            for (String code : String.valueOf(request.param("codes")).split(",")) {
                if (!Boolean.FALSE.equals(vouchers.codes.get(code))) {
                    throw new StubServer.Fault(0, "券码不可用");
                }
                codes.add(code);
            }
            String content = "znj-vouchers:" + java.util.UUID.randomUUID();
            VOUCHER_QRCODES.put(content, codes);
            return content;
        });
        registerBills();
    }

    /** The voucher order of the request's orderId, which must be the user's. */
    private static Vouchers vouchers(StubServer.Request request) {
        Vouchers vouchers = VOUCHERS.get(request.intParam("orderId"));
        if (vouchers == null || vouchers.uid != uid(request)) {
            throw new StubServer.Fault(0, "订单不存在");
        }
        return vouchers;
    }

    private static Map<String, String> groups(int uid) {
        return GROUPS.computeIfAbsent(uid, k -> {
            Map<String, String> groups = new java.util.LinkedHashMap<>();
            groups.put("1", "我家");
            groups.put("2", "父母");
            groups.put("3", "房东");
            return groups;
        });
    }

    private static List<BillAccount> groupList(int uid) {
        List<BillAccount> list = new ArrayList<>();
        for (Map.Entry<String, String> group : groups(uid).entrySet()) {
            BillAccount item = new BillAccount();
            item.groupId = group.getKey();
            item.groupName = group.getValue();
            list.add(item);
        }
        return list;
    }

    private static void registerBills() {
        StubServer.route("gdmmBianmin/accounts", request -> {
            List<BillAccount> list = new ArrayList<>();
            for (BillAccount account : BILL_ACCOUNTS.getOrDefault(uid(request), new ArrayList<>())) {
                if (account.type == request.intParam("type")) {
                    list.add(account);
                }
            }
            return list;
        });
        StubServer.route("gdmmBianmin/groups", request -> groupList(uid(request)));
        StubServer.route("gdmmBianmin/addGroup", request -> {
            int uid = uid(request);
            String name = request.param("name") == null ? "" : request.param("name").trim();
            if (name.isEmpty() || groups(uid).containsValue(name)) {
                throw new StubServer.Fault(0, name.isEmpty() ? "请输入分组名称" : "分组已存在");
            }
            groups(uid).put(String.valueOf(NEXT_ID.incrementAndGet()), name);
            return groupList(uid);
        });
        StubServer.route("gdmmBianmin/addAccount", request -> {
            int uid = uid(request);
            checkBillService(request.intParam("type"));
            String account = request.param("account") == null ? "" : request.param("account").trim();
            String groupName = groups(uid).get(String.valueOf(request.param("groupId")));
            if (account.isEmpty() || groupName == null) {
                throw new StubServer.Fault(0, account.isEmpty() ? "请输入户号" : "请选择分组");
            }
            BillAccount item = new BillAccount();
            item.id = NEXT_ID.incrementAndGet();
            item.type = request.intParam("type");
            item.account = account;
            item.groupId = request.param("groupId");
            item.groupName = groupName;
            BILL_ACCOUNTS.computeIfAbsent(uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(item);
            return item;
        });
        StubServer.route("gdmmBianmin/accountState", request -> {
            uid(request);
            int type = request.intParam("type");
            checkBillService(type);
            Map<String, String> state = new HashMap<>();
            state.put("money", due(type, request.param("account")));
            state.put("accountName", request.param("account"));
            return state;
        });
        StubServer.route("gdmmBianmin/check", request -> {
            int uid = uid(request);
            checkBillService(request.intParam("type"));
            return java.util.Collections.singletonMap("needVerify", !BILL_VERIFIED.contains(uid));
        });
        // The code is the last one texted to the user's phone for a bill (see LoginRoutes.CODES).
        StubServer.route("gdmmBianmin/checkVcode", request -> {
            LoginRoutes.User user = LoginRoutes.currentUser(request);
            String[] sent = LoginRoutes.CODES.get(user.phone);
            if (sent == null || !"billPay".equals(sent[0]) || !sent[1].equals(request.param("vcode"))) {
                throw new StubServer.Fault(0, "验证码错误");
            }
            LoginRoutes.CODES.remove(user.phone);
            BILL_VERIFIED.add(user.uid);
            return null;
        });
        StubServer.route("gdmmBianmin/order", request -> {
            int uid = uid(request);
            int type = request.intParam("type");
            checkBillService(type);
            if (!BILL_VERIFIED.remove(uid)) {
                throw new StubServer.Fault(0, "请先验证手机号");
            }
            double due = amount(due(type, request.param("account")));
            if (due <= 0 || due != amount(request.param("money"))) {
                throw new StubServer.Fault(0, "账单已变化，请刷新后缴费");
            }
            checkPayment("gdmmBianmin", request.intParam("payMethodId"));
            Order order = newOrder(uid, 3, request.intParam("payMethodId"));
            order.amount = due;
            addLine(order, new String[]{"水费", "电费", "燃气费"}[type - 1] + " " + request.param("account"), 1, due);
            return created(order);
        });
    }
}
