package com.evmetro.znj.mine.medal.model;

/** A medal the user can open: its price and what it asks and gives. */
public class MedalBean {

    private String name;
    private double price;
    private String condition;
    private String levelUp;
    private String limitDate;
    private String otherLimit;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getCondition() {
        return condition;
    }

    public String getLevelUp() {
        return levelUp;
    }

    public String getLimitDate() {
        return limitDate;
    }

    public String getOtherLimit() {
        return otherLimit;
    }
}
