/*
 * Keeps the members-only dialog's views in step with a MembersOnlyProvider. The provider's image,
 * logged-in and highlight colour LiveData are observed, their changes are marked in mDirtyFlags,
 * and executeBindings applies them to the views. setProvider, the three onChange handlers and
 * invalidateAll each set bits under the object lock and request a rebind. executeBindings then
 * takes a snapshot of those bits, clears them and updates only the views whose inputs changed.
 * Clicks on the login, register and join-now texts reach _internalCallbackOnClick through callback
 * ids 1, 2 and 3, which forwards them to the provider that is current at click time.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

@SuppressWarnings("unchecked")
public class DialogMembersOnlyBindingImpl extends DialogMembersOnlyBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of the views that have no binding expressions to slots 6 to 9 of the
     * bindings array; slots 0 to 5 hold the root and the views that carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_members_only_lock, 6);
        sViewsWithIds.put(R.id.text_members_only, 7);
        sViewsWithIds.put(R.id.text_members_only_to_view, 8);
        sViewsWithIds.put(R.id.text_members_only_or, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public DialogMembersOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the inflated tree, since the highest index used
        // is 9; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogMembersOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one observer slot each for the image, logged-in and
        // highlight colour LiveData, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the views that carry expressions; mapBindings needed them only to
        // find those views.
        this.imageMembersOnly.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.textMembersOnlyJoinNow.setTag(null);
        this.textMembersOnlyLogin.setTag(null);
        this.textMembersOnlyRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 3 for
        // join-now, 1 for login, 2 for register. They are built once here and attached only in a
        // pass where bit 0x10 is set.
        mCallback11 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // pass, which is the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every block in executeBindings tests a mask
                // containing 0x10 (0x1f, 0x19, 0x1a, 0x1c and 0x10), so this one bit refreshes
                // everything.
                mDirtyFlags = 0x10L;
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
        // Only id 23, the same id setProvider passes to notifyPropertyChanged, is accepted; any
        // other id returns false and leaves the binding unchanged.
        if (23 == variableId) {
            setProvider((com.quavaren.hubbard.repository.MembersOnlyProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProvider(@Nullable com.quavaren.hubbard.repository.MembersOnlyProvider Provider) {
        // Sets bit 3, which is part of the 0x19, 0x1a and 0x1c masks, so the next pass re-reads
        // all three LiveData from the new provider but does not attach listeners again. A null
        // provider is accepted: that pass empties the observer slots and the views fall back to
        // default values.
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for image, 1 for
        // logged-in, 2 for highlight colour; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProviderMembersOnlyImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProviderMemberLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProviderHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProviderMembersOnlyImage(androidx.lifecycle.LiveData<java.lang.String> ProviderMembersOnlyImage, int fieldId) {
        // Only BR._all counts as a change here; returning true tells the base class to schedule a
        // rebind, and the two handlers below follow the same pattern for bits 1 and 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProviderMemberLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ProviderMemberLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProviderHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ProviderHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives while
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerMembersOnlyImageGetValue = null;
        int providerHighlightColor = 0;
        com.quavaren.hubbard.repository.MembersOnlyProvider provider = mProvider;
        androidx.lifecycle.LiveData<java.lang.String> providerMembersOnlyImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> providerHighlightColor1 = null;
        java.lang.Integer providerHighlightColorGetValue = null;
        java.lang.Boolean providerMemberLoggedInGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> providerMemberLoggedIn = null;
        boolean providerMemberLoggedIn1 = false;
        int providerMemberLoggedInViewGONEViewVISIBLE = 0;
        int providerMemberLoggedInViewVISIBLEViewGONEProviderProviderMem = 0;

        // 0x1f covers bits 0 to 4, the only bits that can need reads from the provider.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: the image changed, the provider was replaced, or everything
            // was invalidated. For example, after setProvider alone the flags are 0x8, and 0x8 &
            // 0x19 is nonzero, so the image is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (provider != null) {
                        // read provider.membersOnlyImage
                        providerMembersOnlyImage = provider.getMembersOnlyImage();
                    }
                    // Registering on every pass moves slot 0 onto the current provider's LiveData;
                    // with a null provider the slot ends up empty and image changes are no longer
                    // observed.
                    updateLiveDataRegistration(0, providerMembersOnlyImage);


                    if (providerMembersOnlyImage != null) {
                        // read provider.membersOnlyImage.getValue()
                        providerMembersOnlyImageGetValue = providerMembersOnlyImage.getValue();
                    }
            }
            // Bits 1, 3 and 4; a change only in the logged-in LiveData (flags 0x2) skips the image
            // and colour reads, since 0x2 & 0x19 and 0x2 & 0x1c are zero.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (provider != null) {
                        // read provider.memberLoggedIn
                        providerMemberLoggedIn = provider.isMemberLoggedIn();
                    }
                    updateLiveDataRegistration(1, providerMemberLoggedIn);


                    // safeUnbox below maps a null value to false, so with no provider or no value
                    // yet the dialog behaves as logged out: the group in slot 5 is VISIBLE and
                    // join-now is GONE.
                    if (providerMemberLoggedIn != null) {
                        // read provider.memberLoggedIn.getValue()
                        providerMemberLoggedInGetValue = providerMemberLoggedIn.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(provider.memberLoggedIn.getValue())
                    providerMemberLoggedIn1 = androidx.databinding.ViewDataBinding.safeUnbox(providerMemberLoggedInGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(providerMemberLoggedIn1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(provider.memberLoggedIn.getValue()) ? View.GONE : View.VISIBLE
                    providerMemberLoggedInViewGONEViewVISIBLE = (providerMemberLoggedIn1) ? 8 : 0;
                    // read ViewDataBinding.safeUnbox(provider.memberLoggedIn.getValue()) ? View.VISIBLE : View.GONE
                    providerMemberLoggedInViewVISIBLEViewGONEProviderProviderMem = (providerMemberLoggedIn1) ? 0 : 8;
            }
            // Bits 2, 3 and 4. safeUnbox turns a missing colour into 0, so with no provider or no
            // value the three texts get colour int 0, which Android treats as fully transparent.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (provider != null) {
                        // read provider.highlightColor
                        providerHighlightColor1 = provider.getHighlightColor();
                    }
                    updateLiveDataRegistration(2, providerHighlightColor1);


                    if (providerHighlightColor1 != null) {
                        // read provider.highlightColor.getValue()
                        providerHighlightColorGetValue = providerHighlightColor1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(provider.highlightColor.getValue())
                    providerHighlightColor = androidx.databinding.ViewDataBinding.safeUnbox(providerHighlightColorGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The URL passed here is null whenever the provider or its image value is missing.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageMembersOnly, providerMembersOnlyImageGetValue, null, null, true, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The group and the join-now text always get opposite visibilities: logged in gives
            // the group 8 (GONE) and join-now 0 (VISIBLE), and logged out gives the reverse.
            this.mboundView5.setVisibility(providerMemberLoggedInViewGONEViewVISIBLE);
            this.textMembersOnlyJoinNow.setVisibility(providerMemberLoggedInViewVISIBLEViewGONEProviderProviderMem);
        }
        // Only invalidateAll sets bit 4, so listeners are attached on the first pass and after a
        // full invalidation, not when the provider changes; they look up the provider at click
        // time instead.
        if ((dirtyFlags & 0x10L) != 0) {

            this.textMembersOnlyJoinNow.setOnClickListener(mCallback13);
            this.textMembersOnlyLogin.setOnClickListener(mCallback11);
            this.textMembersOnlyRegister.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The join-now, login and register texts always share one highlight colour.
            this.textMembersOnlyJoinNow.setTextColor(providerHighlightColor);
            this.textMembersOnlyLogin.setTextColor(providerHighlightColor);
            this.textMembersOnlyRegister.setTextColor(providerHighlightColor);
        }
    }
    // callback impls
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // sourceId is the id each listener was created with in the constructor; ids outside 1 to 3
        // are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // provider
                com.quavaren.hubbard.repository.MembersOnlyProvider provider = mProvider;
                // With no provider set, the click is dropped; the same null guard applies to ids 2
                // and 3 below.
                if (provider != null) {
                    // provider.onMembersOnlyLoginClicked()
                    provider.onMembersOnlyLoginClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // provider
                com.quavaren.hubbard.repository.MembersOnlyProvider provider = mProvider;
                if (provider != null) {
                    // provider.onMembersOnlyRegisterClicked()
                    provider.onMembersOnlyRegisterClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // provider
                com.quavaren.hubbard.repository.MembersOnlyProvider provider = mProvider;
                if (provider != null) {
                    // provider.onMembersOnlyMainClicked()
                    provider.onMembersOnlyMainClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider.membersOnlyImage
        flag 1 (0x2L): provider.memberLoggedIn
        flag 2 (0x4L): provider.highlightColor
        flag 3 (0x8L): provider
        flag 4 (0x10L): null
        flag 5 (0x20L): provider.memberLoggedIn.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): provider.memberLoggedIn.getValue() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): provider.memberLoggedIn.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): provider.memberLoggedIn.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
