/*
 * Holds one company entry with a numeric id, a name, a supplier marker, an untyped expiry value
 * and a selection flag, all set together through the single constructor.
 */
package com.lordetix.erpstaffapp.bean;

public class CompanyId {

    private int companyId;
    /**
     * Typed as Object, so callers must check its runtime type before using it as a date, number or
     * string.
     */
    private Object expireTime;
    private String isSupplier;
    private String companyName;
    /**
     * There is no no-argument constructor, so every instance must be built with all five values,
     * including its initial selection state.
     */
    private boolean isSelect;

    public CompanyId(int companyId, Object expireTime, String isSupplier, String companyName, boolean isSelect) {
        this.companyId = companyId;
        this.expireTime = expireTime;
        this.isSupplier = isSupplier;
        this.companyName = companyName;
        this.isSelect = isSelect;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public Object getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Object expireTime) {
        this.expireTime = expireTime;
    }

    public String getIsSupplier() {
        return isSupplier;
    }

    public void setIsSupplier(String isSupplier) {
        this.isSupplier = isSupplier;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
