package com.evmetro.znj.mine.balance.entity;

/**
 * The user's account: the total is what is available plus what is frozen.
 */
public class BalanceInfo {

    private double totalAmount;
    private double availableAmount;
    private double freezeAmount;

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getAvailableAmount() {
        return availableAmount;
    }

    public double getFreezeAmount() {
        return freezeAmount;
    }
}
