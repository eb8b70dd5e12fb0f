/*
 * Binds a settings screen to a SettingsViewModel. Four LiveData values (push, highlight colour,
 * notifications and email availability) drive the visibility of three groups, the device button's
 * text colour, and the save button's tint and visibility. Two click callbacks forward to the view
 * model. Two included opt-in item bindings are held as children, and invalidation, pending-state
 * checks, the lifecycle owner and each binding pass are passed on to them. Changes set bits in
 * mDirtyFlags; executeBindings takes those bits, recomputes only the values whose mask matches,
 * and adds local bits recording which side of each boolean was taken.
 */
package com.quavaren.hubbard.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * Implements the click listener interface so both button callbacks land in
 * _internalCallbackOnClick, told apart by source id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 2, the notifications container, holds two includes of the same item layout, bound
        // into slots 7 and 8 of the 21-slot bindings array.
        sIncludes.setIncludes(2, 
            new String[] {"item_settings_notification_opt_in", "item_settings_notification_opt_in"},
            new int[] {7, 8},
            new int[] {R.layout.item_settings_notification_opt_in,
                R.layout.item_settings_notification_opt_in});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 9 to 20; slots 0 to 8 are the root, the tagged views and
        // the two includes handed to the constructor.
        sViewsWithIds.put(R.id.text_settings_title, 9);
        sViewsWithIds.put(R.id.text_settings_push_title, 10);
        sViewsWithIds.put(R.id.divider_settings_header, 11);
        sViewsWithIds.put(R.id.text_settings_in_app_title, 12);
        sViewsWithIds.put(R.id.divider_settings_notifications, 13);
        sViewsWithIds.put(R.id.text_settings_notifications_heading, 14);
        sViewsWithIds.put(R.id.text_settings_email_heading, 15);
        sViewsWithIds.put(R.id.divider_settings_email, 16);
        sViewsWithIds.put(R.id.container_settings_email, 17);
        sViewsWithIds.put(R.id.text_settings_save, 18);
        sViewsWithIds.put(R.id.text_settings_device_title, 19);
        sViewsWithIds.put(R.id.text_settings_device_description, 20);
    }
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @Nullable
    private final com.quavaren.hubbard.databinding.ItemSettingsNotificationOptInBinding mboundView2;
    @Nullable
    private final com.quavaren.hubbard.databinding.ItemSettingsNotificationOptInBinding mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark a change in the push, highlight colour, notifications and
     * email LiveData (observer ids 0 to 3). Bit 0x10 marks a new view model and 0x20 a full
     * invalidation; higher bits are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching LiveData registration ids 0 to 3
        // in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        this.buttonSettingsDevice.setTag(null);
        this.buttonSettingsSave.setTag(null);
        this.containerSettingsNotifications.setTag(null);
        this.groupSettingsEmail.setTag(null);
        this.groupSettingsNotifications.setTag(null);
        this.groupSettingsNotificationsPush.setTag(null);
        // The root ScrollView is held by this class rather than the base class, taken from slot 0.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.mboundView2 = (com.quavaren.hubbard.databinding.ItemSettingsNotificationOptInBinding) bindings[7];
        // Links the include to this binding as its container; the same is done for the second
        // include below.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.quavaren.hubbard.databinding.ItemSettingsNotificationOptInBinding) bindings[8];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Source id 2 routes to the device-settings click and 1 to the save click in
        // _internalCallbackOnClick.
        mCallback9 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every value mask in executeBindings contains 0x20, so all
                // four LiveData are re-read and the click listeners are attached.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, since their views are bound only through
        // executeBindingsOn at the end of this binding's pass.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every value mask (0x31, 0x32, 0x34, 0x38, 0x3c), so a new view model
            // re-reads all four LiveData. It is not in 0x20, so click listeners are not
            // reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the includes observe their own LiveData against the same owner as this
        // binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 3 match the registration ids used in executeBindings; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPushAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNotificationsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPushAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPushAvailable, int fieldId) {
        // Only the _all field id sets the push bit and returns true, which lets the base class
        // request a rebind; the three handlers below follow the same rule with their own bit.
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNotificationsAvailable, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmailAvailable, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        java.lang.Boolean viewModelPushAvailableGetValue3 = null;
        com.quavaren.hubbard.ui.settings.SettingsViewModel viewModel = mViewModel;
        int groupSettingsNotificationsPushVISIBLEViewModelPushAvailableViewGONE = 0;
        java.lang.Integer viewModelHighlightColorGetValue1 = null;
        java.lang.Boolean viewModelEmailAvailableGetValue2 = null;
        boolean viewModelIsNotificationsAvailableGetValue21 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailAvailable = null;
        boolean viewModelIsPushAvailableGetValue31 = false;
        int groupSettingsEmailVISIBLEViewModelEmailAvailableViewGONE = 0;
        int viewModelHighlightColorGetValue11 = 0;
        int groupSettingsNotificationsVISIBLEViewModelNotificationsAvailableViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPushAvailable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNotificationsAvailable = null;
        java.lang.Boolean viewModelNotificationsAvailableGetValue2 = null;
        boolean viewModelEmailAvailableGetValue22 = false;

        // 0x3f covers all six input bits, so with none set every read below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is push, view model or full invalidation. For example, a push change alone
            // (0x1) runs only this block and, at the end, the push group's visibility.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPushAvailable()
                        viewModelPushAvailable = viewModel.isPushAvailable();
                    }
                    // Each registration points its slot's observer at the current LiveData, or
                    // clears it when the view model is null.
                    updateLiveDataRegistration(0, viewModelPushAvailable);


                    if (viewModelPushAvailable != null) {
                        // read viewModel.isPushAvailable().getValue()
                        viewModelPushAvailableGetValue3 = viewModelPushAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPushAvailable().getValue())
                    viewModelIsPushAvailableGetValue31 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPushAvailableGetValue3);
                // 0x2000 and 0x1000 record which way the push value went; they exist only in this
                // pass's local copy, never in mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsPushAvailableGetValue31) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPushAvailable().getValue()) ? View.VISIBLE : View.GONE
                    groupSettingsNotificationsPushVISIBLEViewModelPushAvailableViewGONE = ((viewModelIsPushAvailableGetValue31) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x32 is highlight colour, view model or full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHighlightColor()
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    updateLiveDataRegistration(1, viewModelHighlightColor);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.getHighlightColor().getValue()
                        viewModelHighlightColorGetValue1 = viewModelHighlightColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHighlightColor().getValue())
                    viewModelHighlightColorGetValue11 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColorGetValue1);
            }

            // Notifications are read under 0x3c, which also includes the email bit, because the
            // save button's visibility depends on both values.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotificationsAvailable()
                        viewModelNotificationsAvailable = viewModel.isNotificationsAvailable();
                    }
                    updateLiveDataRegistration(2, viewModelNotificationsAvailable);


                    if (viewModelNotificationsAvailable != null) {
                        // read viewModel.isNotificationsAvailable().getValue()
                        viewModelNotificationsAvailableGetValue2 = viewModelNotificationsAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNotificationsAvailable().getValue())
                    viewModelIsNotificationsAvailableGetValue21 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationsAvailableGetValue2);
                // 0x80 and 0x40 record the branch under the notifications group's own mask 0x34.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsNotificationsAvailableGetValue21) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x4000 marks notifications as false under mask 0x3c, and it is the bit that
                // triggers the separate email read further down.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelIsNotificationsAvailableGetValue21) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNotificationsAvailable().getValue()) ? View.VISIBLE : View.GONE
                    groupSettingsNotificationsVISIBLEViewModelNotificationsAvailableViewGONE = ((viewModelIsNotificationsAvailableGetValue21) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x38 is email, view model or full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmailAvailable()
                        viewModelEmailAvailable = viewModel.isEmailAvailable();
                    }
                    updateLiveDataRegistration(3, viewModelEmailAvailable);


                    if (viewModelEmailAvailable != null) {
                        // read viewModel.isEmailAvailable().getValue()
                        viewModelEmailAvailableGetValue2 = viewModelEmailAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmailAvailable().getValue())
                    viewModelEmailAvailableGetValue22 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailAvailableGetValue2);
                if((dirtyFlags & 0x38L) != 0) {
                    // The email group and the 0x200/0x100 branch bits use the unboxed email value,
                    // false when the LiveData or its value is null.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailAvailableGetValue2)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmailAvailable().getValue()) ? View.VISIBLE : View.GONE
                    groupSettingsEmailVISIBLEViewModelEmailAvailableViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailAvailableGetValue2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // email is only needed for the save button when notifications are unavailable
        if ((dirtyFlags & 0x4000L) != 0) {
                // Example: only notifications changes, to false (0x4). 0x38 does not match, so the
                // email block above was skipped, and this read supplies the email value the save
                // button needs.
                if (viewModel != null) {
                    // read viewModel.isEmailAvailable()
                    viewModelEmailAvailable = viewModel.isEmailAvailable();
                }
                // Uses the same observer slot 3 as the email block above, with the same view
                // model's LiveData.
                updateLiveDataRegistration(3, viewModelEmailAvailable);


                if (viewModelEmailAvailable != null) {
                    // read viewModel.isEmailAvailable().getValue()
                    viewModelEmailAvailableGetValue2 = viewModelEmailAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmailAvailable().getValue())
                viewModelEmailAvailableGetValue22 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailAvailableGetValue2);
            if((dirtyFlags & 0x38L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailAvailableGetValue2)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        int buttonSettingsSaveVISIBLEBUTTONSETTINGSSAVEVISIBLEGONE = 0;
        // The notifications local is overwritten with the OR of notifications and email. The
        // notifications group's visibility was already computed from the original value, so only
        // the save button uses the result.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNotificationsAvailable().getValue())) || (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmailAvailable().getValue()))
                viewModelIsNotificationsAvailableGetValue21 = (viewModelIsNotificationsAvailableGetValue21) || (viewModelEmailAvailableGetValue22);
            if((dirtyFlags & 0x3cL) != 0) {
                if(viewModelIsNotificationsAvailableGetValue21) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNotificationsAvailable().getValue())) || (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmailAvailable().getValue())) ? View.VISIBLE : View.GONE
                buttonSettingsSaveVISIBLEBUTTONSETTINGSSAVEVISIBLEGONE = ((viewModelIsNotificationsAvailableGetValue21) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listener attachment and the selected state happen only on a full invalidation, not when
        // the view model or a LiveData changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonSettingsDevice.setOnClickListener(mCallback9);
            this.buttonSettingsSave.setOnClickListener(mCallback8);
            this.buttonSettingsSave.setSelected(true);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.buttonSettingsDevice.setTextColor(viewModelHighlightColorGetValue11);
            // The tint adapter gets the boxed colour, which may be null, plus a null third
            // argument.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonSettingsSave, viewModelHighlightColorGetValue1, null);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            this.buttonSettingsSave.setVisibility(buttonSettingsSaveVISIBLEBUTTONSETTINGSSAVEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.groupSettingsEmail.setVisibility(groupSettingsEmailVISIBLEViewModelEmailAvailableViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.groupSettingsNotifications.setVisibility(groupSettingsNotificationsVISIBLEViewModelNotificationsAvailableViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.groupSettingsNotificationsPush.setVisibility(groupSettingsNotificationsPushVISIBLEViewModelPushAvailableViewGONE);
        }
        // Both includes are rebound at the end of every pass, whichever bits were set here.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.settings.SettingsViewModel viewModel = mViewModel;



                // The view model is read once into a local, so the check and the call see the same
                // object; a click with no view model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewDeviceSettingsClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The save click reaches onSaveClick under the same null guard as the device
                    // click.
                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
}
