package com.evmetro.znj.mine.refund;

/** What the balance can be refunded by. */
public class RefundInfo {

    private double balance;
    private int freeTimes;
    private double poundageRate;
    private String bankName;
    private String cardNo;
    private String phone;
    private String arriveTime;
    private String tel;

    public double getBalance() {
        return balance;
    }

    public int getFreeTimes() {
        return freeTimes;
    }

    /** The poundage of a refund of this amount, to the cent; none for a free one. */
    public double getPoundage(double amount, boolean free) {
        return free ? 0 : Math.round(amount * poundageRate * 100) / 100.0;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public String getTel() {
        return tel;
    }
}
