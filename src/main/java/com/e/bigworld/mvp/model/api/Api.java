package com.e.bigworld.mvp.model.api;

/**
 * The backend's address, the base URL of every Retrofit service and of the image-code URL.
 * The system property "bigworld.api" overrides it.
 */
public interface Api {
    String APP_DOMAIN = System.getProperty("bigworld.api", "http://203.0.113.10:10006/dsj/");
}
