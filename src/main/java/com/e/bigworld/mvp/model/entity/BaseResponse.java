package com.e.bigworld.mvp.model.entity;

import java.util.List;

/**
 * Envelope of every backend answer: a success flag, a message, and one page of rows with the
 * total number of records.
 */
public class BaseResponse<T> {
    private boolean success;
    private String retMessage;
    private List<T> page;
    private Integer recordCount;

    public boolean isSuccess() {
        return success;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public List<T> getPage() {
        return page;
    }

    public Integer getRecordCount() {
        return recordCount;
    }

    /**
     * The first row of the page, or null when the page is missing or empty.
     */
    public T getFirst() {
        if (page == null || page.isEmpty()) {
            return null;
        }
        return page.get(0);
    }
}
