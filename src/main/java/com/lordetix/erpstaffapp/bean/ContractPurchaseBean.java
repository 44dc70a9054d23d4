/*
 * Summarises one purchase: code, number, supplier, purchaser, invoice name and tax rate, plus
 * three ticket amounts and a ticket status, all read-only. It also has a select flag that callers
 * can set.
 */
package com.lordetix.erpstaffapp.bean;

public class ContractPurchaseBean {

    private String code;
    private int id;
    private String invoiceName;
    /**
     * oughtTicket, receivedTicket and notTicket are separate text values. Nothing here checks that
     * notTicket equals oughtTicket minus receivedTicket.
     */
    private String notTicket;
    private String number;
    private String oughtTicket;
    private String purchaser;
    private String receivedTicket;
    private String supplierName;
    private String taxRate;
    private String ticketStatus;
    /**
     * Starts false and is the only field with a setter. Unlike ContractProductBean, this class is
     * not Serializable.
     */
    private boolean select;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getNotTicket() {
        return notTicket;
    }

    public String getNumber() {
        return number;
    }

    public String getOughtTicket() {
        return oughtTicket;
    }

    public String getPurchaser() {
        return purchaser;
    }

    public String getReceivedTicket() {
        return receivedTicket;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
