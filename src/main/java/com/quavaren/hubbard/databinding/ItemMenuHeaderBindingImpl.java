/*
 * Binds the menu header: a profile image with a progress ring, a welcome line, a log-in/log-out
 * line and a divider, all driven by one MenuViewModel set as the item variable. Six LiveData of
 * that view model are observed as local fields 0 to 5; a change to any of them, a new item or
 * invalidateAll sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes the
 * bits, reads only the LiveData that affect stale views, and uses the logged-in value to choose
 * which other LiveData to read and which texts and colours to show. Clicks go through three
 * numbered listeners back to the view model's click handlers.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * Covers the unchecked casts of observed objects to typed LiveData in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class ItemMenuHeaderBindingImpl extends ItemMenuHeaderBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;

    public ItemMenuHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: root 0, profile image 1, welcome text 2, divider 3, log-out
        // text 4, matching the casts passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed-field slots, one per LiveData: 0 loggedIn, 1 userName, 2 textColor, 3
        // profileImage, 4 highlightColor, 5 rewardPercent.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[3]
            , (com.quavaren.hubbard.view.CircleProgressImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.dividerMenuWelcome.setTag(null);
        this.imageMenuProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMenuLogOut.setTag(null);
        this.textMenuWelcome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // Each listener is built with the id that _internalCallbackOnClick switches on, so field
        // names and ids differ: mCallback25 is 3, mCallback23 is 1, mCallback24 is 2.
        mCallback23 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set; every mask in executeBindings contains it except 0x2000,
                // 0x800 and 0x400, which are set from loggedIn during the pass, so a full pass
                // refreshes every view and attaches the click listeners.
                mDirtyFlags = 0x80L;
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
        // Only id 11 is accepted, and it carries a MenuViewModel that is stored as mItem.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Every mask in executeBindings from 0xc1 upward contains 0x40, so a new item makes
            // all dependent views stale.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each handler maps slot n
        // to bit 1 << n, for example slot 4 (highlightColor) to 0x10, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemProfileImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemRewardPercent((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ItemLoggedIn, int fieldId) {
        // fieldId 0 is the LiveData value change itself; other ids leave the flags untouched and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserName(androidx.lifecycle.LiveData<java.lang.String> ItemUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProfileImage(androidx.lifecycle.LiveData<java.lang.String> ItemProfileImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRewardPercent(androidx.lifecycle.LiveData<java.lang.Float> ItemRewardPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps any change flagged during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass uses the same view model even if
        // setItem runs meanwhile.
        com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
        float itemRewardPercentGetValueUnboxFloat = 0.0f;
        boolean itemLoggedInGetValue = false;
        java.lang.String textMenuLogOutText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemLoggedIn = null;
        androidx.lifecycle.LiveData<java.lang.String> itemUserName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemTextColor = null;
        java.lang.Integer itemTextColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemProfileImage = null;
        java.lang.String itemProfileImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemHighlightColor = null;
        java.lang.Integer itemHighlightColorGetValue = null;
        int itemHighlightColorGetValueUnboxInt = 0;
        androidx.lifecycle.LiveData<java.lang.Float> itemRewardPercent = null;
        java.lang.String itemUserNameGetValue = null;
        java.lang.String textMenuWelcomeText = null;
        int textMenuWelcomeTextColor = 0;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xd7 holds every input of the three loggedIn-dependent results (loggedIn, userName,
            // textColor, highlightColor, item, invalidate); loggedIn must be read whenever any of
            // them is stale because it decides which of them is shown.
            if ((dirtyFlags & 0xd7L) != 0) {

                if (item != null) {
                    // read item.isLoggedIn
                    itemLoggedIn = item.isLoggedIn();
                }
                updateLiveDataRegistration(0, itemLoggedIn);

                // read item.isLoggedIn.getValue()
                itemLoggedInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemLoggedIn != null ? itemLoggedIn.getValue() : null);
                // safeUnbox above turns a null LiveData or value into false, so a missing view
                // model shows the logged-out texts. Bits 0x100 to 0x2000 are set only in this
                // local copy, recording which side of each loggedIn choice the pass needs; they
                // never reach mDirtyFlags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(itemLoggedInGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // For example, only highlightColor changed while logged in: 0x10 & 0xd5 is
                // non-zero, so 0x800 is set and textColor is re-read below although its own bit is
                // clear.
                if((dirtyFlags & 0xd5L) != 0) {
                    if(itemLoggedInGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc3L) != 0) {
                    if(itemLoggedInGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    // read item.isLoggedIn.getValue() ? @string/menu_log_out : @string/menu_create_account
                    textMenuLogOutText = itemLoggedInGetValue ? this.textMenuLogOut.getResources().getString(R.string.menu_log_out) : this.textMenuLogOut.getResources().getString(R.string.menu_create_account);
                }
            }
            // The divider background uses textColor directly, so this mask is only its own bit
            // plus item and invalidate.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (item != null) {
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                }
                updateLiveDataRegistration(2, itemTextColor);

                if (itemTextColor != null) {
                    // read item.textColor.getValue()
                    itemTextColorGetValue = itemTextColor.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (item != null) {
                    // read item.profileImage
                    itemProfileImage = item.getProfileImage();
                }
                updateLiveDataRegistration(3, itemProfileImage);

                if (itemProfileImage != null) {
                    // read item.profileImage.getValue()
                    itemProfileImageGetValue = itemProfileImage.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (item != null) {
                    // read item.highlightColor
                    itemHighlightColor = item.getHighlightColor();
                }
                updateLiveDataRegistration(4, itemHighlightColor);

                if (itemHighlightColor != null) {
                    // read item.highlightColor.getValue()
                    itemHighlightColorGetValue = itemHighlightColor.getValue();
                }

                // A null highlight colour becomes 0 here and is applied as both the progress
                // colour and the log-out text colour.
                itemHighlightColorGetValueUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(itemHighlightColorGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (item != null) {
                    // read item.rewardPercent
                    itemRewardPercent = item.getRewardPercent();
                }
                // A null LiveData or value is unboxed to 0f below.
                updateLiveDataRegistration(5, itemRewardPercent);

                // read item.rewardPercent.getValue()
                itemRewardPercentGetValueUnboxFloat = androidx.databinding.ViewDataBinding.safeUnbox(itemRewardPercent != null ? itemRewardPercent.getValue() : null);
            }
        }
        // userName is read and its LiveData observed only on the logged-in side of the welcome
        // text, since the logged-out side shows a fixed string.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                }
                updateLiveDataRegistration(1, itemUserName);

                if (itemUserName != null) {
                    // read item.userName.getValue()
                    itemUserNameGetValue = itemUserName.getValue();
                }

                // The user name value may be null and is passed to the format string as it is.
                textMenuWelcomeText = this.textMenuWelcome.getResources().getString(R.string.menu_welcome_format, itemUserNameGetValue);
        }
        // These two reads feed the welcome text colour; they repeat the earlier textColor or
        // highlightColor reads because those blocks run only when their own masks match, which a
        // loggedIn change alone (0x1) does not.
        if ((dirtyFlags & 0x800L) != 0) {

                if (item != null) {
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                }
                updateLiveDataRegistration(2, itemTextColor);

                if (itemTextColor != null) {
                    // read item.textColor.getValue()
                    itemTextColorGetValue = itemTextColor.getValue();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (item != null) {
                    // read item.highlightColor
                    itemHighlightColor = item.getHighlightColor();
                }
                updateLiveDataRegistration(4, itemHighlightColor);

                if (itemHighlightColor != null) {
                    // read item.highlightColor.getValue()
                    itemHighlightColorGetValue = itemHighlightColor.getValue();
                }
        }
        // Worked case: loggedIn turns false, so dirtyFlags is 0x1; the pass sets 0x100, 0x400 and
        // 0x1000, reads highlightColor, and shows the create-account and log-in strings with the
        // welcome line in the highlight colour, a null colour becoming 0.
        if ((dirtyFlags & 0xd5L) != 0) {

                // read item.isLoggedIn.getValue() ? item.textColor.getValue() : item.highlightColor.getValue()
                textMenuWelcomeTextColor = androidx.databinding.ViewDataBinding.safeUnbox(itemLoggedInGetValue ? itemTextColorGetValue : itemHighlightColorGetValue);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

                // read item.isLoggedIn.getValue() ? @string/menu_welcome_format : @string/menu_log_in
                if (!itemLoggedInGetValue) {
                    // Reached only when logged out; when logged in, the text was already formatted
                    // under 0x2000.
                    textMenuWelcomeText = this.textMenuWelcome.getResources().getString(R.string.menu_log_in);
                }
        }
        else {
                textMenuWelcomeText = null;
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.dividerMenuWelcome, itemTextColorGetValue, null);
        }
        // Listeners are attached only on a full invalidate; they read mItem at click time, so a
        // new item needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageMenuProfile.setOnClickListener(mCallback23);
            this.textMenuLogOut.setOnClickListener(mCallback25);
            this.textMenuWelcome.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.imageMenuProfile.setPercent(itemRewardPercentGetValueUnboxFloat);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.imageMenuProfile.setPercentColor(itemHighlightColorGetValueUnboxInt);
            this.textMenuLogOut.setTextColor(itemHighlightColorGetValueUnboxInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The profile image value is passed together with the user_blank drawable, loaded
            // through AppCompatResources, as the adapter's third argument.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageMenuProfile, itemProfileImageGetValue, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageMenuProfile.getContext(), R.drawable.user_blank), null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMenuLogOut, textMenuLogOutText);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMenuWelcome, textMenuWelcomeText);
        }
        if ((dirtyFlags & 0xd5L) != 0) {

            this.textMenuWelcome.setTextColor(textMenuWelcomeTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mItem at click time and does nothing while no item is set; 1 is the
        // profile image, 2 the welcome text and 3 the log-out text, per the listeners attached in
        // executeBindings.
        switch(sourceId) {
            case 1: {
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null) {
                    item.onProfileClick();
                }
                break;
            }
            case 2: {
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null) {
                    item.onLogInClick();
                }
                break;
            }
            case 3: {
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null) {
                    item.onLogOutClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isLoggedIn
        flag 1 (0x2L): item.userName
        flag 2 (0x4L): item.textColor
        flag 3 (0x8L): item.profileImage
        flag 4 (0x10L): item.highlightColor
        flag 5 (0x20L): item.rewardPercent
        flag 6 (0x40L): item
        flag 7 (0x80L): null
        flag 8 (0x100L): item.isLoggedIn.getValue() ? @string/menu_log_out : @string/menu_create_account == false
        flag 9 (0x200L): item.isLoggedIn.getValue() ? @string/menu_log_out : @string/menu_create_account == true
        flag 10 (0x400L): item.isLoggedIn.getValue() ? item.textColor.getValue() : item.highlightColor.getValue() == false
        flag 11 (0x800L): item.isLoggedIn.getValue() ? item.textColor.getValue() : item.highlightColor.getValue() == true
        flag 12 (0x1000L): item.isLoggedIn.getValue() ? @string/menu_welcome_format : @string/menu_log_in == false
        flag 13 (0x2000L): item.isLoggedIn.getValue() ? @string/menu_welcome_format : @string/menu_log_in == true
    flag mapping end*/
}
