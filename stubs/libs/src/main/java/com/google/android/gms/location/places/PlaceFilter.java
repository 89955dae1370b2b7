// Stand-in for the Play services Places API (com.google.android.gms.location.places): the filter
// type of a current-place query. Callers pass null (every place), so it carries nothing.
package com.google.android.gms.location.places;

/**
 * Not constructible here, unlike Play services' PlaceFilter.
 */
public final class PlaceFilter {

    private PlaceFilter() {
    }
}
