/*
 * Holds one member's wallet figures with getters and setters only, and is Serializable so it can
 * be passed in a Bundle or Intent extra. The amounts are kept as strings, so any arithmetic or
 * comparison needs a parse step in the caller; id, uid and shenfen are ints.
 */
package com.lordalia.chatproject.entity;

import java.io.Serializable;

public class MemberWalletBean implements Serializable {
    private int id;
    private int uid;
    /**
     * total, balance and the other amount fields are Strings; an empty or non-numeric value is
     * stored as given, with no check.
     */
    private String total;
    private String balance;
    private String frozen;//冻结
    private String withdrawal;//可提现
    /**
     * create_time is typed Object, so it takes whatever value is set or deserialized, and callers
     * must check its runtime type before use.
     */
    private Object create_time;
    private int shenfen;//身份
    private String integral;//积分
    /**
     * zeng_balance is a separate String amount; nothing here adds it into balance or total.
     */
    private String zeng_balance;
    private String zhitui ;//直推收益
    private String tuandui ;//团队收益
    private String jinri ;//今日收益

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFrozen() {
        return frozen;
    }

    public void setFrozen(String frozen) {
        this.frozen = frozen;
    }

    public String getWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }

    public Object getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Object create_time) {
        this.create_time = create_time;
    }

    public int getShenfen() {
        return shenfen;
    }

    public void setShenfen(int shenfen) {
        this.shenfen = shenfen;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getZeng_balance() {
        return zeng_balance;
    }

    public void setZeng_balance(String zeng_balance) {
        this.zeng_balance = zeng_balance;
    }

    public String getZhitui() {
        return zhitui;
    }

    public void setZhitui(String zhitui) {
        this.zhitui = zhitui;
    }

    public String getTuandui() {
        return tuandui;
    }

    public void setTuandui(String tuandui) {
        this.tuandui = tuandui;
    }

    public String getJinri() {
        return jinri;
    }

    public void setJinri(String jinri) {
        this.jinri = jinri;
    }
}
