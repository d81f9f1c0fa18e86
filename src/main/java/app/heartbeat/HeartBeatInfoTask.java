/*
 * Runs one of two heartbeat jobs on a background thread, chosen by the task type. Type 0 reads the
 * stored heartbeats and returns them as a compressed, Base64-encoded JSON string. Type 1 records
 * today's date under the current user agent and returns null. Both hold the controller's lock and
 * then the storage lock, in that order. Every task made by the same controller therefore runs one
 * at a time.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import androidx.compose.foundation.lazy.layout.j_2;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.platform.UserAgentProvider;

import io.ktor.client.plugins.p0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatInfoTask implements Callable {
    public final int taskType;
    public final HeartBeatController controller;

    public HeartBeatInfoTask(HeartBeatController heartBeatController, int i) {
        this.taskType = i;
        this.controller = heartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        int i2 = this.taskType;
        HeartBeatController controller = this.controller;
        switch (i2) {
            // Type 0: read past heartbeats, update the datastore, then encode the list read before
            // the update.
            case 0:
                synchronized (controller) {
                    HeartBeatStorage storage = (HeartBeatStorage) controller.store.get();
                    // The list leaves out today's date, so a day's heartbeat is reported only on a
                    // later day.
                    ArrayList heartBeatResults = storage.getHeartBeatResults();
                    synchronized (storage) {
                        storage.datastore.a(new p0_2(storage, 10));
                    }
                    // Builds {"heartbeats":[{"agent":…,"dates":[…]}],"version":"2"}; with no
                    // stored results the array is empty but is still sent.
                    JSONArray jSONArray = new JSONArray();
                    int i = 0;
                    while (i < heartBeatResults.size()) {
                        HeartBeatResult heartBeatResult = (HeartBeatResult) heartBeatResults.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", heartBeatResult.userAgent);
                        jSONObject.put("dates", new JSONArray(heartBeatResult.usedDates));
                        jSONArray.put(jSONObject);
                        i++;
                    }
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("heartbeats", jSONArray);
                    jSONObject.put("version", "2");

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Flags 11 combine Base64 URL_SAFE, NO_WRAP and NO_PADDING, so the output is
                    // one line with no '=' padding.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        // Bytes flow from gzip into Base64 and then into the byte buffer. Closing
                        // the streams in order writes the gzip trailer and the last Base64 group.
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gZIPOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        // The gzip stream must close before the Base64 stream, or the trailer
                        // would never reach the encoder.
                        gZIPOutputStream.close();
                    } catch (Throwable th4) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th5) {
                            th4.addSuppressed(th5);
                        }
                        throw th4;
                    }
                    base64OutputStream.close();
                    // The buffer is read only after both closes; reading earlier would return a
                    // truncated string.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                // Any type other than 0 records a heartbeat for today.
                synchronized (controller) {
                    HeartBeatStorage storage = (HeartBeatStorage) controller.store.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The user agent names the string-set key that collects dates for that agent.
                    String userAgent = ((UserAgentProvider) controller.infoProvider.get()).getUserAgent();
                    synchronized (storage) {
                        // Today's date is the UTC calendar date, such as "2024-…" in ISO form,
                        // taken from formatDate.
                        String formatDate = storage.formatDate(currentTimeMillis);
                        Preferences.Key<Set<String>> stringSetKey = PreferencesKeys.stringSetKey(userAgent);
                        storage.datastore.a(new j_2(storage, formatDate, userAgent, stringSetKey, 15));
                    }
                    // Recording returns null because callers only need it to finish.
                    return null;
                }
        }
    }
}
