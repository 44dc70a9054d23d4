/*
 * Carries one boolean refresh flag, fixed at construction because no setter exists.
 */
package com.lordetix.erpstaffapp.bean.makeinvoice;

public class RefreshAddReview {

    private boolean refresh;

    public RefreshAddReview(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
