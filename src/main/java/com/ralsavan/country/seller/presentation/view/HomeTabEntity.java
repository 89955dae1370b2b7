/*
 * Holds fixed values for one bottom-bar tab: the title and two icon ints set in the constructor
 * are returned unchanged through the CustomTabEntity getters.
 */
package com.ralsavan.country.seller.presentation.view;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of the home screen's bottom bar: its title and its icons when selected and not.
 */
public class HomeTabEntity implements CustomTabEntity {

    private String title;
    /**
     * The icons are kept as plain ints and handed on as given. The constructor checks no icon
     * value.
     */
    private int selectedIcon;
    private int unSelectedIcon;

    public HomeTabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
