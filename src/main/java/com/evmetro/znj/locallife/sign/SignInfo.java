package com.evmetro.znj.locallife.sign;

/** The user's daily sign-in and the balance its rewards go to. */
public class SignInfo {

    private boolean signed;
    private double reward;
    private double balance;

    public boolean isSigned() {
        return signed;
    }

    public double getReward() {
        return reward;
    }

    public double getBalance() {
        return balance;
    }
}
