/*
 * Holds one robot row of an exhibition's robot list, read only through getters.
 */
package com.e.bigworld.mvp.model.entity;

/**
 * A robot of an exhibition, called by video from its row.
 */
public class Robot {
    private Integer id;
    private String accid;
    private String privateNickname;
    private String privateHeadimgurl;
    private String serviceIntroduce;
    /**
     * Unlike the boxed id, this is a primitive int, so a missing price reads as 0 rather than
     * null.
     */
    private int robotPrice;

    public Integer getId() {
        return id;
    }

    public String getAccid() {
        return accid;
    }

    public String getPrivateNickname() {
        return privateNickname;
    }

    public String getPrivateHeadimgurl() {
        return privateHeadimgurl;
    }

    public String getServiceIntroduce() {
        return serviceIntroduce;
    }

    public int getRobotPrice() {
        return robotPrice;
    }
}
