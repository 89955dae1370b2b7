// Stand-in for ShareSDK's Twitter platform (cn.sharesdk.twitter): its platform name.
package cn.sharesdk.twitter;

public final class Twitter {

    public static final String NAME = "Twitter";

    private Twitter() {
    }
}
