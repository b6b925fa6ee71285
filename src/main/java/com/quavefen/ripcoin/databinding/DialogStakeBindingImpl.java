/*
 * Concrete data binding for the stake dialog layout, with no binding variables and no observed
 * fields. A static table maps fifteen view IDs to slots 1–15 of a sixteen-slot array. The public
 * constructor has mapBindings fill that array from the inflated root, and the private one casts
 * each slot and hands the views to the DialogStakeBinding superclass. Slot 0 holds the root
 * ConstraintLayout. The only state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it, so hasPendingBindings is true only between those two calls.
 */
package com.quavefen.ripcoin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavefen.ripcoin.R;

public class DialogStakeBindingImpl extends DialogStakeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps no included layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // Each value is the bindings-array slot where mapBindings stores the view with that ID,
        // and the private constructor reads the same slots. For example, btnStakeOky goes to slot
        // 2 and is later cast to CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.btnStakeOky, 2);
        sViewsWithIds.put(R.id.btnStakeCancel, 3);
        sViewsWithIds.put(R.id.textView17, 4);
        sViewsWithIds.put(R.id.imageView4, 5);
        sViewsWithIds.put(R.id.tvSeekBar, 6);
        sViewsWithIds.put(R.id.linearLayout4, 7);
        sViewsWithIds.put(R.id.tv500, 8);
        sViewsWithIds.put(R.id.tv1000, 9);
        sViewsWithIds.put(R.id.tv2500, 10);
        sViewsWithIds.put(R.id.tv3000, 11);
        sViewsWithIds.put(R.id.tv5000, 12);
        sViewsWithIds.put(R.id.tv10000, 13);
        sViewsWithIds.put(R.id.tvKullanilabilirBakiye, 14);
        sViewsWithIds.put(R.id.progressBarStake, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogStakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 covers slot 0 for the root plus the fifteen mapped views. It must stay
        // larger than the highest index in sViewsWithIds, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogStakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which agrees with
        // onFieldChange always returning false. The arguments follow the superclass parameter
        // order, not slot order, so bindings[3] comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used it, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first executeBindings pass runs and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags goes through this instance lock, as in hasPendingBindings
        // and executeBindings.
        synchronized(this) {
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
        // With no declared variables, every variableId reports success and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to push into the views, so a rebind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
