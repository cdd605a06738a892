/*
 * Binds the home tab, which has no variables. The constructor maps the three TextViews by id;
 * every other method is empty or returns false, so a rebind never does any work and no first bind
 * is queued.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarefen.basics.R;

public class FragmentTabOneBindingImpl extends FragmentTabOneBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public FragmentTabOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root, and 1 to 3 for the ids in the static block, in the order the
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentTabOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.setRootTag(root);
    }

    public void invalidateAll() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
    }

    static {
        // These slot numbers must agree with the bindings indices used in the private constructor.
        sViewsWithIds.put(R.id.tv_more_bizhi, 1);
        sViewsWithIds.put(R.id.tv_more_touxiang, 2);
        sViewsWithIds.put(R.id.tv_qianming, 3);
    }
}
