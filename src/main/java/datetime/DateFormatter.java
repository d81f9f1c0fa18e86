package datetime;

import android.content.Context;

import androidx.annotation.NonNull;

import com.branotra.sm.util.ParameterizedResource;
import com.branotra.sm.util.Resource;
import com.branotra.sm.util.StringValue;
import com.branotra.sm.util.UiResult;

/**
 * Turns the relative dates of the inbox (RestInboxResponse's UiResult: a string resource, a resource
 * with one format argument, or a literal) into display text.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    @NonNull
    public static String formatRelative(@NonNull UiResult result, @NonNull Context context) {
        if (result instanceof Resource) {
            return context.getString(((Resource) result).resourceId);
        }
        if (result instanceof ParameterizedResource) {
            ParameterizedResource resource = (ParameterizedResource) result;
            return context.getString(resource.getResourceId(), resource.getParameter());
        }
        if (result instanceof StringValue) {
            return ((StringValue) result).value;
        }
        return String.valueOf(result);
    }
}
