/*
 * Fills ReporterFragment's two bound view fields from the inflated layout and sets them back to
 * null on unbind, which the fragment calls from onDestroyView.
 */
package com.drarivel.reporter.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.drarivel.reporter.R;

public class ReporterFragment_ViewBinding<T extends ReporterFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ReporterFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, with a message naming the field, if the id is missing or has another
        // view type.
        target.mReporterRecycler = Utils.findRequiredViewAsType(source, R.id.mReporter_recycler, "field 'mReporterRecycler'", XRecyclerView.class);
        target.mReporterRelat = Utils.findRequiredViewAsType(source, R.id.mReporter_relat, "field 'mReporterRelat'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently; after the first one, the fragment's
        // fields are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mReporterRecycler = null;
        target.mReporterRelat = null;

        this.target = null;
    }
}
