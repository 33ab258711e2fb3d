/*
 * Carries one record of nine values. They are filled either all at once through the nine-argument
 * constructor or one by one through setters, and the getters return them unchanged. It implements
 * Serializable and no field is transient, so all nine values are written by Java object streams.
 */
package com.mitavio.yyh.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding, removing or retyping a field changes the computed
 * value, and instances serialized before the change then fail to read back.
 */
public class AddActivityData implements Serializable {
    private String name;
    private int sex;
    private String hospital;
    private String options;
    private String zk;
    private String phone;
    private int zyjbid1;
    private int zyjbid2;
    private int actId;

    /**
     * Leaves every field at its default: null for the strings and 0 for the ints.
     */
    public AddActivityData() {
    }

    /**
     * Arguments are positional. zyjbid1, zyjbid2 and actId are three adjacent ints, so swapping
     * them still compiles but stores the wrong values. Strings, including null, are kept exactly
     * as passed.
     */
    public AddActivityData(String name, int sex, String hospital, String options, String zk, String phone, int zyjbid1, int zyjbid2, int actId) {
        this.name = name;
        this.sex = sex;
        this.hospital = hospital;
        this.options = options;
        this.zk = zk;
        this.phone = phone;
        this.zyjbid1 = zyjbid1;
        this.zyjbid2 = zyjbid2;
        this.actId = actId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getZk() {
        return zk;
    }

    public void setZk(String zk) {
        this.zk = zk;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getZyjbid1() {
        return zyjbid1;
    }

    public void setZyjbid1(int zyjbid1) {
        this.zyjbid1 = zyjbid1;
    }

    public int getZyjbid2() {
        return zyjbid2;
    }

    public void setZyjbid2(int zyjbid2) {
        this.zyjbid2 = zyjbid2;
    }

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }
}
