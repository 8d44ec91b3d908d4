/*
 * Groups eleven int task values, a meal type and a meal price with a list of MemberMealBean
 * entries in one mutable bean. The ints default to 0 and the list to null until set, and every
 * accessor stores or returns its value as is.
 */
package com.lordalia.chatproject.entity;

import java.util.List;

public class TaskBean {

    /**
     * task1 to task11 each have their own getter and setter and no range check, so 0 means either
     * unset or explicitly set to 0.
     */
    private int task1;
    private int task2;
    private int task3;
    private int task4;
    private int task5;
    private int task6;
    private int task7;
    private int task8;
    private int task9;
    private int task10;
    private int task11;
    private int meal_type;
    private int meal_price;//充值金额

    public int getMeal_price() {
        return meal_price;
    }

    public void setMeal_price(int meal_price) {
        this.meal_price = meal_price;
    }

    public int getMeal_type() {
        return meal_type;
    }

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this bean's list; the result is null if the list was never set.
     */
    public List<MemberMealBean> getMember_meal_list() {
        return member_meal_list;
    }

    public void setMember_meal_list(List<MemberMealBean> member_meal_list) {
        this.member_meal_list = member_meal_list;
    }
    /**
     * This field is public, unlike the others, so callers can assign it directly without the
     * setter. Either way, the bean holds whatever list reference it was given.
     */
    public  List<MemberMealBean> member_meal_list;

    public void setMeal_type(int meal_type) {
        this.meal_type = meal_type;
    }

    public void setTask1(int task1) {
        this.task1 = task1;
    }

    public int getTask1() {
        return task1;
    }

    public void setTask2(int task2) {
        this.task2 = task2;
    }

    public int getTask2() {
        return task2;
    }

    public void setTask3(int task3) {
        this.task3 = task3;
    }

    public int getTask3() {
        return task3;
    }

    public void setTask4(int task4) {
        this.task4 = task4;
    }

    public int getTask4() {
        return task4;
    }

    public void setTask5(int task5) {
        this.task5 = task5;
    }

    public int getTask5() {
        return task5;
    }

    public void setTask6(int task6) {
        this.task6 = task6;
    }

    public int getTask6() {
        return task6;
    }

    public void setTask7(int task7) {
        this.task7 = task7;
    }

    public int getTask7() {
        return task7;
    }

    public void setTask8(int task8) {
        this.task8 = task8;
    }

    public int getTask8() {
        return task8;
    }

    public void setTask9(int task9) {
        this.task9 = task9;
    }

    public int getTask9() {
        return task9;
    }

    public void setTask10(int task10) {
        this.task10 = task10;
    }

    public int getTask10() {
        return task10;
    }

    public void setTask11(int task11) {
        this.task11 = task11;
    }

    public int getTask11() {
        return task11;
    }

    @Override
    public String toString() {
        // Prints task1 through task11 and meal_type only; meal_price and member_meal_list do not
        // appear in the output.
        return "TaskBean{" +
                "task1=" + task1 +
                ", task2=" + task2 +
                ", task3=" + task3 +
                ", task4=" + task4 +
                ", task5=" + task5 +
                ", task6=" + task6 +
                ", task7=" + task7 +
                ", task8=" + task8 +
                ", task9=" + task9 +
                ", task10=" + task10 +
                ", task11=" + task11 +
                ", meal_type=" + meal_type +
                '}';
    }
}
