package com.e.bigworld.mvp.model.entity;

/**
 * A task that earns coins: billType 2 binds the phone, 4 shares to WeChat.
 */
public class EarnMoney {
    private Integer billType;

    public Integer getBillType() {
        return billType;
    }
}
