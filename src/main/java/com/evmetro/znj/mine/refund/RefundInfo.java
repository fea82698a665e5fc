package com.evmetro.znj.mine.refund;

/** What the balance can be refunded by. */
public class RefundInfo {

    public double balance;
    public int freeTimes;
    public double poundageRate;
    public String bankName;
    public String cardNo;
    public String phone;
    public String arriveTime;
    public String tel;

    /** The poundage of a refund of this amount, to the cent; none for a free one. */
    public double getPoundage(double amount, boolean free) {
        return free ? 0 : Math.round(amount * poundageRate * 100) / 100.0;
    }
}
