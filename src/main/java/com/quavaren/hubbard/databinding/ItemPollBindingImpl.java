/*
 * Binds one poll row. The row's selected state follows item.isLive(), the date text comes from
 * item.startDate formatted with the polls_date_format string, and the title comes from
 * item.field.label. The row background is drawn from a light gray resource colour together with
 * the view model's highlight LiveData value. The bits are 0x1 for a LiveData value change, 0x2 for
 * the item, 0x4 for the view model and 0x8 for a full refresh. executeBindings groups the
 * item-derived views under mask 0xa and the background under mask 0xd.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public class ItemPollBindingImpl extends ItemPollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root LinearLayout, 1 date text and 2 title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0: the view model's highlight LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPollItemDate.setTag(null);
        this.textPollItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks, 0xa and 0xd, so one bit refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Id 11 is the poll item and 33 the view model; any other id returns false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.Poll) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.PollsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.Poll Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 triggers only the item group: selected state, date and title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.PollsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings fetch the LiveData again and redraw the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only field id 0, the value itself, marks the colour dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFieldLabel = null;
        com.quavaren.hubbard.data.api.Poll item = mItem;
        boolean itemIsLive = false;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        java.util.Date itemStartDate = null;
        com.quavaren.hubbard.ui.feedback.PollsViewModel viewModel = mViewModel;
        com.quavaren.hubbard.data.api.FormField itemField = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;

        if ((dirtyFlags & 0xaL) != 0) {

                // A null item leaves the row unselected and the date and title null.
                if (item != null) {
                    // read item.isLive()
                    itemIsLive = item.isLive();
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                    // read item.field
                    itemField = item.getField();
                }


                    // A poll without a field leaves the title null.
                    if (itemField != null) {
                        // read item.field.label
                        itemFieldLabel = itemField.getLabel();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                    // Runs with a null LiveData too, which drops any previous registration in slot
                    // 0.
                    updateLiveDataRegistration(0, viewModelHighlightColor);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The whole row is marked selected only while the poll is live.
            this.mboundView0.setSelected(itemIsLive);
            // The format string is read from resources on each item pass. The final null fills the
            // remaining parameter of bindDateFormat.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textPollItemDate, itemStartDate, textPollItemDate.getResources().getString(R.string.polls_date_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPollItemTitle, itemFieldLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes both the lighterGray colour and the possibly null highlight value; the choice
            // between them is left to bindBackgroundColor.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.mboundView0, getColorFromResource(mboundView0, R.color.lighterGray), viewModelHighlightColorGetValue);
        }
    }
}
