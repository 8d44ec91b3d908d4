// Stand-in for the app's backend: the wallet paths (VIP and coin plans, pay orders, withdrawal with its
// contract, payout accounts, wallet records). No payment network is reachable here, so orders stay unpaid.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.RoutesMain.page;

import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * State: "orders" {id, order_num, uid, type (1 coins, 2 VIP), pid, money, pay_type, status (0 unpaid)},
 * "zfb" {id, uid, type 1, name, account, phone, id_card}, "bank_cards" {uid, card_id, cert_id, card_name, tel_no},
 * "contracts" {id, uid, status (1 signed)}, "withdrawals" {id, uid, price, integral, type, account, status
 * (1 under review), create_time}, "wallet_logs" {id, uid, content, status (2 expense), price, send_type
 * (1 coins, 2 points, 3 gift coins), balance, type (the detail tabs: 1 social earnings, 2 rewards, 3 recharge
 * rewards, 4 shareholder income; 0 other), create_time}; seed "withdraw_amounts" {id, price, integral}.
 */
final class RoutesMoney {

    private RoutesMoney() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.route("api/configure/memberMeal", true, c -> st.list("vip_plans"));
        s.route("api/configure/rechargeMeal", true, c -> st.list("recharge_plans"));

        s.route("api/Wallet/getPaySetting", true, c ->
                obj("is_wx_apppay", num(st.settings().get("is_wx_apppay")), "xiaochengxu", st.settings().get("xiaochengxu")));
        s.route("api/Wallet/setVipOrder", true, c -> order(s, c, 2, "vip_plans"));
        s.route("api/Wallet/setRechargeOrder", true, c -> order(s, c, 1, "recharge_plans"));

        // Only a paid order answers success; "type" is the order's kind as the app sends it.
        s.route("api/Wallet/getOrderStatus", true, c -> {
            Map<String, Object> o = st.find("orders", "order_num", c.p("order_num"));
            if (o == null || num(o.get("uid")) != c.uid() || !c.p("type").isEmpty() && num(o.get("type")) != c.i("type")) {
                return fail("订单不存在");
            }
            return num(o.get("status")) == 1 ? ok("支付成功", obj("status", 1)) : fail("订单未支付");
        });

        // The Alipay H5 cashier's page for an order; no payment can be made through it here.
        s.mount("/h5/pay", ex -> {
            String q = ex.getRequestURI().getRawQuery();
            String orderNum = q == null ? "" : URLDecoder.decode(q.replaceFirst("^.*order_num=([^&]*).*$", "$1"), StandardCharsets.UTF_8);
            Map<String, Object> o;
            synchronized (st) {
                o = st.find("orders", "order_num", orderNum);
            }
            String state = o == null ? "订单不存在" : "订单 " + o.get("order_num") + (num(o.get("status")) == 1 ? "：已支付" : "：未支付");
            byte[] page = ("<html><body><p>" + state + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, page.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(page);
            }
        });

        // renzheng: further verified names to pay out to; here none beyond the user's own, which the app adds.
        s.route("api/Wallet/getWithdrawalAmount", true, c -> obj("withdrawal", st.settings().get("withdrawal_rate"),
                "bank_withdrawal", st.settings().get("bank_withdrawal_rate"), "is_bank", num(st.settings().get("is_bank")),
                "data", st.list("withdraw_amounts"), "zfb", mine(st, "zfb", c.uid()), "renzheng", new ArrayList<>()));

        s.route("api/Wallet/getMemberAd", true, c -> {
            Map<String, Object> card = st.find("bank_cards", "uid", c.uid());
            return card != null ? card : obj("uid", c.uid(), "card_id", "");
        });

        s.route("api/Wallet/addZfb", true, c -> {
            String refused = verified(c);
            if (refused != null) {
                return fail(refused);
            }
            if (c.p("account").isEmpty() || c.p("phone").isEmpty()) {
                return fail("请填写完整的支付宝信息");
            }
            if (!c.p("name").equals(c.user.get("name"))) {
                return fail("姓名与实名认证信息不一致");
            }
            for (Map<String, Object> z : mine(st, "zfb", c.uid())) {
                if (c.p("account").equals(z.get("account"))) {
                    return fail("该支付宝账号已添加");
                }
            }
            st.list("zfb").add(obj("id", st.nextId("zfb"), "uid", c.uid(), "type", 1, "name", c.p("name"),
                    "account", c.p("account"), "phone", c.p("phone"), "id_card", c.user.get("id_card")));
            return ok("添加成功", obj());
        });

