/*
 * RecyclerView adapter that shows one row per login record: the login time, whether access was
 * granted, and how long ago it happened. onCreateViewHolder inflates the row, checks that its
 * three text views exist and wraps them in a binding held by a LoginHistoryViewHolder, whose date
 * formats onBindViewHolder uses. Binding computes the elapsed seconds between the record and the
 * current time and picks a seconds, minutes, hours, days, weeks or years label. The item list may
 * be null, in which case no row is bound.
 */
package com.branotra.sm.ui.account.settings.history;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import app.binding2.OrderTrackBinding;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.LoginHistoryInfo;
import com.branotra.sm.data.model.LoginHistoryStatus;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import errors.ErrorReporter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinresults.Results;

public final class LoginHistoryAdapter extends RecyclerView.Adapter<LoginHistoryViewHolder> {

    /**
     * May be null; onBindViewHolder and getItemCount both check it before use.
     */
    public final List<LoginHistoryInfo> items;

    // Text colors of the status label as inflated from the layout.
    private ColorStateList defaultStatusTextColors;

    public LoginHistoryAdapter(List<LoginHistoryInfo> items) {
        this.items = items;
    }

    @Override
    public LoginHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_account_login_history, parent, false);
        // missingId always holds the ID being looked up, so when a lookup fails it names that view
        // in the report.
        int missingId = ViewIds.textViewAccountLoginHistoryLastLoginDate;
        MaterialTextView lastLoginDateView = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
        if (lastLoginDateView != null) {
            missingId = ViewIds.textViewAccountLoginHistoryLoginDate;
            MaterialTextView loginDateView = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
            if (loginDateView != null) {
                missingId = ViewIds.textViewAccountLoginHistoryLoginSuccess;
                MaterialTextView loginSuccessView = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                if (loginSuccessView != null) {
                    // Captured from each newly inflated row and shared by all holders; restoring
                    // it on granted rows undoes the error color a recycled row may still carry.
                    defaultStatusTextColors = loginSuccessView.getTextColors();
                    ConstraintLayout root = (ConstraintLayout) view;
                    OrderTrackBinding binding = new OrderTrackBinding((ViewGroup) root, (Object) lastLoginDateView,
                            (View) loginDateView, (View) loginSuccessView, 0);
                    return new LoginHistoryViewHolder(binding);
                }
            }
        }
        // Reached when any of the three views is absent from the inflated layout.
        ErrorReporter.reportError("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onBindViewHolder(LoginHistoryViewHolder holder, int position) {
        List<LoginHistoryInfo> items = this.items;
        LoginHistoryInfo data;
        if (items != null) {
            data = items.get(position);
        } else {
            data = null;
        }
        OrderTrackBinding binding = holder.binding;
        // With a null list the holder is left as it was.
        if (data == null) {
            return;
        }

        // createdAt is boxed so the format receives a Number, which a DateFormat treats as epoch
        // milliseconds.
        String date = holder.shortDateFormat.format(Long.valueOf(data.getCreatedAt()));
        ((MaterialTextView) binding.hemenOrderTrackView).setText(date);

        MaterialTextView textView = (MaterialTextView) binding.touchBar;

        // Any status other than GRANTED, including null, is shown as a failed login.
        if (data.getStatus() == LoginHistoryStatus.GRANTED) {
            textView.setText(StringResources.successful_login);
            textView.setTextColor(defaultStatusTextColors);
        } else {
            // The failure branch sets the error color; the success branch restores the layout's colors.
            int errorColor = ContextCompat.getColor(textView.getContext(), ColorResources.brand_color_error_700);
            textView.setText(StringResources.unsuccessful_login);
            textView.setTextColor(errorColor);
        }

        Context context = holder.context;
        TextView statefulTextView = (MaterialTextView) binding.foodOrderTrackView;
        SimpleDateFormat fullDateFormat = holder.fullDateFormat;

        // Both times are formatted to whole seconds and parsed back, so fractional seconds are
        // dropped before subtracting: 10:00:00.900 and 10:00:05.100 give 5.
        String currentDate = fullDateFormat.format(Long.valueOf(data.getCreatedAt()));
        String previousDate = fullDateFormat.format(new Date());

        // Seconds between the login and now; 0 when the dates cannot be parsed
        Object result;
        // result holds either the boxed seconds or a Result failure wrapping whatever was thrown.
        try {
            Date loginDate = fullDateFormat.parse(currentDate);
            if (loginDate == null) {
                throw new ParseException("Date format is not valid", 0);
            }
            long loginTime = loginDate.getTime();
            Date nowDate = fullDateFormat.parse(previousDate);
            if (nowDate == null) {
                throw new ParseException("Date format is not valid", 1);
            }
            // Example: a login at 09:58:30 read at 10:00:00 gives 90000 ms / 1000 = 90 seconds.
            result = (nowDate.getTime() - loginTime) / 1000L;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        Throwable error = Results.exceptionOrNull(result);
        if (error != null) {
            error.printStackTrace();
        }
        Long zero = 0L;
        // A failure counts as 0 seconds.
        long difference = ((Number) (result instanceof Result.Failure ? zero : result)).longValue();

        String diff;
        // Bucket bounds overlap at 3600, 86400 and 604800, and the earlier branch wins: exactly
        // 3600 seconds shows 60 minutes, not 1 hour. Zero or slightly negative differences fall
        // through to the year branch and show 0.
        if (difference >= 1 && difference < 60) {
            String second = context.getString(StringResources.second_ago);
            diff = LoginHistoryViewHolder.formatCountWithUnit(difference, second);
        } else if (difference >= 60 && difference <= 3600) {
            long diffMin = difference / 60L;
            String min = context.getString(StringResources.minute_ago);
            diff = LoginHistoryViewHolder.formatCountWithUnit(diffMin, min);
        } else if (difference >= 3600 && difference <= 86400) {
            // 5400 seconds lands here and shows 1 hour, since the division truncates.
            long diffHour = difference / 3600L;
            String hour = context.getString(StringResources.hour_ago);
            diff = LoginHistoryViewHolder.formatCountWithUnit(diffHour, hour);
        } else if (difference >= 86400 && difference <= 604800) {
            long diffHour = difference / 86400L;
            String day = context.getString(StringResources.day_ago);
            diff = LoginHistoryViewHolder.formatCountWithUnit(diffHour, day);
        } else if (difference >= 604800 && difference <= 31536000) {
            // Weeks are days divided by 7: 1,209,600 seconds is 14 days, shown as 2 weeks; the top
            // bound, 31,536,000, gives 52.
            long diffHour = difference / 86400L / 7L;
            String week = context.getString(StringResources.week_ago);
            diff = LoginHistoryViewHolder.formatCountWithUnit(diffHour, week);
        } else {
            // Years are 365 days: 63,072,000 seconds is 730 days, or 2 years.
            long diffHour = difference / 86400L / 365L;
            String year = context.getString(StringResources.year_ago);
            diff = LoginHistoryViewHolder.formatCountWithUnit(diffHour, year);
        }
        statefulTextView.setText(diff);
    }

    @Override
    public int getItemCount() {
        // A null list passes null rather than a size to orZero.
        return CommonViewExtensionsKt.orZero(items != null ? Integer.valueOf(items.size()) : null);
    }

}
