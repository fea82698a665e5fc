// Stand-in for the app's backend (see StubServer): the user's balance, the payment methods, orders
// and what pays them (recharges, goods, bills, scanned shops), addresses, cash coupons, vouchers and
// the water / electric / gas bills. The user is the one of the request's login session.
package com.evmetro.znj.server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class PayRoutes {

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

    /** A voucher order's codes; a code maps to true once used. */
    public static final class Vouchers {
        public int uid;
        public String goodsName;
        public long endTime;
        public Map<String, Boolean> codes = new TreeMap<>();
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
    /** What the companies' account numbers owe ("type/account" -> amount); an unknown number has none. */
    public static final Map<String, String> BILLS = new ConcurrentHashMap<>();
    /** The bill types open here. */
    public static final Set<Integer> BILL_SERVICES = ConcurrentHashMap.newKeySet();
    public static final Map<Integer, List<BillAccount>> BILL_ACCOUNTS = new ConcurrentHashMap<>();
    /** The groups an account can be kept in, by id. */
    public static final Map<String, String> GROUPS = new LinkedHashMap<>();
    /** Users who confirmed a texted code before paying a bill; their next bill order uses it up. */
    public static final Set<Integer> BILL_VERIFIED = ConcurrentHashMap.newKeySet();
    /** Voucher orders by order id, and the codes of each QR code made to use them, by its content. */
    public static final Map<Integer, Vouchers> VOUCHERS = new ConcurrentHashMap<>();
    public static final Map<String, List<String>> VOUCHER_QRCODES = new ConcurrentHashMap<>();

    private static final AtomicInteger NEXT_ID = new AtomicInteger(100);
    private static final Gson GSON = new Gson();

    static {
        GROUPS.put("1", "我家");
        GROUPS.put("2", "父母");
        GROUPS.put("3", "房东");
    }

    private PayRoutes() {
    }

    private static void require(boolean rule, int code, String msg) {
        if (!rule) {
            throw new StubServer.Fault(code, msg);
        }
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

    /** A new order of the user's, to be paid with a method the service offers. */
    private static Order newOrder(StubServer.Request request, String service, int type) {
        int payMethodId = request.intParam("payMethodId");
        require(PAYMENTS.getOrDefault(service, new ArrayList<>()).stream().anyMatch(p -> p.payId == payMethodId),
                0, "请选择支付方式");
        Order order = new Order();
        order.id = NEXT_ID.incrementAndGet();
        order.uid = uid(request);
        order.type = type;
        order.payMethodId = payMethodId;
        order.sn = "P" + System.currentTimeMillis() + order.id;
        return order;
    }

    /** Keeps the order with the line under its own number: the answer to a creation once all are in. */
    private static Map<String, Object> add(Order order, Line line) {
        line.orderSn = order.sn + "-" + (order.lines.size() + 1);
        line.addTime = System.currentTimeMillis() / 1000;
        order.lines.add(line);
        ORDERS.put(order.id, order);
        Map<String, Object> info = new HashMap<>();
        info.put("orderIdForBank", order.id);
        info.put("parentOrderSn", order.sn);
        info.put("amountAll", order.amount);
        info.put("orderInfoList", order.lines);
        return Collections.singletonMap("orderInfo", info);
    }

    private static void checkAddress(int uid, int id) {
        require(ADDRESSES.getOrDefault(uid, new ArrayList<>()).stream().anyMatch(a -> a.id == id), 0, "请选择收货地址");
    }

    /** The goods of an order list sent as JSON ([{productId, productNum}]), priced here. */
    private static List<Line> goods(String orders) {
        List<Line> lines = new ArrayList<>();
        for (Line sent : GSON.fromJson(orders, Line[].class)) {
            Product product = PRODUCTS.get(sent.productId);
            require(product != null, 0, "商品已下架");
            Line line = new Line();
            line.shopId = product.shopId;
            line.shopName = product.shopName;
            line.productId = product.id;
            line.productName = product.name;
            line.productNum = sent.productNum;
            line.price = product.price;
            line.logisticsFee = product.physical ? product.logisticsFee : 0;
            lines.add(line);
        }
        return lines;
    }

    private static double goodsAmount(List<Line> lines) {
        return lines.stream().mapToDouble(line -> line.price * line.productNum).sum();
    }

    private static List<Coupon> usableCoupons(int uid, double goodsAmount) {
        List<Coupon> usable = new ArrayList<>();
        for (Coupon coupon : USER_COUPONS.getOrDefault(uid, new ArrayList<>())) {
            if (!coupon.used && coupon.endTime > System.currentTimeMillis() / 1000 && coupon.minAmount <= goodsAmount) {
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
        Order order = newOrder(request, "gdmmOrder", 2);
        double goods = goodsAmount(lines);
        double shipping = lines.stream().mapToDouble(line -> line.logisticsFee).sum();
        if (shipping > 0) {
            checkAddress(order.uid, request.intParam("addressId"));
            order.address = ADDRESSES.get(order.uid).stream().filter(a -> a.id == request.intParam("addressId")).findFirst().get();
        }
        double off = 0;
        List<Coupon> usable = usableCoupons(order.uid, goods);
        String ids = request.param("couponIds");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            Coupon coupon = usable.stream().filter(c -> String.valueOf(c.id).equals(id)).findFirst()
                    .orElseThrow(() -> new StubServer.Fault(0, "现金券不可用"));
            coupon.used = true;
            off += coupon.amount;
        }
        order.amount = goods - Math.min(off, goods) + shipping;
        order.note = request.param("remark") != null ? request.param("remark") : request.param("notes");
        Map<String, Object> answer = null;
        for (Line line : lines) {
            answer = add(order, line);
        }
        return answer;
    }

    /** What the account number owes; a bill type not open here answers 13001, an unknown number 13002. */
    private static String due(int type, String account) {
        require(BILL_SERVICES.contains(type), 13001, "该业务暂未开通，敬请期待");
        String money = BILLS.get(type + "/" + account);
        require(money != null, 13002, "未查询到该户号");
        return money;
    }

    /** The voucher order of the request's orderId, which must be the user's. */
    private static Vouchers vouchers(StubServer.Request request) {
        Vouchers vouchers = VOUCHERS.get(request.intParam("orderId"));
        require(vouchers != null && vouchers.uid == uid(request), 0, "订单不存在");
        return vouchers;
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
            double amount = amount(request.param("amount"));
            require(amount >= 1, 0, "充值金额不能少于1元");
            Order order = newOrder(request, "gdmmUserAccount", 1);
            order.amount = amount;
            ORDERS.put(order.id, order);
            int payMethodId = request.intParam("payMethodId");
            Map<String, Object> info = new HashMap<>();
            info.put("orderId", order.id);
            info.put("bankUrl", payMethodId == 7 || payMethodId == 9 ? StubServer.BASE + "bank/" + order.sn : null);
            return info;
        });
        StubServer.route("gdmmPay/params", request -> {
            Order order = ORDERS.get(request.intParam("orderId"));
            require(order != null && order.uid == uid(request) && order.type == request.intParam("type"), 0, "订单不存在");
            require(!order.paid, 0, "订单已支付");
            return Collections.singletonMap("payUrl", StubServer.BASE + "pay/" + order.sn + "?payMethodId=" + request.intParam("payMethodId"));
        });
        StubServer.route("gdmmAddress/default", request -> {
            List<Address> addresses = ADDRESSES.getOrDefault(uid(request), new ArrayList<>());
            require(!addresses.isEmpty(), 0, "请先添加收货地址");
            return addresses.get(0);
        });
        StubServer.route("gdmmAddress/list", request -> ADDRESSES.getOrDefault(uid(request), new ArrayList<>()));
        StubServer.route("gdmmAddress/add", request -> {
            Address address = GSON.fromJson(GSON.toJson(request.params), Address.class);
            address.id = NEXT_ID.incrementAndGet();
            List<Address> addresses = new ArrayList<>(ADDRESSES.getOrDefault(uid(request), new ArrayList<>()));
            addresses.add(address);
            ADDRESSES.put(uid(request), addresses);
            return addresses;
        });
        StubServer.route("gdmmCoupons/count", request ->
                usableCoupons(uid(request), goodsAmount(goods(request.param("orders")))).size());
        StubServer.route("gdmmOrder/shippingFee", request -> {
            checkAddress(uid(request), request.intParam("addressId"));
            return goods(request.param("orders"));
        });
        StubServer.route("gdmmOrder/buyNow", request -> goodsOrder(request, goods("[{\"productId\":"
                + request.intParam("productId") + ",\"productNum\":" + request.intParam("productNum") + "}]")));
        StubServer.route("gdmmOrder/cart", request -> goodsOrder(request, goods(request.param("orders"))));
        StubServer.route("gdmmScanPay/order", request -> {
            double amount = amount(request.param("amount"));
            require(amount > 0, 0, "请输入付款金额");
            Order order = newOrder(request, "gdmmScanPay", 4);
            order.amount = amount;
            Line line = new Line();
            line.shopId = request.intParam("shopId");
            line.productName = "扫码付款";
            line.productNum = 1;
            line.price = amount;
            return add(order, line);
        });
        StubServer.route("gdmmCoupons/list", request -> {
            boolean expired = request.intParam("expired") == 1;
            List<Coupon> list = new ArrayList<>();
            for (Coupon coupon : USER_COUPONS.getOrDefault(uid(request), new ArrayList<>())) {
                if (!coupon.used && (coupon.endTime <= System.currentTimeMillis() / 1000) == expired) {
                    list.add(coupon);
                }
            }
            return list;
        });
        StubServer.route("gdmmCoupons/obtain", request -> {
            Coupon offered = OFFERED_COUPONS.get(request.intParam("couponId"));
            require(offered != null, 0, "现金券已领完");
            List<Coupon> held = USER_COUPONS.computeIfAbsent(uid(request), k -> new CopyOnWriteArrayList<>());
            require(held.stream().noneMatch(c -> c.id == offered.id), 0, "您已领取过该现金券");
            held.add(GSON.fromJson(GSON.toJson(offered), Coupon.class));
            return null;
        });
        StubServer.route("gdmmVouchers/list", request -> {
            Vouchers vouchers = vouchers(request);
            Map<String, Object> info = new HashMap<>();
            info.put("goodsName", vouchers.goodsName);
            info.put("endTime", vouchers.endTime);
            info.put("codes", vouchers.codes.keySet().stream().filter(code -> !vouchers.codes.get(code)).toArray());
            return info;
        });
        StubServer.route("gdmmVouchers/qrcode", request -> {
            Vouchers vouchers = vouchers(request);
            List<String> codes = new ArrayList<>();
            for (String code : String.valueOf(request.param("codes")).split(",")) {
                require(Boolean.FALSE.equals(vouchers.codes.get(code)), 0, "券码不可用");
                codes.add(code);
            }
            String content = "znj-vouchers:" + UUID.randomUUID();
            VOUCHER_QRCODES.put(content, codes);
            return content;
        });
        registerBills();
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
        StubServer.route("gdmmBianmin/groups", request -> {
            List<BillAccount> list = new ArrayList<>();
            for (Map.Entry<String, String> group : GROUPS.entrySet()) {
                BillAccount item = new BillAccount();
                item.groupId = group.getKey();
                item.groupName = group.getValue();
                list.add(item);
            }
            return list;
        });
        StubServer.route("gdmmBianmin/addAccount", request -> {
            BillAccount item = new BillAccount();
            item.type = request.intParam("type");
            require(BILL_SERVICES.contains(item.type), 13001, "该业务暂未开通，敬请期待");
            item.account = String.valueOf(request.param("account")).trim();
            item.groupId = request.param("groupId");
            item.groupName = GROUPS.get(String.valueOf(item.groupId));
            require(!item.account.isEmpty() && item.groupName != null, 0, "请输入户号并选择分组");
            item.id = NEXT_ID.incrementAndGet();
            BILL_ACCOUNTS.computeIfAbsent(uid(request), k -> new CopyOnWriteArrayList<>()).add(item);
            return item;
        });
        StubServer.route("gdmmBianmin/accountState", request -> {
            uid(request);
            Map<String, String> state = new HashMap<>();
            state.put("money", due(request.intParam("type"), request.param("account")));
            state.put("accountName", request.param("account"));
            return state;
        });
        StubServer.route("gdmmBianmin/check", request -> {
            int uid = uid(request);
            require(BILL_SERVICES.contains(request.intParam("type")), 13001, "该业务暂未开通，敬请期待");
            return Collections.singletonMap("needVerify", !BILL_VERIFIED.contains(uid));
        });
        // The code is the last one texted to the user's phone for a bill (see LoginRoutes.CODES).
        StubServer.route("gdmmBianmin/checkVcode", request -> {
            LoginRoutes.User user = LoginRoutes.currentUser(request);
            String[] sent = LoginRoutes.CODES.get(user.phone);
            require(sent != null && "billPay".equals(sent[0]) && sent[1].equals(request.param("vcode")), 0, "验证码错误");
            LoginRoutes.CODES.remove(user.phone);
            BILL_VERIFIED.add(user.uid);
            return null;
        });
        StubServer.route("gdmmBianmin/order", request -> {
            int type = request.intParam("type");
            double due = amount(due(type, request.param("account")));
            require(BILL_VERIFIED.remove(uid(request)), 0, "请先验证手机号");
            require(due > 0 && due == amount(request.param("money")), 0, "账单已变化，请刷新后缴费");
            Order order = newOrder(request, "gdmmBianmin", 3);
            order.amount = due;
            Line line = new Line();
            line.productName = new String[]{"水费", "电费", "燃气费"}[type - 1] + " " + request.param("account");
            line.productNum = 1;
            line.price = due;
            return add(order, line);
        });
    }
}
