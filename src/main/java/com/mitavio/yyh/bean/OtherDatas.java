/*
 * Mutable record of id, status, userId, a data string and a type int; all five must be supplied at
 * construction because no no-arg constructor exists, and each can be changed later through its
 * setter.
 */
package com.mitavio.yyh.bean;

//其他个人信息列表的一行，type 为信息类别
public class OtherDatas {

    private int id;
    private int status;
    private int userId;
    /**
     * data is a single String whatever the type, so any structure inside it is parsed by the
     * caller.
     */
    private String data;
    private int type;

    public OtherDatas(int id, int status, int userId, String data, int type) {
        this.id = id;
        this.status = status;
        this.userId = userId;
        this.data = data;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
