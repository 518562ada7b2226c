package com.e.bigworld.mvp.model.entity;

/**
 * A row of the account detail list. billMoney carries its sign, e.g. "-20".
 */
public class Bill {
    private String billExplain;
    private String createTime;
    private String billMoney;

    public String getBillExplain() {
        return billExplain;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBillMoney() {
        return billMoney;
    }
}
