/*
 * Binds the certificate-preview layout to typed view fields and runs a minimal rebind cycle. The
 * static table tells mapBindings which array slot each view id lands in, and the private
 * constructor casts those slots into the superclass fields. invalidateAll, hasPendingBindings and
 * executeBindings share the mDirtyFlags field. No variables or observable fields are bound, so a
 * rebind pass only clears that field.
 */
package com.sollevex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCertificatepreviewBindingImpl extends ActivityCertificatepreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids start at 1; the count of 4 passed to
        // mapBindings is these three slots plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevex.exam.R.id.stb_review_title, 1);
        sViewsWithIds.put(com.sollevex.exam.R.id.web_certificate_review, 2);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_download, 3);
    }

    public ActivityCertificatepreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCertificatepreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; for example, web_certificate_review
        // was mapped to slot 2, so bindings[2] becomes the WebView argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        this.llCertificatePreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the binding as stale, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and does not store the object, so executeBindings has
            // nothing to push into views.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
