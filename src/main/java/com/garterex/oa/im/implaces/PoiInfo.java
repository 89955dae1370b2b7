/*
 * A plain holder filled by whoever looks up nearby places. compareTo orders places by likelihood,
 * highest first, so sorting a list puts the likeliest place first.
 */
package com.garterex.oa.im.implaces;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place near the user (point of interest): its name, address, phone, where it is and how likely
 * the user is there. Lists of places sort most likely first.
 */
public class PoiInfo implements Comparable<PoiInfo> {

    private String name;
    private String address;
    private String phoneNumber;
    private float likelihood;
    private LatLng latLng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public float getLikelihood() {
        return likelihood;
    }

    public void setLikelihood(float likelihood) {
        this.likelihood = likelihood;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public int compareTo(PoiInfo other) {
        // The arguments are swapped to get descending order: for 0.8 against 0.3,
        // Float.compare(0.3, 0.8) gives -1, so 0.8 comes first. Equal likelihoods compare as 0.
        return Float.compare(other.likelihood, likelihood);
    }
}
