package com.e.bigworld.mvp.model.entity;

import java.io.Serializable;

/**
 * The app logo, kept in ACache under "FILE_CACHE_LOGO".
 */
public class Logo implements Serializable {
    private String url;
}
