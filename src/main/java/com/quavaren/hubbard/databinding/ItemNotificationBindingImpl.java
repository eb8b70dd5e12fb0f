/*
 * Fills a notification row from a Notification and wires its delete button to the view model.
 * setItem and setViewModel each store their value and raise their own bit in mDirtyFlags, while
 * invalidateAll raises 0x4. executeBindings takes and clears the bits under the object's lock,
 * reads the item's icon, text, date and two flags once, and pushes them into the views. The click
 * listener is set only on a 0x4 pass. A click reads mItem and mViewModel as they stand at that
 * moment, so it always acts on the item stored at the time of the click.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * Binds one notification: its icon, text and date, the unread mark (shown until the notification
 * is viewed), the audio mark (shown when it carries audio) and the delete button, which hands the
 * item to the view model.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener object kept for the life of the row; it calls back into
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, icon 1, text 2, date 3, unread mark 4, audio mark 5, delete 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts reorder the slots into the parent's delete, icon, audio, text, date, unread order,
     * so slot 6 comes first.
     */
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.buttonNotificationDelete.setTag(null);
        this.imageNotification.setTag(null);
        this.imageNotificationAudio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNotification.setTag(null);
        this.textNotificationDate.setTag(null);
        this.viewNotificationUnread.setTag(null);
        setRootTag(root);
        // Created after the views are held and before invalidateAll, because the first pass
        // attaches it to the delete button.
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raising only 0x4 is enough: the listener check tests 0x4, and the mask 0x5
                // includes it, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 11 and 33 are the ids that the two setters announce; any other id returns false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Notification) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Notification Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new view model alone
            // refreshes no view; the click handler reads it directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Notification item = mItem;
        java.lang.String itemIcon = null;
        java.lang.String itemText = null;
        java.util.Date itemDate = null;
        boolean itemViewed = false;
        boolean itemAudioIncluded = false;
        int itemViewedINVISIBLEVISIBLE = 0;
        int itemAudioIncludedVISIBLEGONE = 0;

        // Runs when the item has changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // For a null item both flags stay false, so the unread mark becomes VISIBLE and
                // the audio mark GONE, while icon, text and date are bound as null.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.text
                    itemText = item.getText();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.isViewed
                    itemViewed = item.isViewed();
                    // read item.isAudioIncluded
                    itemAudioIncluded = item.isAudioIncluded();
                }
                // read item.isViewed ? View.INVISIBLE : View.VISIBLE
                itemViewedINVISIBLEVISIBLE = ((itemViewed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read item.isAudioIncluded ? View.VISIBLE : View.GONE
                itemAudioIncludedVISIBLEGONE = ((itemAudioIncluded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener object never changes, so it is attached only on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonNotificationDelete.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Unlike the video row, no dimension is given (null), and the notifications screen
            // icon serves as the placeholder drawable.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageNotification, itemIcon, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageNotification.getContext(), R.drawable.ic_screen_notifications), null, null);
            this.imageNotificationAudio.setVisibility(itemAudioIncludedVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotification, itemText);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textNotificationDate, itemDate, this.textNotificationDate.getResources().getString(R.string.notifications_date_format), null);
            // A viewed item gets INVISIBLE rather than GONE, which keeps the mark's space, so the
            // row layout does not shift when its read state changes.
            this.viewNotificationUnread.setVisibility(itemViewedINVISIBLEVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbard.data.hll.Notification item = mItem;
        // viewModel
        com.quavaren.hubbard.ui.notifications.NotificationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Item and view model are both read at click time; if either is null, the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && item != null) {

            viewModel.onDeleteClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
