/*
 * Holds one merchant row filled from the backend's answer and read through getters. Only isFollow
 * has a setter, so it is the one field that can change afterwards.
 */
package com.e.bigworld.mvp.model.entity;

/**
 * A resident merchant of an exhibition (常驻商家).
 */
public class BusinessMan {
    private Integer id;
    private String accid;
    private Integer isFollow;
    private String privateHeadimgurl;
    private String privateNickname;
    private String serviceIntroduce;
    /**
     * A primitive int, so an absent price reads as 0 rather than null.
     */
    private int robotPrice;

    public Integer getId() {
        return id;
    }

    public String getAccid() {
        return accid;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    /**
     * The field is a boxed Integer, so getIsFollow can return null for a row whose answer had no
     * isFollow; a value set here is never null.
     */
    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getPrivateHeadimgurl() {
        return privateHeadimgurl;
    }

    public String getPrivateNickname() {
        return privateNickname;
    }

    public String getServiceIntroduce() {
        return serviceIntroduce;
    }

    public int getRobotPrice() {
        return robotPrice;
    }
}
