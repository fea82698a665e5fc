// Stand-in for the app's backend (see StubServer): the user's orders and what follows them —
// cancelling, deleting, receiving, commenting, returns and their express, and the refund of the
// balance to the bank card. The shop's side (agreeing to a return) is set up by the tests.
package com.evmetro.znj.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderRoutes {

    public static final int UNPAID = 0, UNSENT = 1, SENT = 2, DONE = 3, CANCELLED = 4, REFUNDING = 5;
    public static final int CHECKING = 0, RETURNING = 1, SENT_BACK = 2, REFUNDED = 3, RETURN_CANCELLED = 4, REFUSED = 5;
    static final String[] RETURN_TEXTS = {"审核中", "待寄回", "已寄回", "已退款", "已取消", "已拒绝"};

    public static final class Goods {
        public int productId;
        public String productName;
        public String productImg;
        public double price;
        public int num;
        public int returnId;
        public int returnStatus;
        public String returnStatusText;
    }

    public static final class Order {
        public int uid;
        public int orderId;
        public String orderSn;
        public String parentOrderSn;
        public int status;
        /** 1: goods that are sent; otherwise vouchers. */
        public int orderType = 1;
        public int storeId;
        public String storeName;
        public List<String> storePhones = new ArrayList<>();
        public String recipientName;
        public String recipientPhone;
        public String recipientAddress;
        public String remark;
        public List<Goods> goods = new ArrayList<>();
        public List<String> voucherCodes = new ArrayList<>();
        public double totalAmount;
        public double logisticsFee;
        public double couponAmount;
        public double payAmount;
        public int paymentMethodId;
        public String payMethod;
        public long createTime;
        public long payTime;
        public long payDeadline;
        public boolean commented;
        public String comment;
        public int returnId;
        public String returnStatus;
        public String refuseReason;
        transient boolean deleted;
    }

    public static final class Return {
        public int returnId;
        public int orderId;
        /** 0 for the refund of a whole order whose goods were not sent. */
        public int productId;
        public String shopName;
        public String productName;
        public String productImg;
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

    /** The user's refundable balance, free refunds left and the card refunds go to. */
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

    public static final Map<Integer, Order> ORDERS = new LinkedHashMap<>();
    public static final Map<Integer, Return> RETURNS = new LinkedHashMap<>();
    public static final List<String> EXPRESS = new ArrayList<>(Arrays.asList("顺丰速运", "中通快递", "圆通速递", "韵达快递", "EMS"));
    /** Accounts by uid. */
    public static final Map<Integer, Account> ACCOUNTS = new LinkedHashMap<>();
    private static int sLastId;

    private OrderRoutes() {
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Keeps an order made elsewhere (paying, tests), giving it an id and number if it has none. */
    public static synchronized Order add(Order order) {
        if (order.orderId == 0) {
            order.orderId = ++sLastId;
        }
        if (order.orderSn == null) {
            order.orderSn = String.valueOf(20240000 + order.orderId);
        }
        if (order.createTime == 0) {
            order.createTime = now();
        }
        if (order.status == UNPAID && order.payDeadline == 0) {
            order.payDeadline = order.createTime + 30 * 60;
        }
        ORDERS.put(order.orderId, order);
        return order;
    }

    /** The shop's answer to a return: agreed (send the goods back, or refunded when none were sent) or refused. */
    public static synchronized void review(int returnId, boolean agree, String refuseReason) {
        Return r = RETURNS.get(returnId);
        if (!agree) {
            r.refuseReason = refuseReason;
            setStatus(r, REFUSED, "商家拒绝：" + refuseReason);
        } else if (r.productId == 0) {
            setStatus(r, REFUNDED, "商家已退款");
            ORDERS.get(r.orderId).status = CANCELLED;
        } else {
            setStatus(r, RETURNING, "商家已同意，请寄回商品");
        }
    }

    /** The user's account, made at the first refund asked. */
    public static synchronized Account account(LoginRoutes.User user) {
        Account account = ACCOUNTS.computeIfAbsent(user.uid, uid -> new Account());
        account.phone = user.phone;
        return account;
    }

    /** One of the session user's orders. */
    static Order order(StubServer.Request request) {
        Order order = ORDERS.get(request.intParam("orderId"));
        if (order == null || order.deleted || order.uid != LoginRoutes.currentUser(request).uid) {
            throw new StubServer.Fault(300, "订单不存在");
        }
        return order;
    }

    static Return returnOf(StubServer.Request request) {
        Return r = RETURNS.get(request.intParam("returnId"));
        if (r == null || ORDERS.get(r.orderId).uid != LoginRoutes.currentUser(request).uid) {
            throw new StubServer.Fault(300, "退货记录不存在");
        }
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
        Order order = ORDERS.get(r.orderId);
        for (Goods goods : order.goods) {
            if (goods.productId == r.productId) {
                goods.returnStatus = status;
                goods.returnStatusText = r.statusText;
            }
        }
        if (r.productId == 0) {
            order.returnStatus = r.statusText;
            order.refuseReason = r.refuseReason;
        }
    }

    static Return newReturn(Order order, String reason) {
        require(!reason.isEmpty(), "请选择退货原因");
        Return r = new Return();
        r.returnId = ++sLastId;
        r.orderId = order.orderId;
        r.shopName = order.storeName;
        r.reason = reason;
        r.phone = order.recipientPhone;
        r.payMethod = order.payMethod;
        r.createTime = now();
        RETURNS.put(r.returnId, r);
        return r;
    }

    static void register() {
        StubServer.route("gdmmOrder/detail", request -> {
            synchronized (OrderRoutes.class) {
                return order(request);
            }
        });
        StubServer.route("gdmmOrder/list", request -> {
            // status -1 lists them all
            int status = request.param("status") == null ? -1 : request.intParam("status");
            String parent = request.param("parentOrderSn");
            int uid = LoginRoutes.currentUser(request).uid;
            List<Order> list = new ArrayList<>();
            synchronized (OrderRoutes.class) {
                for (Order order : ORDERS.values()) {
                    if (order.uid == uid && !order.deleted && (status < 0 || order.status == status)
                            && (parent == null || parent.equals(order.parentOrderSn))) {
                        list.add(0, order);
                    }
                }
            }
            return list;
        });
        StubServer.route("gdmmOrder/cancel", request -> {
            synchronized (OrderRoutes.class) {
                Order order = order(request);
                require(order.status == UNPAID, "订单已付款，不能取消");
                order.status = CANCELLED;
                return null;
            }
        });
        StubServer.route("gdmmOrder/delete", request -> {
            synchronized (OrderRoutes.class) {
                Order order = order(request);
                require(order.status == DONE || order.status == CANCELLED, "订单未完成，不能删除");
                order.deleted = true;
                return null;
            }
        });
        StubServer.route("gdmmOrder/receiveGoods", request -> {
            synchronized (OrderRoutes.class) {
                Order order = order(request);
                require(order.status == SENT, "订单未发货");
                order.status = DONE;
                return order.goods;
            }
        });
        StubServer.route("gdmmOrder/comment", request -> {
            synchronized (OrderRoutes.class) {
                Order order = order(request);
                require(order.status == DONE && !order.commented, "订单不能评价");
                String content = request.param("content");
                require(content != null && !content.trim().isEmpty(), "请输入评价内容");
                order.comment = content;
                order.commented = true;
                return null;
            }
        });
        StubServer.route("gdmmReturn/apply", request -> {
            synchronized (OrderRoutes.class) {
                Order order = order(request);
                require(order.status == SENT || order.status == DONE, "订单不能退货");
                Goods goods = null;
                for (Goods g : order.goods) {
                    if (g.productId == request.intParam("productId")) {
                        goods = g;
                    }
                }
                require(goods != null, "商品不存在");
                require(goods.returnId == 0 || goods.returnStatus == RETURN_CANCELLED, "该商品已申请退货");
                int num = request.intParam("num");
                require(num > 0 && num <= goods.num, "退货数量不正确");
                Return r = newReturn(order, request.param("reason"));
                r.productId = goods.productId;
                r.productName = goods.productName;
                r.productImg = goods.productImg;
                r.num = num;
                r.amount = goods.price * num;
                r.explain = request.param("explain");
                goods.returnId = r.returnId;
                setStatus(r, CHECKING, "提交退货申请");
                return r;
            }
        });
        StubServer.route("gdmmReturn/applyUnsend", request -> {
            synchronized (OrderRoutes.class) {
                Order order = order(request);
                require(order.status == UNSENT, "订单不能退款");
                Return r = newReturn(order, request.param("reason"));
                r.productName = order.goods.isEmpty() ? order.storeName : order.goods.get(0).productName;
                for (Goods g : order.goods) {
                    r.num += g.num;
                }
                r.amount = order.payAmount;
                order.returnId = r.returnId;
                order.status = REFUNDING;
                setStatus(r, CHECKING, "提交退款申请");
                return r;
            }
        });
        StubServer.route("gdmmReturn/detail", request -> {
            synchronized (OrderRoutes.class) {
                return returnOf(request);
            }
        });
        StubServer.route("gdmmReturn/cancel", request -> {
            synchronized (OrderRoutes.class) {
                Return r = returnOf(request);
                require(r.status == CHECKING || r.status == RETURNING, "退货已不能取消");
                setStatus(r, RETURN_CANCELLED, "已取消申请");
                if (r.productId == 0) {
                    ORDERS.get(r.orderId).status = UNSENT;
                }
                return r;
            }
        });
        StubServer.route("gdmmReturn/express", request -> {
            synchronized (OrderRoutes.class) {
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
            }
        });
        StubServer.route("gdmmExpress/list", request -> EXPRESS);
        StubServer.route("gdmmRefund/info", request -> account(LoginRoutes.currentUser(request)));
        StubServer.route("gdmmRefund/apply", request -> {
            synchronized (OrderRoutes.class) {
                Account account = account(LoginRoutes.currentUser(request));
                double amount = Double.parseDouble(request.param("amount"));
                boolean free = "1".equals(request.param("free"));
                require(amount > 0 && amount <= account.balance, "退款金额不正确");
                require(!free || account.freeTimes > 0, "免费退款次数已用完");
                // the code texted to the user's phone for this refund
                LoginRoutes.verify(account.phone, "refund", request.param("vcode"), true);
                account.balance -= amount;
                if (free) {
                    account.freeTimes--;
                }
                return null;
            }
        });
    }
}
