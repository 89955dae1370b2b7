// Stand-in for the Play services Places API (com.google.android.gms.location.places): a place with
// the likelihood (0..1) that the device is there.
package com.google.android.gms.location.places;

/**
 * An interface in Play services; a plain class here.
 */
public class PlaceLikelihood {

    private final Place place;
    private final float likelihood;

    public PlaceLikelihood(Place place, float likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }

    public Place getPlace() {
        return place;
    }

    public float getLikelihood() {
        return likelihood;
    }
}
