// Stand-in for the maker's com.evmetro.lib (not served): the presenter side of a contract.
package com.evmetro.lib.base;

public interface BasePresenter {

    void getData();

    void unSubscribe();
}
