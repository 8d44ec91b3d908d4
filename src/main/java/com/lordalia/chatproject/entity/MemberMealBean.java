package com.lordalia.chatproject.entity;

/**
 * A VIP package (api MemberMeal, TaskBean.member_meal_list). content is rich text; lingqu is a
 * number as text (parsed by TaskFragment).
 */
public class MemberMealBean {
    private int id;
    private String name;
    private String price;
    private String l_zhekou;//折扣
    private String product_id;
    private String content;
    private String lingqu;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getL_zhekou() {
        return l_zhekou;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getContent() {
        return content;
    }

    public String getLingqu() {
        return lingqu;
    }
}
