/*
 * Holds one exhibition row filled from the backend's answer and read only through getters, since
 * no setter exists.
 */
package com.e.bigworld.mvp.model.entity;

/**
 * An exhibition of the home lists, the choice list and the promoted list.
 */
public class Exhibition {
    private int id;
    private String exhibitionName;
    private String imageUrl;
    private String address;
    /**
     * The start and end dates stay strings as sent, and nothing here parses or compares them.
     */
    private String exhibitionStartDate;
    private String exhibitionEndDate;
    private String exhibitor;
    private String audience;
    private String exhibition;
    /**
     * Boxed, so a missing price comes back null rather than 0, and a caller that unboxes it must
     * check first.
     */
    private Integer exhibitionPrice;
    /**
     * lon and lat are primitives and read as 0.0 when the answer leaves them out.
     */
    private double lon;
    private double lat;

    public int getId() {
        return id;
    }

    public String getExhibitionName() {
        return exhibitionName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAddress() {
        return address;
    }

    public String getExhibitionStartDate() {
        return exhibitionStartDate;
    }

    public String getExhibitionEndDate() {
        return exhibitionEndDate;
    }

    public String getExhibitor() {
        return exhibitor;
    }

    public String getAudience() {
        return audience;
    }

    public String getExhibition() {
        return exhibition;
    }

    public Integer getExhibitionPrice() {
        return exhibitionPrice;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }
}
