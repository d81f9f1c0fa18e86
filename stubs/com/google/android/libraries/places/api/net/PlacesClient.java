// Stand-in for the Google Places SDK's PlacesClient (see api/Places.java): the search is asked of the back end's
// stand-in (GET places/autocomplete, GET places/details) at the app's API URL, on a background thread, and
// answered through real play-services Tasks, whose listeners run on the main thread as the SDK's do. An unknown
// place or a refused request fails the task with the back end's message; no answer fails it as a network error.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class PlacesClient {
    private static final Executor NETWORK = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "places-client");
        t.setDaemon(true);
        return t;
    });
    private final String apiUrl;

    public PlacesClient(String apiUrl) {
        this.apiUrl = apiUrl.replaceAll("/+$", "");
    }

    /** The places whose name or address holds the typed text (none: an empty list). */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(NETWORK, () -> {
            JSONArray found = get("places/autocomplete?input=" + encode(request.getQuery())
                    + "&sessiontoken=" + encode(request.getSessionToken())).getJSONArray("predictions");
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < found.length(); i++) {
                JSONObject p = found.getJSONObject(i);
                predictions.add(new AutocompletePrediction(p.getString("placeId"), p.getString("primaryText"), p.optString("secondaryText")));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    /** A place by its id, with the fields asked for. */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(NETWORK, () -> {
            JSONObject place = get("places/details?placeId=" + encode(request.getPlaceId())
                    + "&sessiontoken=" + encode(request.getSessionToken()));
            LatLng location = request.getPlaceFields().contains(Place.Field.LOCATION)
                    ? new LatLng(place.getDouble("latitude"), place.getDouble("longitude")) : null;
            return new FetchPlaceResponse(new Place(location));
        });
    }

    private static String encode(Object value) {
        return value == null ? "" : URLEncoder.encode(value.toString(), StandardCharsets.UTF_8);
    }

    private JSONObject get(String path) throws Exception {
        HttpURLConnection connection;
        int status;
        String body;
        try {
            connection = (HttpURLConnection) new URL(apiUrl + "/" + path).openConnection();
            status = connection.getResponseCode();
            try (InputStream in = status / 100 == 2 ? connection.getInputStream() : connection.getErrorStream()) {
                body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            connection.disconnect();
        } catch (IOException e) {
            throw new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, String.valueOf(e)));
        }
        if (status / 100 != 2) {
            String detail = body.startsWith("{") ? new JSONObject(body).optString("detail", body) : body;
            throw new ApiException(new Status(CommonStatusCodes.ERROR, status + ": " + detail));
        }
        return new JSONObject(body);
    }
}
