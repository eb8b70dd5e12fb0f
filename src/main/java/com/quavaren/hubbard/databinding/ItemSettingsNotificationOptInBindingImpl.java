/*
 * Drives one notification-category row: it shows the category's label and description, and keeps
 * two checkboxes in two-way sync with the in-app and push MutableLiveData<Boolean> values. It also
 * shows or hides groupNotificationOptInPush from an availability LiveData and tints both
 * checkboxes with a highlight color. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears that mask under the
 * object lock, then updates only the views whose bits are set. The constructor ends with
 * invalidateAll, so the first pass fills every view and attaches the checkbox listeners.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.quavaren.hubbard.R;

public class ItemSettingsNotificationOptInBindingImpl extends ItemSettingsNotificationOptInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the three views that have an id but no binding expression to their slots (6,
     * 7, 8) in the bindings array built by mapBindings. Slots 1 to 5 come from the layout's
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_notification_opt_in_push, 6);
        sViewsWithIds.put(R.id.divider_notification_opt_in, 7);
        sViewsWithIds.put(R.id.container_notification_opt_in_app, 8);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inverse side of the in-app checkbox binding: when the user toggles the box, its checked
     * state is written back into mInApp. The field is copied to a local first, so a setInApp(null)
     * racing with the check cannot cause a null call. If no LiveData is set, the toggle is dropped
     * and only the view changes.
     */
    private InverseBindingListener checkNotificationOptInAppandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInApp.getValue()
            //         is mInApp.setValue(callbackArg_0)
            boolean callbackArg_0 = checkNotificationOptInApp.isChecked();
            // localize variables for thread safety
            // mInApp != null
            boolean mInAppJavaLangObjectNull = false;
            // mInApp
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mInApp = ItemSettingsNotificationOptInBindingImpl.this.mInApp;
            mInAppJavaLangObjectNull = (mInApp) != (null);
            if (mInAppJavaLangObjectNull) {
                mInApp.setValue(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the in-app listener, for the push checkbox and mPush. A null mPush drops
     * the change.
     */
    private InverseBindingListener checkNotificationOptInPushandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPush.getValue()
            //         is mPush.setValue(callbackArg_0)
            boolean callbackArg_0 = checkNotificationOptInPush.isChecked();
            // localize variables for thread safety
            // mPush != null
            boolean mPushJavaLangObjectNull = false;
            // mPush
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mPush = ItemSettingsNotificationOptInBindingImpl.this.mPush;
            mPushJavaLangObjectNull = (mPush) != (null);
            if (mPushJavaLangObjectNull) {
                mPush.setValue(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an array of 9 slots: the tagged bound views
     * plus the three id-only views from sViewsWithIds.
     */
    public ItemSettingsNotificationOptInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 4 matches the four LiveData observer slots (0 inApp, 1 push, 2
     * isPushAvailable, 3 highlightColor) used by the setters and onFieldChange.
     */
    private ItemSettingsNotificationOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (MaterialCheckBox) bindings[4]
            , (MaterialCheckBox) bindings[3]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[6]
            , (View) bindings[7]
            , (Group) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate bound views, so those views carry no
        // binding tag after construction.
        this.checkNotificationOptInApp.setTag(null);
        this.checkNotificationOptInPush.setTag(null);
        this.groupNotificationOptInPush.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNotificationOptInDescription.setTag(null);
        this.textNotificationOptInTitle.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // full bind; without it the views would stay empty and the listeners unset.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to 0x20 (flag 5), not to all ones. Every group test in executeBindings (0x30,
     * 0x21, 0x22, 0x24, 0x28, 0x20) includes 0x20, so one invalidate runs every block. For
     * example, 0x20 & 0x21 = 0x20 is nonzero, so the in-app checkbox is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 11 item, 9 inApp, 24 push, 10 isPushAvailable, 6
     * highlightColor. Any other id returns false and changes nothing. An object of the wrong type
     * fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory) variable);
        }
        else if (9 == variableId) {
            setInApp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (24 == variableId) {
            setPush((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (10 == variableId) {
            setIsPushAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (6 == variableId) {
            setHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * item is a plain object with no observer, so later changes inside it are not picked up. Only
     * calling this setter again sets bit 0x10, and that re-reads the label and description.
     */
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * updateLiveDataRegistration moves the slot-0 observer from the previous LiveData to this one,
     * or drops it on null. Later value changes then arrive in onFieldChange with localFieldId 0.
     * Bit 0x1 makes the next pass re-read the value and re-check the box.
     */
    public void setInApp(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> InApp) {
        updateLiveDataRegistration(/* inApp */ 0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) InApp);
        this.mInApp = InApp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Same pattern as setInApp, using observer slot 1 and dirty bit 0x2.
     */
    public void setPush(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Push) {
        updateLiveDataRegistration(/* push */ 1, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) Push);
        this.mPush = Push;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Uses observer slot 2 and dirty bit 0x4. Each later value change re-runs the visibility block
     * for the push group.
     */
    public void setIsPushAvailable(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsPushAvailable) {
        updateLiveDataRegistration(/* isPushAvailable */ 2, (androidx.lifecycle.LiveData<java.lang.Boolean>) IsPushAvailable);
        this.mIsPushAvailable = IsPushAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Uses observer slot 3 and dirty bit 0x8. A new color re-tints both checkboxes together.
     */
    public void setHighlightColor(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor) {
        updateLiveDataRegistration(/* highlightColor */ 3, (androidx.lifecycle.LiveData<java.lang.Integer>) HighlightColor);
        this.mHighlightColor = HighlightColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The slot index is the same number that was passed to updateLiveDataRegistration. Returning
     * true tells the base class to schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInApp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePush((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsPushAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. The handler only marks bit 0x1, and the
     * view is updated in the next executeBindings. The three handlers below follow the same rule
     * with their own bits.
     */
    private boolean onChangeInApp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePush(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Push, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPushAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> IsPushAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change that lands while the views are
     * being updated sets a fresh bit and triggers another pass instead of being lost. Fields are
     * read once into locals so each pass uses one consistent set of inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> inApp = mInApp;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> push = mPush;
        androidx.lifecycle.LiveData<java.lang.Boolean> isPushAvailable = mIsPushAvailable;
        androidx.lifecycle.LiveData<java.lang.Integer> highlightColor = mHighlightColor;
        int viewVISIBLEViewGONE = 0;
        java.lang.CharSequence itemLabel = null;
        java.lang.Boolean isPushAvailableValue = null;
        boolean safeUnboxIsPushAvailableValue = false;
        java.lang.CharSequence itemDescription = null;
        java.lang.Boolean inAppValue = null;
        boolean safeUnboxInAppValue = false;
        java.lang.Boolean pushValue = null;
        java.lang.Integer highlightColorValue = null;
        boolean pushValueInt1 = false;

        // Runs for an item change (0x10) or a full pass (0x20). With a null item, the label and
        // description stay null and both text views receive null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        // safeUnbox turns a null Boolean (no LiveData, or no value yet) into false, so the in-app
        // box shows unchecked in that case.
        if ((dirtyFlags & 0x21L) != 0) {



                if (inApp != null) {
                    // read mInApp.getValue()
                    inAppValue = inApp.getValue();
                }


                // read safeUnbox(mInApp.getValue())
                safeUnboxInAppValue = androidx.databinding.ViewDataBinding.safeUnbox(inAppValue);
        }
        // Same read as the in-app block, for push. pushValueInt1 ends up false when mPush or its
        // value is null.
        if ((dirtyFlags & 0x22L) != 0) {



                if (push != null) {
                    // read mPush.getValue()
                    pushValue = push.getValue();
                }


                // read safeUnbox(mPush.getValue())
                pushValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(pushValue);
        }
        // Example: a value of true gives View.VISIBLE. Both false and null unbox to false and give
        // View.GONE, which hides the push group.
        if ((dirtyFlags & 0x24L) != 0) {



                if (isPushAvailable != null) {
                    // read mIsPushAvailable.getValue()
                    isPushAvailableValue = isPushAvailable.getValue();
                }


                // read safeUnbox(mIsPushAvailable.getValue())
                safeUnboxIsPushAvailableValue = androidx.databinding.ViewDataBinding.safeUnbox(isPushAvailableValue);
            if((dirtyFlags & 0x24L) != 0) {
                if(safeUnboxIsPushAvailableValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(mIsPushAvailable.getValue()) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((safeUnboxIsPushAvailableValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // highlightColorValue may stay null when there is no LiveData or no value, and it is
        // passed on as null.
        if ((dirtyFlags & 0x28L) != 0) {



                if (highlightColor != null) {
                    // read mHighlightColor.getValue()
                    highlightColorValue = highlightColor.getValue();
                }
        }
        // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state differs.
        // Writing the LiveData value back therefore does not fire the inverse listener again and
        // loop.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkNotificationOptInApp, safeUnboxInAppValue);
        }
        // Both checkboxes receive the same color value through one adapter call each.
        if ((dirtyFlags & 0x28L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.checkNotificationOptInApp, highlightColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.checkNotificationOptInPush, highlightColorValue);
        }
        // Listeners are attached only on a full pass (bit 0x20): once after construction and again
        // after any invalidateAll. No plain OnCheckedChangeListener is set, only the inverse
        // listeners that update the LiveData.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkNotificationOptInApp, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkNotificationOptInAppandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkNotificationOptInPush, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkNotificationOptInPushandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkNotificationOptInPush, pushValueInt1);
        }
        // Runs on the same bit as the value read, so the visibility always matches the last value
        // read.
        if ((dirtyFlags & 0x24L) != 0) {

            this.groupNotificationOptInPush.setVisibility(viewVISIBLEViewGONE);
        }
        // The title shows the item's label and the description view shows its description, both
        // updated on the same item bit.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotificationOptInDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotificationOptInTitle, itemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inApp
        flag 1 (0x2L): push
        flag 2 (0x4L): isPushAvailable
        flag 3 (0x8L): highlightColor
        flag 4 (0x10L): item
        flag 5 (0x20L): null
        flag 6 (0x40L): android.view.View.GONE
        flag 7 (0x80L): android.view.View.VISIBLE
    flag mapping end*/
}
