// Stand-in for ShareSDK (cn.sharesdk.framework): the local record of the user signed in to one
// platform; empty (null id and name) while nobody is signed in.
package cn.sharesdk.framework;

public class PlatformDb {

    private String userId;
    private String userName;

    PlatformDb() {
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    void set(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    boolean isSignedIn() {
        return userId != null;
    }
}
