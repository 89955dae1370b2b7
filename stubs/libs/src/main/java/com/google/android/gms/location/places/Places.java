// Stand-in for the Play services Places API (com.google.android.gms.location.places.Places).
// Play services is not on this host, so PLACE_DETECTION_API is a real Api whose client connects
// at once without Play services, and PlaceDetectionApi.getCurrentPlace answers (on the main thread)
// with the places set through setCurrentPlaces, most likely first; with the client not connected it
// answers an empty buffer with an error status.
package com.google.android.gms.location.places;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class Places {

    private static final Api.ClientKey<PlacesClient> CLIENT_KEY = new Api.ClientKey<>();

    private static final Api.AbstractClientBuilder<PlacesClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
            new Api.AbstractClientBuilder<PlacesClient, Api.ApiOptions.NoOptions>() {
                @Override
                public PlacesClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                Api.ApiOptions.NoOptions options,
                                                GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                                GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new PlacesClient(context, looper, connectionCallbacks);
                }
            };

    public static final Api<Api.ApiOptions.NoOptions> PLACE_DETECTION_API =
            new Api<>("Places.PLACE_DETECTION_API", CLIENT_BUILDER, CLIENT_KEY);

    public static final PlaceDetectionApi PlaceDetectionApi = new PlaceDetectionApi() {
        @Override
        public PendingResult<PlaceLikelihoodBuffer> getCurrentPlace(GoogleApiClient client, PlaceFilter filter) {
            PlaceLikelihoodBuffer buffer;
            // Play services' getCurrentPlace needs the ACCESS_FINE_LOCATION permission and throws
            // SecurityException without it. This stub checks no permission and looks up no
            // location; it only checks that the client has this API connected.
            if (client != null && client.hasConnectedApi(PLACE_DETECTION_API)) {
                buffer = new PlaceLikelihoodBuffer(Status.RESULT_SUCCESS, getCurrentPlaces());
            } else {
                // A query made before the client connects gets this empty error result at once.
                // Play services' enqueued calls instead wait until the client connects.
                buffer = new PlaceLikelihoodBuffer(new Status(CommonStatusCodes.API_NOT_CONNECTED),
                        Collections.<PlaceLikelihood>emptyList());
            }
            return new ReadyPendingResult(buffer);
        }
    };

    private static final List<PlaceLikelihood> CURRENT_PLACES = new ArrayList<>();

    private Places() {
    }

    /**
     * Sets the places around the device that later current-place queries answer with.
     */
    public static synchronized void setCurrentPlaces(List<PlaceLikelihood> places) {
        CURRENT_PLACES.clear();
        if (places != null) {
            CURRENT_PLACES.addAll(places);
        }
        Collections.sort(CURRENT_PLACES, new Comparator<PlaceLikelihood>() {
            @Override
            public int compare(PlaceLikelihood a, PlaceLikelihood b) {
                return Float.compare(b.getLikelihood(), a.getLikelihood());
            }
        });
    }

    private static synchronized List<PlaceLikelihood> getCurrentPlaces() {
        return new ArrayList<>(CURRENT_PLACES);
    }

    /**
     * A result that is known when the query is made; callbacks get it on the main thread.
     */
    private static final class ReadyPendingResult extends PendingResult<PlaceLikelihoodBuffer> {

        private final PlaceLikelihoodBuffer result;
        private volatile boolean canceled;

        ReadyPendingResult(PlaceLikelihoodBuffer result) {
            this.result = result;
        }

        @Override
        public PlaceLikelihoodBuffer await() {
            // This returns at once on any thread. Play services' await blocks until the result
            // arrives and throws IllegalStateException when called on the main thread.
            return result;
        }

        @Override
        public PlaceLikelihoodBuffer await(long time, TimeUnit unit) {
            // The time and unit are ignored because the result is already known, so no timeout
            // status ever comes back.
            return result;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public void setResultCallback(final ResultCallback<? super PlaceLikelihoodBuffer> callback) {
            // Each call posts its own delivery, so every callback set gets the result. Play
            // services accepts one callback per result and throws IllegalStateException on a
            // second.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!canceled) {
                        callback.onResult(result);
                    }
                }
            });
        }

        @Override
        public void setResultCallback(ResultCallback<? super PlaceLikelihoodBuffer> callback, long time, TimeUnit unit) {
            setResultCallback(callback);
        }
    }

    /**
     * The Places client inside a GoogleApiClient: it needs no Play services. connect() reports the
     * service as bound, and asking it for the remote service connects it (on the client's looper).
     */
    private static final class PlacesClient implements Api.Client {

        private final Context context;
        private final Handler handler;
        private final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
        private boolean connecting;
        private boolean connected;

        PlacesClient(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
            this.context = context;
            this.handler = new Handler(looper);
            this.connectionCallbacks = connectionCallbacks;
        }

        @Override
        public void connect(final BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connecting = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (connecting) {
                        callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                    }
                }
            });
        }

        @Override
        public void disconnect() {
            connecting = false;
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return connecting;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!connecting) {
                        return;
                    }
                    connecting = false;
                    connected = true;
                    connectionCallbacks.onConnected(null);
                }
            });
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            writer.append(prefix).append("PlacesClient connected=").append(String.valueOf(connected)).append('\n');
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return context.getPackageName();
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }
}
