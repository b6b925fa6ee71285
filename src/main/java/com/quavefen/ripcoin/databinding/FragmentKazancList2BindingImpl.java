/*
 * Concrete binding for fragment_kazanc_list_2 that resolves the layout's views into a 40-slot
 * array and passes them to the parent's constructor. A static table maps each view id to a slot,
 * mapBindings walks the root to fill the array, and the private constructor casts each slot to its
 * field's type. The dirty flags only record whether a rebind is pending: invalidateAll sets a flag
 * and schedules a rebind, and executeBindings clears it without writing to any view.
 */
package com.quavefen.ripcoin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

@SuppressWarnings("unchecked")
public class FragmentKazancList2BindingImpl extends FragmentKazancList2Binding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // kept for the root, so the 39 named views use slots 1 to 39. For example, R.id.cardCode
        // maps to 32, and the constructor reads bindings[32] as cardCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardTiklama, 1);
        sViewsWithIds.put(R.id.textView22, 2);
        sViewsWithIds.put(R.id.tvMining, 3);
        sViewsWithIds.put(R.id.imgTiklama, 4);
        sViewsWithIds.put(R.id.rcMining, 5);
        sViewsWithIds.put(R.id.cardStaking, 6);
        sViewsWithIds.put(R.id.tvStakKaybi, 7);
        sViewsWithIds.put(R.id.textView12s39, 8);
        sViewsWithIds.put(R.id.imageViewss23, 9);
        sViewsWithIds.put(R.id.imageView25, 10);
        sViewsWithIds.put(R.id.imgStaking, 11);
        sViewsWithIds.put(R.id.cardWithdraw, 12);
        sViewsWithIds.put(R.id.tvWithdrawAmount, 13);
        sViewsWithIds.put(R.id.textView13, 14);
        sViewsWithIds.put(R.id.imageView22, 15);
        sViewsWithIds.put(R.id.imageView13, 16);
        sViewsWithIds.put(R.id.imgWithdraw, 17);
        sViewsWithIds.put(R.id.rcStaking, 18);
        sViewsWithIds.put(R.id.cardReference, 19);
        sViewsWithIds.put(R.id.tvReferansKazanci, 20);
        sViewsWithIds.put(R.id.textView24, 21);
        sViewsWithIds.put(R.id.imageView19, 22);
        sViewsWithIds.put(R.id.imageView20, 23);
        sViewsWithIds.put(R.id.imgReferans, 24);
        sViewsWithIds.put(R.id.rcReference, 25);
        sViewsWithIds.put(R.id.cardTransfer, 26);
        sViewsWithIds.put(R.id.tvTransfer, 27);
        sViewsWithIds.put(R.id.textView19, 28);
        sViewsWithIds.put(R.id.imageView23, 29);
        sViewsWithIds.put(R.id.imgTransferler, 30);
        sViewsWithIds.put(R.id.rcTransfer, 31);
        sViewsWithIds.put(R.id.cardCode, 32);
        sViewsWithIds.put(R.id.tvKuponKazanci, 33);
        sViewsWithIds.put(R.id.textView1239, 34);
        sViewsWithIds.put(R.id.imageViews23, 35);
        sViewsWithIds.put(R.id.imageView18, 36);
        sViewsWithIds.put(R.id.imgCode, 37);
        sViewsWithIds.put(R.id.rcCode, 38);
        sViewsWithIds.put(R.id.tvTotalBalance, 39);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The 40 passed to mapBindings is the array length: slot 0 for the root plus the 39 mapped
     * views. It must stay one more than the largest slot in sViewsWithIds.
     */
    public FragmentKazancList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentKazancList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the parent's parameter
        // order, not slot order, so each index must be the slot that sViewsWithIds gives the
        // matching field's id.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 holds the root, cast to ScrollView, so the layout's top-level element must be a
        // ScrollView or this cast fails.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root view so it
        // can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this), which guards it against
        // concurrent updates from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from the moment invalidateAll runs until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: nothing is stored, and the value returned is true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the 0 local fields passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written, so a pending rebind has no visible effect
            // on the layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
