package com.evmetro.znj.mine.medal.model;

/** A medal the user can open: its price and what it asks and gives. */
public class MedalBean {

    public String name;
    public double price;
    public String condition;
    public String levelUp;
    public String limitDate;
    public String otherLimit;
}
