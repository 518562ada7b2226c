package com.e.bigworld.mvp.model.entity;

/**
 * A hot point of the search page. Read as public fields: hotType 1 to 3 opens the exhibition,
 * 4 searches by hotName.
 */
public class HotPoint {
    public int hotType;
    public int exhibitionId;
    public String hotName;
}
