// Stand-in for the maker's com.evmetro.lib (not served): the outcome of a payment, with every step
// optional: onSuccess when paid, onFinish once the payment flow is over.
package com.evmetro.lib.pay;

public class SimplePayCallback {

    public void onSuccess() {
    }

    protected void onFinish() {
    }
}
