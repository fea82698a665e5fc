// Stand-in for the maker's com.evmetro.lib (not served): the answer to a permission request.
package com.evmetro.lib.permission;

import java.util.List;

public interface AcpListener {

    /** Every permission asked for is held. */
    void onGranted();

    /** The permissions the user refused. */
    void onDenied(List<String> permissions);
}
