/*
 * Saves the address dictionary's regions locally by handing the whole list to
 * RealmHelper.saveRegionList.
 */
package com.evmetro.znj.mine.address.manager;

import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.mine.address.bean.AdressBean;

import java.util.List;

/**
 * The locally kept address dictionary.
 */
public class AddressDictManager {

    public void insertAddress(List<AdressBean> regions) {
        RealmHelper.saveRegionList(regions);
    }
}
