package com.solrito.commons.bean;

import java.io.Serializable;

/**
 * An uploaded file as the upload call answers it: where it can be fetched from.
 */
public class FileInfoBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
