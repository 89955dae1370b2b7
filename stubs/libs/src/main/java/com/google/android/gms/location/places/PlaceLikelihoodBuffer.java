// Stand-in for the Play services Places API (com.google.android.gms.location.places): the answer
// of a current-place query, the likely places and the query's status; release() empties it.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Only iteration reads it here; Play services' buffer also offers get(index) and getCount().
 */
public class PlaceLikelihoodBuffer implements Result, Iterable<PlaceLikelihood>, Releasable {

    private final Status status;
    private final List<PlaceLikelihood> likelihoods;

    PlaceLikelihoodBuffer(Status status, List<PlaceLikelihood> likelihoods) {
        this.status = status;
        this.likelihoods = new ArrayList<>(likelihoods);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public Iterator<PlaceLikelihood> iterator() {
        return likelihoods.iterator();
    }

    @Override
    public void release() {
        likelihoods.clear();
    }
}
