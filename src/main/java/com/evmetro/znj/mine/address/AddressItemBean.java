package com.evmetro.znj.mine.address;

import java.io.Serializable;

/**
 * A delivery address of the user; the address pick returns it as a Serializable extra.
 */
public class AddressItemBean implements Serializable {

    private int id;
    private String name;
    private String phone;
    private String address;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return name + " " + phone + " " + address;
    }
}
