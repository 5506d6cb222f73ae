// Stand-in for Umeng Share's WeChat mini-program media (see ../ShareAction.java).
package com.umeng.socialize.media;

public class UMMin extends UMWeb {
    private String path = "";
    private String userName = "";

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
