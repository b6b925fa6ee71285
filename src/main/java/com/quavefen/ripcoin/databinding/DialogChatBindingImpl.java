/*
 * Binds the dialog_chat layout. mapBindings gathers eight slots: the LinearLayout root at 0 and
 * seven id views at 1 to 7. The private constructor casts those seven into the base class fields,
 * keeps the root and queues a first rebind. hasPendingBindings reports true from construction
 * until that scheduled pass clears the flag.
 */
package com.quavefen.ripcoin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

/**
 * Binding for dialog_chat. It declares no variables, so it holds view references only
 * and a rebind just clears the dirty flag.
 */
public class DialogChatBindingImpl extends DialogChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these seven ids fill slots 1 to 7 and mapBindings is asked for
        // eight.
        sViewsWithIds.put(R.id.linearLayout7, 1);
        sViewsWithIds.put(R.id.imgRepeat, 2);
        sViewsWithIds.put(R.id.cardCancel, 3);
        sViewsWithIds.put(R.id.rcChat, 4);
        sViewsWithIds.put(R.id.constraintLayout7, 5);
        sViewsWithIds.put(R.id.etMessage, 6);
        sViewsWithIds.put(R.id.imgSend, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's order: cardCancel from slot 3 comes first and
        // is cast to ImageView, while linearLayout7 from slot 1 is the sixth argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The cast needs the layout root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            // Returns true for any id although nothing is stored, since no variables exist.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
