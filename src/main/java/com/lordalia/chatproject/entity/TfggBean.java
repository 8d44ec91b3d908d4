/*
 * Holds two integer counts, count and zhitui, in the nested static TeamPageData; the outer class
 * has no members of its own.
 */
package com.lordalia.chatproject.entity;

public class TfggBean {
    public static class TeamPageData {
        private int count;
        private int zhitui;

        public int getZhitui() {
            return zhitui;
        }

        public void setZhitui(int zhitui) {
            this.zhitui = zhitui;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

}
