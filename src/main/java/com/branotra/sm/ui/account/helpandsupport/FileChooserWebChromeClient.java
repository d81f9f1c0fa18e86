/*
 * Handles WebView file-chooser and permission requests on behalf of one of three fragments, with
 * the int kind choosing the branch: 0 is the help-and-support web page, 1 is live chat, and any
 * other value is the Pulpo AR view. Each chooser branch first answers any still-pending callback
 * on its fragment with null, then stores the new callback there. The fragment's own launcher or
 * its onActivityResult later answers that callback with the picked or captured image.
 */
package com.branotra.sm.ui.account.helpandsupport;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.logging2.AppLogger;
import app.resources.StringResources;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.livechat.LiveChatFragment;
import com.branotra.sm.ui.pulpo_ar.PulpoARWebViewFragment;
import permission.PermissionUtils;
import errors.ErrorReporter;
import unnamed.StringHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class FileChooserWebChromeClient extends WebChromeClient {
    // Selects which fragment this client serves.
    public final int kind;
    public final BaseBindingFragment fragment;

    public FileChooserWebChromeClient(BaseBindingFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Kinds 0 and 2 grant every resource the page asks for. Other kinds fall back to the
        // default WebChromeClient handling.
        switch (this.kind) {
            case 0:
                request.grant(request.getResources());
                return;
            case 2:
                request.grant(request.getResources());
                return;
            default:
                super.onPermissionRequest(request);
                return;
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Intent intent = null;
        switch (this.kind) {
            case 0: {
                HelpAndSupportWebFragment webFragment = (HelpAndSupportWebFragment) this.fragment;
                ValueCallback valueCallback3 = webFragment.filePathCallback;
                // WebView expects each earlier callback to get exactly one answer, so a
                // still-pending one is cancelled with null before it is replaced.
                if (valueCallback3 != null) {
                    valueCallback3.onReceiveValue(null);
                }
                webFragment.filePathCallback = valueCallback;
                // Opens the gallery image picker. The result goes through the fragment's
                // fileChooserLauncher, and nothing is launched when that launcher is null.
                Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                ActivityResultLauncher activityResultLauncher = webFragment.fileChooserLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(pickIntent);
                }
                return true;
            }
            case 1: {
                String[] strArr = PermissionUtils.REQUIRED_PERMISSIONS;
                LiveChatFragment liveChatFragment = (LiveChatFragment) this.fragment;
                FragmentActivity requireActivity = liveChatFragment.requireActivity();
                ArrayList<String> permissions = new ArrayList<>();
                // A result other than 0 (PERMISSION_GRANTED) marks a permission that is still
                // missing.
                for (String permission : PermissionUtils.REQUIRED_PERMISSIONS) {
                    if (ContextCompat.checkSelfPermission(requireActivity, permission) != 0) {
                        permissions.add(permission);
                    }
                }
                boolean isEmpty;
                // If any permission is missing, the request goes out with code 101 and the method
                // returns false. No callback is stored in that case, and the user must open the
                // chooser again.
                if (!permissions.isEmpty()) {
                    ActivityCompat.requestPermissions(requireActivity, (String[]) permissions.toArray(new String[0]), 101);
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }
                if (isEmpty) {
                    ValueCallback valueCallback4 = liveChatFragment.fileChooserCallback;
                    if (valueCallback4 != null) {
                        valueCallback4.onReceiveValue(null);
                    }
                    liveChatFragment.fileChooserCallback = valueCallback;
                    Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                    Context context = liveChatFragment.getContext();
                    PackageManager packageManager;
                    ComponentName componentName;
                    if (context != null && (packageManager = context.getPackageManager()) != null) {
                        componentName = intent2.resolveActivity(packageManager);
                    } else {
                        componentName = null;
                    }
                    // The capture intent only gets an output file when some camera activity can
                    // handle it.
                    if (componentName != null) {
                        File file = null;
                        try {
                            liveChatFragment.getStringUtils();
                            // The temp file sits in the public Pictures directory and is named
                            // "JPEG_", then a timestamp and "_", then random digits from
                            // createTempFile, then ".jpg".
                            file = File.createTempFile(StringHelper.concat("JPEG_",
                                    new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), "_"), ".jpg",
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                            intent2.putExtra("PhotoPath", liveChatFragment.pendingCameraImagePath);
                        } catch (IOException e) {
                            AppLogger.INSTANCE.error(e);
                        }
                        if (file != null) {
                            // The "file:" prefix turns the stored path into a URI string for later
                            // use. The camera itself gets a FileProvider content URI, because the
                            // app's file has to be shared with another app.
                            liveChatFragment.pendingCameraImagePath = StringHelper.concat("file:", file.getAbsolutePath());
                            intent2.putExtra("output", FileProvider.getUriForFile(liveChatFragment.requireContext(), "com.branotra.sm.fileprovider", file));
                        } else {
                            // When the file could not be created, the camera option is dropped, so
                            // the chooser offers only GET_CONTENT.
                            intent2 = null;
                        }
                    }
                    Intent intent4 = new Intent("android.intent.action.GET_CONTENT");
                    intent4.addCategory("android.intent.category.OPENABLE");
                    intent4.setType("image/*");
                    // The camera intent is offered as an extra entry next to the openable-image
                    // picker in one system chooser.
                    Intent[] initialIntents = intent2 != null ? new Intent[]{intent2} : new Intent[0];
                    Intent intent5 = new Intent("android.intent.action.CHOOSER");
                    intent5.putExtra("android.intent.extra.INTENT", intent4);
                    intent5.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) initialIntents);
                    // Request code 1 routes the result to the fragment's onActivityResult.
                    liveChatFragment.startActivityForResult(intent5, 1);
                }
                return isEmpty;
            }
            default: {
                PulpoARWebViewFragment pulpoFragment = (PulpoARWebViewFragment) this.fragment;
                ValueCallback valueCallback6 = pulpoFragment.fileChooserCallback;
                if (valueCallback6 != null) {
                    valueCallback6.onReceiveValue(null);
                }
                pulpoFragment.fileChooserCallback = valueCallback;
                Intent intent6 = new Intent("android.media.action.IMAGE_CAPTURE");
                // The extra value 1 asks the camera app to open the front-facing camera.
                intent6.putExtra("android.intent.extras.CAMERA_FACING", 1);
                Context context = pulpoFragment.getContext();
                PackageManager packageManager;
                ComponentName componentName;
                if (context != null && (packageManager = context.getPackageManager()) != null) {
                    componentName = intent6.resolveActivity(packageManager);
                } else {
                    componentName = null;
                }
                if (componentName != null) {
                    File file = null;
                    try {
                        file = File.createTempFile(StringHelper.concat("JPEG_",
                                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), "_"), ".jpg",
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                        intent6.putExtra("PhotoPath", pulpoFragment.capturedImagePath);
                    } catch (IOException e) {
                        ErrorReporter.reportError();
                        // After a file error, intent stays null, so nothing is launched below.
                        pulpoFragment.showAlert(pulpoFragment.getString(StringResources.pulpo_webview_error_message));
                    }
                    if (file != null) {
                        pulpoFragment.capturedImagePath = StringHelper.concat("file:", file.getAbsolutePath());
                        intent6.putExtra("output", FileProvider.getUriForFile(pulpoFragment.requireContext(), "com.branotra.sm.fileprovider", file));
                        intent = intent6;
                    }
                } else {
                    // With no camera app, the callback is cleared and answered with null at once,
                    // so the page sees a cancelled chooser.
                    pulpoFragment.fileChooserCallback = null;
                    valueCallback.onReceiveValue(null);
                }
                ActivityResultLauncher activityResultLauncher2 = pulpoFragment.activityResultLauncher;
                if (activityResultLauncher2 != null && intent != null) {
                    activityResultLauncher2.launch(intent);
                }
                // Always returns true, even when nothing was launched.
                return true;
            }
        }
    }
}
