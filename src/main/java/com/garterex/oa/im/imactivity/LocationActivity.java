package com.garterex.oa.im.imactivity;

/**
 * The location picker of the group chat: the same picker as the one-to-one chat's
 * (GoogleLocationActivity), which returns the chosen place as "imsign".
 */
public class LocationActivity extends GoogleLocationActivity {
}
