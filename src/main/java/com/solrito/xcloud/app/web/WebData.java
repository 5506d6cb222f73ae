/*
 * Holds one mutable URL string, null until setUrl is called.
 */
package com.solrito.xcloud.app.web;

public class WebData {

  private String url;

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

}
