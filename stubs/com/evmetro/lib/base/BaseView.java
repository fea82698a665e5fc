// Stand-in for the maker's com.evmetro.lib (not served): a screen driven by a presenter.
package com.evmetro.lib.base;

public interface BaseView<T> {

    void setPresenter(T presenter);

    /** Shown while a request composed with a loading indicator runs; screens without one keep the default. */
    default void showLoading() {
    }

    default void hideLoading() {
    }
}
