/*
 * Gathers several single-method callbacks into one class, where the kind field chooses how accept
 * and ready behave, alongside static helpers that build a message and throw. The map click
 * listeners for both Google and Huawei maps do nothing, and their marker listeners report each
 * click as handled. bind loads a String URI into an ImageView through Coil, and
 * onApplyWindowInsets hands the view and insets to another helper.
 */
package com.branotra.sm.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonParseException;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReceiver;

import images.ImageBinder;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class CoroutineErrors implements io.reactivex.functions.Consumer, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener,
    HuaweiMap.OnMapClickListener, HuaweiMap.OnMarkerClickListener, ImageBinder, SFMCSdkReadyListener,
    OnApplyWindowInsetsListener {
  /**
   * Chooses the branch in accept and ready; the map, image and insets callbacks ignore it.
   */
  public final int kind;
  public CoroutineErrors(int kind) {
    super();
    this.kind = kind;
  }
  public CoroutineErrors(Function1 function1, int kind) {
    super();
    this.kind = kind;
  }
  @Override
  public void onMapClick(LatLng latLng) {
  }
  @Override
  public boolean onMarkerClick(Marker marker) {
    // Returning true marks the marker click as consumed, so the map skips its default reaction to
    // it.
    return true;
  }
  public static void illegalStateEmpty() {
    throw new IllegalStateException();
  }
  /**
   * Concatenates first, object, then second with no separators: first 3, object x and second 7
   * give the message 3x7.
   */
  public static void illegalArgumentWithValues(int first, int second, Object object) {
    String string = ""+first+object+second;
    throw new IllegalArgumentException(string.toString());
  }
  /**
   * The order here is object, object2, then number: a, b and 5 give the message ab5.
   */
  public static void illegalArgumentWithArgs(int number, Object object, Object object2) {
    String string = ""+object+object2+number;
    throw new IllegalArgumentException(string);
  }
  /**
   * The message is string followed by the text of object: a prefix of id= with 42 gives id=42.
   */
  public static void assertion(Object object, String string) {
    String string2 = new StringBuilder(string).append(object).toString();
    throw new AssertionError((Object)string2);
  }
  public static void illegalState(String string) {
    throw new IllegalStateException(string);
  }
  public static void jsonParse(String string, Throwable throwable) {
    throw new JsonParseException(string, throwable);
  }
  /**
   * Appends a comma, a space and object to the caller's builder before throwing, so the builder
   * passed in stays changed: a builder holding a, with object 1, gives the message a, 1.
   */
  public static void illegalStateAppend(StringBuilder stringBuilder, Object object) {
    stringBuilder.append((Object)", ").append(object);
    String string = stringBuilder.toString().toString();
    throw new IllegalStateException(string);
  }
  public static void noSuchElement(String string) {
    throw new NoSuchElementException(string);
  }
  @Override
  public void bind(ImageView imageView, Object value) {
    // The value must be a String, or a ClassCastException is thrown. enqueue schedules the load on
    // Coil's shared loader with the view as its target and returns without waiting.
    String uri = (String)value;
    SingletonImageLoader.get(imageView.getContext())
        .enqueue(ImageRequests_androidKt.target(new ImageRequest.Builder(imageView.getContext()).data(uri), imageView)
        .build());
  }
  @Override
  public void accept(Object object) {
    // Each branch only casts the value and returns, so the one visible effect is a
    // ClassCastException when the type does not match. Kind 9 expects a String; kinds 5 to 8 and
    // any other unlisted kind fall to the default and expect a Throwable.
    switch (this.kind) {
      case 0: {
        Throwable throwable = (Throwable)object;
        return;
      }
      case 1: {
        Throwable throwable2 = (Throwable)object;
        return;
      }
      case 2: {
        Throwable throwable3 = (Throwable)object;
        return;
      }
      case 3: {
        Throwable throwable4 = (Throwable)object;
        return;
      }
      case 4: {
        Throwable throwable5 = (Throwable)object;
        return;
      }
      case 9: {
        String string = (String)object;
        return;
      }
      case 10: {
        Throwable throwable6 = (Throwable)object;
        return;
      }
      default: {
        Throwable throwable7 = (Throwable)object;
      }
    }
  }
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
    return com.fentavio.peltedor.storylypresenter.c.a(view, windowInsetsCompat);
  }
  @Override
  public void onMapClick(com.google.android.gms.maps.model.LatLng latLng) {
  }
  @Override
  public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
    // As with the Huawei listener, true reports the click as handled.
    return true;
  }
  @Override
  public void ready(SFMCSdk sFMCSdk) {
    // Kind 13 passes the ready SDK to one receiver entry point, and every other kind passes it to
    // the other.
    switch (this.kind) {
      case 13: {
        SFMCSdkReceiver.a(sFMCSdk);
        return;
      }
      default: {
        SFMCSdkReceiver.b(sFMCSdk);
        return;
      }
    }
  }
}
