package com.lordalia.chatproject.entity;

import java.util.List;

/**
 * Sign-in record: count of days and the signed dates ("yyyy-MM-dd..." text).
 */
public class GetSignsBean {
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String date;

        public String getDate() {
            return date;
        }
    }
}
