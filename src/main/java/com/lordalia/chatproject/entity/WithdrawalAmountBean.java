package com.lordalia.chatproject.entity;

import java.util.List;

/**
 * Withdrawal settings (api GetWithdrawalAmount): fee rates as decimal text, the amount options,
 * the saved Alipay/bank accounts and the verified names.
 */
public class WithdrawalAmountBean {
    private String withdrawal;//支付宝手续费率
    private String bank_withdrawal;//银行卡手续费率
    private int is_bank;
    private List<DataBean> data;
    private List<ZfbData> zfb;
    private List<RenzhengData> renzheng;

    public String getWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }

    public String getBank_withdrawal() {
        return bank_withdrawal;
    }

    public void setBank_withdrawal(String bank_withdrawal) {
        this.bank_withdrawal = bank_withdrawal;
    }

    public int getIs_bank() {
        return is_bank;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<ZfbData> getZfb() {
        return zfb;
    }

    public void setZfb(List<ZfbData> zfb) {
        this.zfb = zfb;
    }

    public List<RenzhengData> getRenzheng() {
        return renzheng;
    }

    /**
     * An amount option: price in yuan, integral the points it costs.
     */
    public static class DataBean {
        private int id;
        private String price;
        private String integral;

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getIntegral() {
            return integral;
        }
    }

    /**
     * A payout account. type 1 = Alipay, 2 = bank card.
     */
    public static class ZfbData {
        private int id;
        private int uid;
        private int type;
        private String name;
        private String account;
        private String id_card;
        private String phone;

        public int getId() {
            return id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * A verified real name that an Alipay account may be added under.
     */
    public static class RenzhengData {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
