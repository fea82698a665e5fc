// Stand-in for the maker's com.njgdmm.lib (not served): a payment that did not go through, with
// the message to show.
package com.njgdmm.lib.mmpay;

public class MMPayException extends Exception {

    public MMPayException(String message) {
        super(message);
    }
}
