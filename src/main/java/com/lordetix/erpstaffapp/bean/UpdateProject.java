/*
 * An immutable event: every value is set in the one constructor and only read afterwards.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * EventBus event carrying the material picked in the product list back to the quotation row at
 * pos.
 */
public class UpdateProject {

    /**
     * The sender passes success in; this class does not derive it from the other values.
     */
    private boolean success;
    private int id;
    private String name;
    private String code;
    private String model;
    /**
     * Not range-checked here, so the receiver must check it against its list before use.
     */
    private int pos;

    public UpdateProject(boolean success, int id, String name, String code, String model, int pos) {
        this.success = success;
        this.id = id;
        this.name = name;
        this.code = code;
        this.model = model;
        this.pos = pos;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getModel() {
        return model;
    }

    public int getPos() {
        return pos;
    }
}