        // One bank card per user; binding another replaces it.
        s.route("api/Wallet/account_info", true, c -> {
            String refused = verified(c);
            if (refused != null) {
                return fail(refused);
            }
            if (!c.p("card_id").matches("\\d{8,32}")) {
                return fail("银行卡号不正确");
            }
            if (!c.p("name").equals(c.user.get("name")) || c.p("tel_no").isEmpty()) {
                return fail("持卡人信息与实名认证信息不一致");
            }
            st.list("bank_cards").remove(st.find("bank_cards", "uid", c.uid()));
            st.list("bank_cards").add(obj("uid", c.uid(), "card_id", c.p("card_id"), "cert_id", c.user.get("id_card"),
                    "card_name", c.p("card_name"), "tel_no", c.p("tel_no")));
            return ok("绑定成功", obj());
        });

        s.route("api/Wallet/delZfb", true, c -> {
            Map<String, Object> z = st.find("zfb", "id", c.i("id"));
            if (z == null || num(z.get("uid")) != c.uid()) {
                return fail("账户不存在");
            }
            st.list("zfb").remove(z);
            return ok("删除成功", obj());
        });

        s.route("api/Wallet/account_delete", true, c ->
                st.list("bank_cards").remove(st.find("bank_cards", "uid", c.uid())) ? ok("删除成功", obj()) : fail("未绑定银行卡"));

        // The amount (by id) costs its points. A user who has not signed the withdrawal contract is asked
        // to sign it: online at contract_url (code 68) when the site sets one, else in the app (sms 1).
        s.route("api/Wallet/setWithdrawal", true, c -> {
            String refused = verified(c);
            if (refused != null) {
                return fail(refused);
            }
            Map<String, Object> amount = st.find("withdraw_amounts", "id", c.i("id"));
            if (amount == null) {
                return fail("提现金额不存在");
            }
            int type = c.i("type");
            if (type == 2 && num(st.settings().get("is_bank")) == 2) {
                return fail("银行卡提现暂时关闭");
            }
            boolean found = false;
            for (Map<String, Object> a : mine(st, type == 1 ? "zfb" : "bank_cards", c.uid())) {
                found |= c.p("account").equals(a.get(type == 1 ? "account" : "card_id"));
            }
            if (type != 1 && type != 2 || !found) {
                return fail("提现账户不存在");
            }
            Map<String, Object> wallet = wallet(c.user);
            double points = money(amount.get("integral"));
            if (points > money(wallet.get("integral"))) {
                return fail("积分不足，无法提现");
            }
            if (num(c.user.get("contract")) != 1) {
                String url = String.valueOf(st.settings().get("contract_url"));
                if (!url.isEmpty()) {
                    return fail(68, "请先完成提现签约", obj("url", url));
                }
                Map<String, Object> contract = st.find("contracts", "uid", c.uid());
                if (contract == null) {
                    contract = obj("id", st.nextId("contracts"), "uid", c.uid(), "status", 0);
                    st.list("contracts").add(contract);
                }
                return ok("请签署提现协议", obj("sms", 1, "contractId", String.valueOf(contract.get("id"))));
            }
            String balance = text(money(wallet.get("integral")) - points);
            wallet.put("integral", balance);
            long now = System.currentTimeMillis() / 1000;
            st.list("withdrawals").add(obj("id", st.nextId("withdrawals"), "uid", c.uid(), "price", amount.get("price"),
                    "integral", amount.get("integral"), "type", type, "account", c.p("account"), "status", 1, "create_time", now));
            log(st, c.user, "提现", 2, points, 2, balance, 0);
            return ok("提现申请已提交，请等待审核", obj());
        });

        s.route("api/Wallet/signContract", true, c -> {
            Map<String, Object> contract = st.find("contracts", "id", c.i("contractId"));
            if (contract == null || num(contract.get("uid")) != c.uid()) {
                return fail("合同不存在");
            }
            contract.put("status", 1);
            c.user.put("contract", 1);
            return ok("签约成功", obj());
        });

