/*
 * Holds one person row from an exhibition's people list or the follow list. Fields are read only
 * through getters, except isFollow, which can be set.
 */
package com.e.bigworld.mvp.model.entity;

/**
 * A person in an exhibition's people list or in the user's follow list.
 */
public class Exhibitor {
    private Integer id;
    private String accid;
    private Integer isFollow;
    private String privateHeadimgurl;
    private String privateNickname;
    private String serviceIntroduce;
    /**
     * A primitive, so an absent price reads as 0.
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
     * Boxes the int into the Integer field. Until it is called, getIsFollow returns null for a row
     * whose answer had no isFollow.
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
