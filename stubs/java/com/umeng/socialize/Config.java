// Stand-in for Umeng Share's Config (see ShareAction.java): which mini-program version a
// mini-program share opens.
package com.umeng.socialize;

public final class Config {
    /** 0 release, 1 test, 2 preview. */
    public static int miniType = 0;

    private Config() {
    }

    public static void setMiniTest() {
        miniType = 1;
    }

    public static void setMiniPreView() {
        miniType = 2;
    }
}
