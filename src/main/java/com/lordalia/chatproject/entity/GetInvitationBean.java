/*
 * Groups the invitation totals with the list of invited users. Every field is read-only except
 * linqu, whose setter lets a screen mark the reward as claimed on the bean it already holds.
 */
package com.lordalia.chatproject.entity;

import java.util.List;

/**
 * My invitations (api GetInvitation): totals and the users I invited.
 */
public class GetInvitationBean {
    private int count;
    /**
     * Kept as text, like shouyi, so the amount is shown as stored rather than parsed.
     */
    private String chongzhi;
    private String shouyi;
    private int newTime;//1 = may still bind an inviter
    private int linqu;//1 = reward claimed
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public String getChongzhi() {
        return chongzhi;
    }

    public String getShouyi() {
        return shouyi;
    }

    public int getNewTime() {
        return newTime;
    }

    public int getLinqu() {
        return linqu;
    }

    public void setLinqu(int linqu) {
        this.linqu = linqu;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only the nickname and sex of each invited user are kept.
     */
    public static class DataBean {
        private String nickname;
        private int sex;

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }
    }
}
