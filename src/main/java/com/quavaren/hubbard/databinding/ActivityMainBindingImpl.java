/*
 * Connects the main activity layout's views to a loading LiveData and to the LiveData properties
 * of a MainViewModel. The setters and the LiveData change callbacks set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes a copy of the flags and clears them, reads only the
 * properties whose bits are set, re-registers the observers, and pushes the values to views
 * through the BindingAdaptersKt helpers. A click on the header logo goes through mCallback142 into
 * _internalCallbackOnClick, which forwards it to the view model. Flags are read and written only
 * while holding the instance lock.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Kept null because this layout maps no included layouts for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 17 hold views that have ids but no binding expressions. mapBindings places
        // each view at the index given here, and the constructor's casts read those same indexes.
        // Slots 0 to 9 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.group_header, 11);
        sViewsWithIds.put(R.id.space_header, 12);
        sViewsWithIds.put(R.id.space_top, 13);
        sViewsWithIds.put(R.id.container_mini_player, 14);
        sViewsWithIds.put(R.id.group_footer, 15);
        sViewsWithIds.put(R.id.nav_host_fragment, 16);
        sViewsWithIds.put(R.id.container_player_cards, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The ProgressBar at slot 8 has no public field. It is kept only so that executeBindings can
     * tint it from highlightColor.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback142;

    /**
     * mapBindings walks the root's view tree into an array of 18 slots, which is one more than the
     * highest index, 17, used above.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable fields. It matches local ids 0 to 11 used by
        // updateLiveDataRegistration and onFieldChange. Each cast takes a fixed slot, so a view's
        // slot and its type must match the layout.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[9]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[13]
            );
        // Tags are cleared on the views that have binding expressions. The root gets its own tag
        // from setRootTag below.
        this.containerLoading.setTag(null);
        this.footerBackground.setTag(null);
        this.headerBackground.setTag(null);
        this.headerButtonTopLeft.setTag(null);
        this.headerButtonTopRight.setTag(null);
        this.headerLogoImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.navView.setTag(null);
        this.playerMainAds.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback142 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback142 exists, because the first pass sets it as the logo's click
        // listener under flag 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2000 is set, but every mask tested in executeBindings contains
                // 0x2000. For example, 0x2001, 0x3002 and 0x3800 all do. So a full invalidation
                // re-reads and re-applies every binding.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any flag bit is set. The layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 33 are the variable ids for loading and viewModel. Any other id returns false
        // so the caller knows the variable doesn't belong to this layout. A value of the wrong
        // type fails at the cast.
        if (17 == variableId) {
            setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // Registers the LiveData as local field 0, so its later changes reach onFieldChange case
        // 0. Bit 0x1 then makes the next pass recompute the loading container's visibility.
        updateLiveDataRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.MainViewModel ViewModel) {
        // Nothing is registered here. Bit 0x1000 is part of every view-model mask, so the next
        // executeBindings fetches each LiveData from the new view model and registers it under
        // local ids 1 to 11.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id passed to updateLiveDataRegistration, and the matching
        // handler sets bit 1 << localFieldId. For example, id 5 (adPlaying) sets 0x20. Ids outside
        // 0 to 11 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderBackgroundImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderTopRight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAdPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFooterBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelLogoImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFooterIconColor((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 9 :
                return onChangeViewModelHeaderIconColor((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 10 :
                return onChangeViewModelFooterBackgroundImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelHeaderTopLeft((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below treats only fieldId 0 as a change. It sets its single bit under the lock
     * and returns true. Any other fieldId returns false and marks nothing.
     */
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderBackgroundImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderBackgroundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTopRight(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderTopRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeaderBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the visibility of playerMainAds.
     */
    private boolean onChangeViewModelAdPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFooterBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelLogoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Pair value is passed whole to bindIconColor for navView.
     */
    private boolean onChangeViewModelFooterIconColor(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> ViewModelFooterIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 appears in masks 0x3208, 0x3a08 and 0x3a00, because both header buttons are bound
     * with the header icon color.
     */
    private boolean onChangeViewModelHeaderIconColor(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> ViewModelHeaderIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterBackgroundImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelFooterBackgroundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTopLeft(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderTopLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then zeroed under the lock. A change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mLoading and mViewModel are read into locals once, so a setter call during the pass
        // can't mix two different objects.
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = mLoading;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderBackgroundImage = null;
        com.quavaren.hubbard.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        java.lang.Boolean loadingGetValue = null;
        java.lang.String viewModelHeaderTopRightGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderTopRight = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHeaderBackgroundColor = null;
        int loadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdPlaying = null;
        java.lang.Integer viewModelHeaderBackgroundColorGetValue = null;
        java.lang.Integer viewModelFooterBackgroundColorGetValue = null;
        int viewModelAdPlayingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFooterBackgroundColor = null;
        java.lang.String viewModelLogoImageGetValue = null;
        boolean loadingGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLogoImage = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> viewModelFooterIconColorGetValue = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> viewModelHeaderIconColorGetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> viewModelFooterIconColor = null;
        java.lang.String viewModelFooterBackgroundImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFooterBackgroundImage = null;
        java.lang.Boolean viewModelAdPlayingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderTopLeft = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> viewModelHeaderIconColor = null;
        java.lang.String viewModelHeaderBackgroundImageGetValue = null;
        java.lang.String viewModelHeaderTopLeftGetValue = null;

        // 0x2001 means the loading bit or a full invalidation.
        if ((dirtyFlags & 0x2001L) != 0) {


            // A null loading leaves loadingGetValue null. safeUnbox turns that into false, so the
            // loading container becomes GONE.
            if (loading != null) {
                // read loading.getValue()
                loadingGetValue = loading.getValue();
            }

            if((dirtyFlags & 0x2001L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue)) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue)
                loadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue) ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((loadingGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x3ffe covers bits 1 to 13: any view-model property, the viewModel itself (0x1000), or a
        // full invalidation (0x2000).
        if ((dirtyFlags & 0x3ffeL) != 0) {


            // Each block's mask is its property bit, plus 0x1000, plus 0x2000. Here that is 0x2 |
            // 0x1000 | 0x2000 = 0x3002. If viewModel is null, the LiveData local stays null and so
            // does its value.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderBackgroundImage()
                        viewModelHeaderBackgroundImage = viewModel.getHeaderBackgroundImage();
                    }
                    // Registering again on every pass keeps local id 1 pointed at whichever
                    // LiveData the current view model returns.
                    updateLiveDataRegistration(1, viewModelHeaderBackgroundImage);


                    if (viewModelHeaderBackgroundImage != null) {
                        // read viewModel.getHeaderBackgroundImage().getValue()
                        viewModelHeaderBackgroundImageGetValue = viewModelHeaderBackgroundImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHighlightColor()
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    updateLiveDataRegistration(2, viewModelHighlightColor);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.getHighlightColor().getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
            }
            // Adds 0x200 to the usual 0x3008. The top-right text is then re-read when only the
            // header icon color changes, since bindAppScreen below needs both values.
            if ((dirtyFlags & 0x3208L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderTopRight()
                        viewModelHeaderTopRight = viewModel.getHeaderTopRight();
                    }
                    updateLiveDataRegistration(3, viewModelHeaderTopRight);


                    if (viewModelHeaderTopRight != null) {
                        // read viewModel.getHeaderTopRight().getValue()
                        viewModelHeaderTopRightGetValue = viewModelHeaderTopRight.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderBackgroundColor()
                        viewModelHeaderBackgroundColor = viewModel.getHeaderBackgroundColor();
                    }
                    updateLiveDataRegistration(4, viewModelHeaderBackgroundColor);


                    if (viewModelHeaderBackgroundColor != null) {
                        // read viewModel.getHeaderBackgroundColor().getValue()
                        viewModelHeaderBackgroundColorGetValue = viewModelHeaderBackgroundColor.getValue();
                    }
            }
            // A null or false adPlaying value unboxes to false, which makes playerMainAds GONE.
            // True makes it VISIBLE.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAdPlaying()
                        viewModelAdPlaying = viewModel.isAdPlaying();
                    }
                    updateLiveDataRegistration(5, viewModelAdPlaying);


                    if (viewModelAdPlaying != null) {
                        // read viewModel.isAdPlaying().getValue()
                        viewModelAdPlayingGetValue = viewModelAdPlaying.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdPlaying().getValue())


                if((dirtyFlags & 0x3020L) != 0) {
                    // These branch bits are recorded only in the local copy of the flags.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdPlayingGetValue)) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdPlaying().getValue()) ? View.VISIBLE : View.GONE
                    viewModelAdPlayingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdPlayingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFooterBackgroundColor()
                        viewModelFooterBackgroundColor = viewModel.getFooterBackgroundColor();
                    }
                    updateLiveDataRegistration(6, viewModelFooterBackgroundColor);


                    if (viewModelFooterBackgroundColor != null) {
                        // read viewModel.getFooterBackgroundColor().getValue()
                        viewModelFooterBackgroundColorGetValue = viewModelFooterBackgroundColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLogoImage()
                        viewModelLogoImage = viewModel.getLogoImage();
                    }
                    updateLiveDataRegistration(7, viewModelLogoImage);


                    if (viewModelLogoImage != null) {
                        // read viewModel.getLogoImage().getValue()
                        viewModelLogoImageGetValue = viewModelLogoImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFooterIconColor()
                        viewModelFooterIconColor = viewModel.getFooterIconColor();
                    }
                    updateLiveDataRegistration(8, viewModelFooterIconColor);


                    if (viewModelFooterIconColor != null) {
                        // read viewModel.getFooterIconColor().getValue()
                        viewModelFooterIconColorGetValue = viewModelFooterIconColor.getValue();
                    }
            }
            // 0x3a08 is 0x2000 | 0x1000 | 0x800 | 0x200 | 0x8. The header icon color is read when
            // it changes itself, or when either button's text changes, because both bindAppScreen
            // calls take it.
            if ((dirtyFlags & 0x3a08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderIconColor()
                        viewModelHeaderIconColor = viewModel.getHeaderIconColor();
                    }
                    updateLiveDataRegistration(9, viewModelHeaderIconColor);


                    if (viewModelHeaderIconColor != null) {
                        // read viewModel.getHeaderIconColor().getValue()
                        viewModelHeaderIconColorGetValue = viewModelHeaderIconColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFooterBackgroundImage()
                        viewModelFooterBackgroundImage = viewModel.getFooterBackgroundImage();
                    }
                    updateLiveDataRegistration(10, viewModelFooterBackgroundImage);


                    if (viewModelFooterBackgroundImage != null) {
                        // read viewModel.getFooterBackgroundImage().getValue()
                        viewModelFooterBackgroundImageGetValue = viewModelFooterBackgroundImage.getValue();
                    }
            }
            // 0x3a00 adds 0x200 to the top-left bits, for the same paired use in bindAppScreen.
            if ((dirtyFlags & 0x3a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderTopLeft()
                        viewModelHeaderTopLeft = viewModel.getHeaderTopLeft();
                    }
                    updateLiveDataRegistration(11, viewModelHeaderTopLeft);


                    if (viewModelHeaderTopLeft != null) {
                        // read viewModel.getHeaderTopLeft().getValue()
                        viewModelHeaderTopLeftGetValue = viewModelHeaderTopLeft.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2001L) != 0) {
            // Each view is updated only if its mask matches, and each mask is the same as, or a
            // subset of, the one that read its values above. So no view receives a value that was
            // left unread.
            this.containerLoading.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // footerBackground gets its image and its color through separate masks. A change to
            // the image URL alone doesn't apply the color again.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.footerBackground, viewModelFooterBackgroundImageGetValue, null, null, null, true);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.footerBackground, viewModelFooterBackgroundColorGetValue, null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.headerBackground, viewModelHeaderBackgroundImageGetValue, null, null, null, true);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.headerBackground, viewModelHeaderBackgroundColorGetValue, null);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // setContentDescription is guarded by an SDK level check of 4. The mask 0x3800 leaves
            // out 0x200, so a change to only the icon color keeps the description.
            if (getBuildSdkInt() >= 4) { this.headerButtonTopLeft.setContentDescription(viewModelHeaderTopLeftGetValue); }
        }
        if ((dirtyFlags & 0x3a00L) != 0) {
            // Worked example: dirty = 0x200. The read masks 0x3208, 0x3a08 and 0x3a00 match, so
            // both texts and the color are fetched. At apply time, 0x3a00 and 0x3208 match and
            // rebind both buttons, while 0x3800 and 0x3008 don't, so the descriptions are
            // untouched.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindAppScreen(this.headerButtonTopLeft, viewModelHeaderTopLeftGetValue, viewModelHeaderIconColorGetValue, null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            if (getBuildSdkInt() >= 4) { this.headerButtonTopRight.setContentDescription(viewModelHeaderTopRightGetValue); }
        }
        if ((dirtyFlags & 0x3208L) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindAppScreen(this.headerButtonTopRight, viewModelHeaderTopRightGetValue, viewModelHeaderIconColorGetValue, null);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Set only on a full invalidation, because mCallback142 is final and never changes
            // after construction.
            this.headerLogoImage.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // Unlike the two background images, the last argument here is null rather than true.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.headerLogoImage, viewModelLogoImageGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // Tints the ProgressBar at slot 8 with the highlight color read from local id 2.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindInterterminantTint(this.mboundView8, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The footer icon color pair from local id 8 goes to the bottom navigation view.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindIconColor(this.navView, viewModelFooterIconColorGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.playerMainAds.setVisibility(viewModelAdPlayingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbard.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local. A click that arrives with no view model set does
        // nothing. sourceId is not checked, since mCallback142 is the only callback and uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onHeaderLogoClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): viewModel.headerBackgroundImage
        flag 2 (0x4L): viewModel.highlightColor
        flag 3 (0x8L): viewModel.headerTopRight
        flag 4 (0x10L): viewModel.headerBackgroundColor
        flag 5 (0x20L): viewModel.adPlaying
        flag 6 (0x40L): viewModel.footerBackgroundColor
        flag 7 (0x80L): viewModel.logoImage
        flag 8 (0x100L): viewModel.footerIconColor
        flag 9 (0x200L): viewModel.headerIconColor
        flag 10 (0x400L): viewModel.footerBackgroundImage
        flag 11 (0x800L): viewModel.headerTopLeft
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.adPlaying ? View.VISIBLE : View.GONE, false branch
        flag 15 (0x8000L): viewModel.adPlaying ? View.VISIBLE : View.GONE, true branch
        flag 16 (0x10000L): loading ? View.VISIBLE : View.GONE, false branch
        flag 17 (0x20000L): loading ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
