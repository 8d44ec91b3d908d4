/*
 * Holds the test record stored as JSON under "testShouYiData": two display strings plus the rates,
 * amount options and accounts that the withdrawal screen reads and the editing screen changes.
 */
package com.lordalia.chatproject.test.shouyi;

import com.lordalia.chatproject.entity.WithdrawalAmountBean;

public class ShouYiTestBean {

    /**
     * Shown as the income figure and kept as text, such as "0.00".
     */
    private String shouYiJiFen;
    /**
     * Shown as the balance and also kept as text.
     */
    private String balance;
    private WithdrawalAmountBean withdrawalAmountBean;

    public String getShouYiJiFen() {
        return shouYiJiFen;
    }

    public void setShouYiJiFen(String shouYiJiFen) {
        this.shouYiJiFen = shouYiJiFen;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public WithdrawalAmountBean getWithdrawalAmountBean() {
        return withdrawalAmountBean;
    }

    public void setWithdrawalAmountBean(WithdrawalAmountBean withdrawalAmountBean) {
        this.withdrawalAmountBean = withdrawalAmountBean;
    }
}
