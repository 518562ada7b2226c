package com.e.bigworld.mvp.model.entity;

/**
 * A withdrawal. Read as public fields; status 0 means in progress.
 */
public class CheckOutMoney {
    public String createTime;
    public float realMoney;
    public float billMoney;
    public String bank;
    public String accountName;
    public String cardNum;
    public int status;
}