        // status "2" = expenses, "5" = income, "" = both; type "" = every kind; newest first.
        s.route("api/Wallet/getWalletSend", true, c -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> l : newestFirst(mine(st, "wallet_logs", c.uid()))) {
                boolean expense = num(l.get("status")) == 2;
                if ((c.p("status").isEmpty() || c.p("status").equals("2") == expense)
                        && (c.p("type").isEmpty() || num(l.get("type")) == c.i("type"))) {
                    found.add(l);
                }
            }
            return page(found, c);
        });

        s.route("api/Wallet/getWithdrawal", true, c -> page(newestFirst(mine(st, "withdrawals", c.uid())), c));
    }

    /**
     * Books a charge: the payer's gift coins go first, then coins; the earner gets the price as points (social
     * earnings, type 1). Each part spent and the earning leave a wallet_logs row.
     */
    static void charge(Store st, Map<String, Object> payer, Map<String, Object> earner, double price, String spent, String earned) {
        Map<String, Object> w = wallet(payer);
        double zeng = Math.min(price, money(w.get("zeng_balance")));
        w.put("zeng_balance", text(money(w.get("zeng_balance")) - zeng));
        w.put("balance", text(money(w.get("balance")) - (price - zeng)));
        Map<String, Object> e = wallet(earner);
        e.put("integral", text(money(e.get("integral")) + price));
        log(st, payer, spent, 2, zeng, 3, w.get("zeng_balance"), 0);
        log(st, payer, spent, 2, price - zeng, 1, w.get("balance"), 0);
        log(st, earner, earned, 1, price, 2, e.get("integral"), 1);
    }

    /** A wallet_logs row for a non-zero amount; balance is the wallet's figure after it, in send_type's unit. */
    static void log(Store st, Map<String, Object> user, String content, int status, double price, int sendType, Object balance, int type) {
        if (price > 0) {
            st.list("wallet_logs").add(obj("id", st.nextId("wallet_logs"), "uid", num(user.get("id")), "content", content,
                    "status", status, "price", text(price), "send_type", sendType, "balance", balance, "type", type,
                    "create_time", String.valueOf(System.currentTimeMillis() / 1000)));
        }
    }

    /** Points earned since midnight, as the withdraw screen's today's income. */
    static String today(Store st, int uid) {
        long from = RoutesSocial.dayStart(LocalDate.now());
        double sum = 0;
        for (Map<String, Object> l : mine(st, "wallet_logs", uid)) {
            if (num(l.get("status")) != 2 && num(l.get("send_type")) == 2 && num(l.get("create_time")) >= from) {
                sum += money(l.get("price"));
            }
        }
        return text(sum);
    }

    /** A new unpaid order for a plan (by pid, at its price) and what the chosen way to pay needs to start. */
    private static Object order(StubServer s, StubServer.Call c, int type, String plans) {
        Store st = s.store;
        Map<String, Object> plan = st.find(plans, "id", c.i("pid"));
        if (plan == null || money(plan.get("price")) != money(c.p("money"))) {
            return fail("套餐不存在");
        }
        int payType = c.i("pay_type");
        if (payType != 2 && payType != 3) {
            return fail("不支持的支付方式");
        }
        String orderNum = System.currentTimeMillis() + st.randomText(6, "0123456789");
        st.list("orders").add(obj("id", st.nextId("orders"), "order_num", orderNum, "uid", c.uid(), "type", type,
                "pid", plan.get("id"), "money", plan.get("price"), "pay_type", payType, "status", 0,
                "create_time", System.currentTimeMillis() / 1000));
        if (payType == 3) {
            // The app-pay fields; unsigned, as no merchant key or WeChat server is reachable here.
            String str = StubServer.GSON.toJson(obj("prepayid", orderNum, "noncestr", st.randomText(16, "abcdef0123456789"),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
            return obj("order_num", orderNum, "is_wx_apppay", num(st.settings().get("is_wx_apppay")),
                    "xiaochengxu", st.settings().get("xiaochengxu"), "str", str);
        }
        boolean web = num(st.settings().get("alipay_web")) == 1;
        return obj("order_num", orderNum, "web", web ? "1" : "0", "str", web ? s.baseUrl() + "h5/pay?order_num=" + orderNum
                : "out_trade_no=" + orderNum + "&total_amount=" + plan.get("price"));
    }

    /** null when the user has done real-name verification (authentication above 1), else the refusal. */
    private static String verified(StubServer.Call c) {
        return num(c.user.get("authentication")) > 1 ? null : "请先完成实名认证";
    }

    private static List<Map<String, Object>> mine(Store st, String list, int uid) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : st.list(list)) {
            if (num(m.get("uid")) == uid) {
                rows.add(m);
            }
        }
        return rows;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        rows.sort((a, b) -> num(b.get("id")) - num(a.get("id")));
        return rows;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> wallet(Map<String, Object> user) {
        return (Map<String, Object>) user.computeIfAbsent("wallet", k -> obj());
    }

    static double money(Object o) {
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String text(double v) {
        return String.format("%.2f", v);
    }
}
