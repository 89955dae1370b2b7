// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK): hands out one Platform per name and lets a
// test sign a user in to a platform (setSignedInUser), the part a real web login would do.
package cn.sharesdk.framework;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new LinkedHashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /**
     * Signs the user in to the named platform; a null userId signs nobody in.
     */
    public static void setSignedInUser(String platformName, String userId, String userName) {
        getPlatform(platformName).signIn(userId, userId == null ? null : userName);
    }
}
