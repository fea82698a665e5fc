// Stand-in for the app's backend (see StubServer): what follows a goods order made with PayRoutes
// (which keeps the order and whether it is paid) — the shop sending it, cancelling, deleting,
// receiving, commenting, returns and their express — and the refund of the balance to the bank
// card. The shop's side (sending, agreeing to a return) is set up by the tests.
package com.evmetro.znj.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderRoutes {

    public static final int UNPAID = 0, UNSENT = 1, SENT = 2, DONE = 3, CANCELLED = 4, REFUNDING = 5;
    public static final int CHECKING = 0, RETURNING = 1, SENT_BACK = 2, REFUNDED = 3, RETURN_CANCELLED = 4, REFUSED = 5;
    static final String[] RETURN_TEXTS = {"审核中", "待寄回", "已寄回", "已退款", "已取消", "已拒绝"};
    /** Time to pay an order, in seconds from its making. */
    static final long PAY_TIME = 30 * 60;

    /** What became of a goods order after it was made. */
    public static final class After {
        /** Set once the order leaves what its payment says (unpaid or paid, to be sent). */
        public Integer status;
        public boolean deleted;
        public String comment;
        /** The refund of the whole order while it was not sent. */
        public int returnId;
        /** Each product's return, by product id. */
        public final Map<Integer, Integer> returns = new HashMap<>();
    }

    static final class Detail {
        int orderId;
        String orderSn;
        String parentOrderSn;
        int status;
        int orderType;
        int storeId;
        String storeName;
        List<String> storePhones;
        String recipientName;
        String recipientPhone;
        String recipientAddress;
        String remark;
        List<Map<String, Object>> goods = new ArrayList<>();
        List<String> voucherCodes = new ArrayList<>();
        double totalAmount;
        double logisticsFee;
        double couponAmount;
        double payAmount;
        int paymentMethodId;
        String payMethod;
        long createTime;
        long payDeadline;
        boolean commented;
        int returnId;
        String returnStatus;
        String refuseReason;
    }

    public static final class Return {
        public int returnId;
        public int orderId;
        /** 0 for the refund of a whole order whose goods were not sent. */
        public int productId;
        public String shopName;
        public String productName;
        public int num;
        public double amount;
        public String reason;
        public String explain;
        public int status;
        public String statusText;
        public String refuseReason;
        public String phone;
        public String payMethod;
        public long createTime;
        public List<String> progress = new ArrayList<>();
        public String expressName;
        public String expressCode;
        public String remark;
        public List<String> logistics = new ArrayList<>();
    }

    /** What a balance refund needs besides the balance (PayRoutes): free refunds left, the card it goes to. */
    public static final class Account {
        public double balance;
        public int freeTimes = 3;
        public double poundageRate = 0.01;
        public String bankName = "招商银行";
        public String cardNo = "6225880212345678";
        public String phone;
        public String arriveTime = "1-3个工作日到账";
        public String tel = "4008001234";
    }

    /** By PayRoutes order id. */
    public static final Map<Integer, After> AFTER = new java.util.concurrent.ConcurrentHashMap<>();
    public static final Map<Integer, Return> RETURNS = new LinkedHashMap<>();
    public static final Map<Integer, List<String>> SHOP_PHONES = new HashMap<>();
    public static final List<String> EXPRESS = new ArrayList<>(Arrays.asList("顺丰速运", "中通快递", "圆通速递", "韵达快递", "EMS"));
    /** By uid. */
    public static final Map<Integer, Account> ACCOUNTS = new HashMap<>();
    private static int sLastReturnId;

    private OrderRoutes() {
    }

    public static After after(int orderId) {
        return AFTER.computeIfAbsent(orderId, id -> new After());
    }

    static int status(PayRoutes.Order order) {
        After after = after(order.id);
        return after.status != null ? after.status : order.paid ? UNSENT : UNPAID;
    }

    /** The shop's answer to a return: agreed (send the goods back, or refunded when none were sent) or refused. */
    public static synchronized void review(int returnId, boolean agree, String refuseReason) {
        Return r = RETURNS.get(returnId);
        if (!agree) {
            r.refuseReason = refuseReason;
            setStatus(r, REFUSED, "商家拒绝：" + refuseReason);
        } else if (r.productId == 0) {
            setStatus(r, REFUNDED, "商家已退款");
            after(r.orderId).status = CANCELLED;
        } else {
            setStatus(r, RETURNING, "商家已同意，请寄回商品");
        }
    }

    /** The user's account, made when first asked; its balance is PayRoutes'. */
    public static synchronized Account account(LoginRoutes.User user) {
        Account account = ACCOUNTS.computeIfAbsent(user.uid, uid -> new Account());
        account.phone = user.phone;
        account.balance = PayRoutes.BALANCES.computeIfAbsent(user.uid, uid -> new PayRoutes.Balance()).availableAmount;
        return account;
    }

    static PayRoutes.Order order(StubServer.Request request, int orderId) {
        PayRoutes.Order order = PayRoutes.ORDERS.get(orderId);
        if (order == null || order.type != 2 || after(orderId).deleted || order.uid != LoginRoutes.currentUser(request).uid) {
            throw new StubServer.Fault(300, "订单不存在");
        }
        return order;
    }

    static PayRoutes.Order order(StubServer.Request request) {
        return order(request, request.intParam("orderId"));
    }

    static Detail detail(PayRoutes.Order order) {
        After after = after(order.id);
        PayRoutes.Line first = order.lines.get(0);
        Detail d = new Detail();
        d.orderId = order.id;
        d.orderSn = order.sn;
        d.parentOrderSn = order.sn;
        d.status = status(order);
        PayRoutes.Vouchers vouchers = PayRoutes.VOUCHERS.get(order.id);
        d.orderType = vouchers == null ? 1 : 2;
        if (vouchers != null) {
            d.voucherCodes.addAll(vouchers.codes.keySet());
        }
        d.storeId = first.shopId;
        d.storeName = first.shopName;
        d.storePhones = SHOP_PHONES.get(first.shopId);
        if (order.address != null) {
            d.recipientName = order.address.name;
            d.recipientPhone = order.address.phone;
            d.recipientAddress = order.address.address;
        }
        d.remark = order.note;
        for (PayRoutes.Line line : order.lines) {
            Map<String, Object> goods = new HashMap<>();
            goods.put("productId", line.productId);
            goods.put("productName", line.productName);
            goods.put("price", line.price);
            goods.put("num", line.productNum);
            try {
                goods.put("goodsId", GoodsRoutes.product(line.productId).goodsId);
            } catch (StubServer.Fault notOnShelf) {
                // sold by PayRoutes alone: no goods page to open
            }
            Return r = RETURNS.get(after.returns.getOrDefault(line.productId, 0));
            if (r != null) {
                goods.put("returnId", r.returnId);
                goods.put("returnStatus", r.status);
                goods.put("returnStatusText", r.statusText);
            }
            d.goods.add(goods);
            d.totalAmount += line.price * line.productNum;
            d.logisticsFee += line.logisticsFee;
        }
        d.payAmount = order.amount;
        d.couponAmount = d.totalAmount + d.logisticsFee - order.amount;
        d.paymentMethodId = order.payMethodId;
        for (PayRoutes.Payment payment : PayRoutes.PAYMENTS.getOrDefault("gdmmOrder", new ArrayList<>())) {
            if (payment.payId == order.payMethodId) {
                d.payMethod = payment.payName;
            }
        }
        d.createTime = first.addTime;
        d.payDeadline = first.addTime + PAY_TIME;
        d.commented = after.comment != null;
        Return refund = RETURNS.get(after.returnId);
        if (refund != null) {
            d.returnId = refund.returnId;
            d.returnStatus = refund.statusText;
            d.refuseReason = refund.refuseReason;
        }
        return d;
    }

    static Return returnOf(StubServer.Request request) {
        Return r = RETURNS.get(request.intParam("returnId"));
        if (r == null) {
            throw new StubServer.Fault(300, "退货记录不存在");
        }
        order(request, r.orderId);
        return r;
    }

    static void require(boolean rule, String msg) {
        if (!rule) {
            throw new StubServer.Fault(300, msg);
        }
    }

    static void setStatus(Return r, int status, String progress) {
        r.status = status;
        r.statusText = RETURN_TEXTS[status];
        r.progress.add(progress);
    }

    static Return newReturn(PayRoutes.Order order, String reason) {
        require(reason != null && !reason.isEmpty(), "请选择原因");
        Return r = new Return();
        r.returnId = ++sLastReturnId;
        r.orderId = order.id;
        r.shopName = order.lines.get(0).shopName;
        r.reason = reason;
        r.phone = order.address == null ? null : order.address.phone;
        r.payMethod = detail(order).payMethod;
        r.createTime = System.currentTimeMillis() / 1000;
        r.productName = order.lines.get(0).productName;
        RETURNS.put(r.returnId, r);
        return r;
    }

    /** A route whose requests read and change the state one at a time. */
    static void locked(String path, StubServer.Route route) {
        StubServer.route(path, request -> {
            synchronized (OrderRoutes.class) {
                return route.handle(request);
            }
        });
    }

    static void register() {
        locked("gdmmOrder/detail", request -> detail(order(request)));
        locked("gdmmOrder/list", request -> {
            // status -1 lists them all
            int status = request.param("status") == null ? -1 : request.intParam("status");
            String parent = request.param("parentOrderSn");
            int uid = LoginRoutes.currentUser(request).uid;
            List<Detail> list = new ArrayList<>();
            for (PayRoutes.Order order : PayRoutes.ORDERS.values()) {
                if (order.uid == uid && order.type == 2 && !after(order.id).deleted && (status < 0 || status(order) == status)
                        && (parent == null || parent.equals(order.sn))) {
                    list.add(detail(order));
                }
            }
            list.sort((a, b) -> b.orderId - a.orderId);
            return list;
        });
        locked("gdmmOrder/cancel", request -> {
            PayRoutes.Order order = order(request);
            require(status(order) == UNPAID, "订单已付款，不能取消");
            after(order.id).status = CANCELLED;
            return null;
        });
        locked("gdmmOrder/delete", request -> {
            PayRoutes.Order order = order(request);
            require(status(order) == DONE || status(order) == CANCELLED, "订单未完成，不能删除");
            after(order.id).deleted = true;
            return null;
        });
        locked("gdmmOrder/receiveGoods", request -> {
            PayRoutes.Order order = order(request);
            require(status(order) == SENT, "订单未发货");
            after(order.id).status = DONE;
            return detail(order).goods;
        });
        locked("gdmmOrder/comment", request -> {
            PayRoutes.Order order = order(request);
            After after = after(order.id);
            require(status(order) == DONE && after.comment == null, "订单不能评价");
            String content = request.param("content");
            require(content != null && !content.trim().isEmpty(), "请输入评价内容");
            after.comment = content;
            return null;
        });
        locked("gdmmReturn/apply", request -> {
            PayRoutes.Order order = order(request);
            require(status(order) == SENT || status(order) == DONE, "订单不能退货");
            PayRoutes.Line line = null;
            for (PayRoutes.Line l : order.lines) {
                if (l.productId == request.intParam("productId")) {
                    line = l;
                }
            }
            require(line != null, "商品不存在");
            After after = after(order.id);
            Return last = RETURNS.get(after.returns.getOrDefault(line.productId, 0));
            require(last == null || last.status == RETURN_CANCELLED, "该商品已申请退货");
            int num = request.intParam("num");
            require(num > 0 && num <= line.productNum, "退货数量不正确");
            Return r = newReturn(order, request.param("reason"));
            r.productId = line.productId;
            r.productName = line.productName;
            r.num = num;
            r.amount = line.price * num;
            r.explain = request.param("explain");
            after.returns.put(line.productId, r.returnId);
            setStatus(r, CHECKING, "提交退货申请");
            return r;
        });
        locked("gdmmReturn/applyUnsend", request -> {
            PayRoutes.Order order = order(request);
            require(status(order) == UNSENT, "订单不能退款");
            Return r = newReturn(order, request.param("reason"));
            for (PayRoutes.Line line : order.lines) {
                r.num += line.productNum;
            }
            r.amount = order.amount;
            After after = after(order.id);
            after.returnId = r.returnId;
            after.status = REFUNDING;
            setStatus(r, CHECKING, "提交退款申请");
            return r;
        });
        locked("gdmmReturn/detail", OrderRoutes::returnOf);
        locked("gdmmReturn/cancel", request -> {
            Return r = returnOf(request);
            require(r.status == CHECKING || r.status == RETURNING, "退货已不能取消");
            setStatus(r, RETURN_CANCELLED, "已取消申请");
            if (r.productId == 0) {
                after(r.orderId).status = null;
            }
            return r;
        });
        locked("gdmmReturn/express", request -> {
            Return r = returnOf(request);
            require(r.status == RETURNING, "商家未同意退货");
            String name = request.param("expressName");
            String code = request.param("expressCode");
            require(EXPRESS.contains(name), "请选择快递公司");
            require(code != null && !code.trim().isEmpty(), "请输入快递单号");
            r.expressName = name;
            r.expressCode = code;
            r.remark = request.param("remark");
            r.logistics.add(name + " 已揽件 " + code);
            setStatus(r, SENT_BACK, "已寄回商品");
            return r;
        });
        StubServer.route("gdmmExpress/list", request -> EXPRESS);
        StubServer.route("gdmmRefund/info", request -> account(LoginRoutes.currentUser(request)));
        locked("gdmmRefund/apply", request -> {
            LoginRoutes.User user = LoginRoutes.currentUser(request);
            Account account = account(user);
            double amount = Double.parseDouble(request.param("amount"));
            boolean free = "1".equals(request.param("free"));
            require(amount > 0 && amount <= account.balance, "退款金额不正确");
            require(!free || account.freeTimes > 0, "免费退款次数已用完");
            // the code texted to the user's phone for this refund
            LoginRoutes.verify(account.phone, "refund", request.param("vcode"), true);
            PayRoutes.BALANCES.get(user.uid).availableAmount -= amount;
            if (free) {
                account.freeTimes--;
            }
            return null;
        });
    }
}
