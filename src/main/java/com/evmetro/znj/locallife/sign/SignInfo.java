package com.evmetro.znj.locallife.sign;

/**
 * The user's daily sign-ins: whether today's is done, yesterday's and all rewards, the balance
 * they go to, and the reward a sign-in just brought.
 */
public class SignInfo {

    private boolean signed;
    private double yesterdayReward;
    private double totalReward;
    private double reward;
    private double balance;

    public boolean isSigned() {
        return signed;
    }

    public double getYesterdayReward() {
        return yesterdayReward;
    }

    public double getTotalReward() {
        return totalReward;
    }

    public double getReward() {
        return reward;
    }

    public double getBalance() {
        return balance;
    }
}
