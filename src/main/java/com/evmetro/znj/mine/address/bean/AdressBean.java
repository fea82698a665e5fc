package com.evmetro.znj.mine.address.bean;

/**
 * One region of the address dictionary.
 */
public class AdressBean {

    private int id;
    private int parentId;
    private String name;
}
