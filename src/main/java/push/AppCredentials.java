/*
 * Supplies an app id and app key to whatever needs them.
 */
package push;

public interface AppCredentials  {
    public String getAppId() ;
    public String getAppKey() ;
}
