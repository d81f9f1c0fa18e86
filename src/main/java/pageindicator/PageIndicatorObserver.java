/*
 * Data set observer that calls h on the page indicator view it was given, each time the data
 * changes.
 */
package pageindicator;

import android.database.DataSetObserver;
import android.os.Handler;

import com.rd.PageIndicatorView;

public final class PageIndicatorObserver extends DataSetObserver {
    public final PageIndicatorView indicatorView;

    public PageIndicatorObserver(PageIndicatorView pageIndicatorView) {
        this.indicatorView = pageIndicatorView;
    }

    @Override
    public final void onChanged() {
        Handler handler = PageIndicatorView.f;
        this.indicatorView.h();
    }
}
