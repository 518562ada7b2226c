/*
 * Holds one user row from getUserInfo or getUserListByJwd. The profile, payout details, role and
 * location are read through getters, and only isFollow can be set after the row arrives.
 */
package com.e.bigworld.mvp.model.entity;

/**
 * The logged-in user (cached under "Keep=CACHE_KEY_USER") and the people shown on the map.
 */
public class User {
    private Integer id;
    private String accid;
    /**
     * A primitive int, so an absent balance reads as 0.
     */
    private int money;
    private String bank;
    private String accountName;
    private String cardNum;
    private String phone;
    private String name;
    private String url;
    /**
     * serviceStatus, isFollow and role are boxed, so each may be null when the answer leaves it
     * out, and unboxing them needs a check.
     */
    private Integer serviceStatus;
    /**
     * Here robotPrice is a boxed Float, while the list rows keep it as an int. It can therefore be
     * null and may carry a fraction.
     */
    private Float robotPrice;
    private String serviceIntroduce;
    private String privateNickname;
    private String privateHeadimgurl;
    private String businessCardImgurl;
    private Integer isFollow;
    private Integer role;
    /**
     * lat and lon are primitives and default to 0.0 when absent.
     */
    private double lat;
    private double lon;

    public Integer getId() {
        return id;
    }

    public String getAccid() {
        return accid;
    }

    public int getMoney() {
        return money;
    }

    public String getBank() {
        return bank;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public Integer getServiceStatus() {
        return serviceStatus;
    }

    public Float getRobotPrice() {
        return robotPrice;
    }

    public String getServiceIntroduce() {
        return serviceIntroduce;
    }

    public String getPrivateNickname() {
        return privateNickname;
    }

    public String getPrivateHeadimgurl() {
        return privateHeadimgurl;
    }

    public String getBusinessCardImgurl() {
        return businessCardImgurl;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    /**
     * Boxes the int, so after this call getIsFollow no longer returns null.
     */
    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public Integer getRole() {
        return role;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
