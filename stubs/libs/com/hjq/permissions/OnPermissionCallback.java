// Stand-in for XXPermissions (com.hjq.permissions): the result callback of XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /**
     * Called with the permissions that are granted; {@code all} is true when every requested permission is.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Called with the permissions that were refused; {@code never} is true when at least one of them is
     * refused for good (the system will not ask again, only the settings screen can grant it).
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
