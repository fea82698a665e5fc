// Stand-in for the maker's com.njgdmm.lib (not served): the phone maker's pay on this device
// (its name and its type); both null where there is none.
package com.njgdmm.lib.mmpay;

public class AndroidPayInfo {

    private final String seName;
    private final String seType;

    public AndroidPayInfo(String seName, String seType) {
        this.seName = seName;
        this.seType = seType;
    }

    public String seName() {
        return seName;
    }

    public String seType() {
        return seType;
    }
}
