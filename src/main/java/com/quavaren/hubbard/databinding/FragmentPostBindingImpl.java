/*
 * Binds a post screen's views to a PostViewModel through the androidx data binding library. The
 * constructor maps the inflated layout into 13 slots, which include an embedded dialog binding and
 * two click callbacks. All pending work is kept in the mDirtyFlags bit set, guarded by
 * synchronized(this). setViewModel, invalidateAll and the LiveData change handlers only set bits
 * and request a rebind; executeBindings later takes and clears the bits, re-reads just the
 * view-model properties whose bits are set, re-registers their LiveData observers and writes the
 * values into the views. Back and share clicks return through _internalCallbackOnClick, which
 * forwards them to whatever view model is current at click time.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class FragmentPostBindingImpl extends FragmentPostBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: slot 1, the ConstraintLayout, holds the dialog_members_only
     * layout, whose binding is stored in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count, the same number passed to mapBindings, with indices running
        // 0 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_members_only"},
            new int[] {10},
            new int[] {com.quavaren.hubbard.R.layout.dialog_members_only});
        // Maps the two views that are found by id rather than by tag to slots 11 and 12, which the
        // private constructor casts to the TextView and WebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavaren.hubbard.R.id.text_post_by, 11);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.web_post_content, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @NonNull
    private final com.quavaren.hubbard.generated.callback.OnClickListener mCallback49;
    @NonNull
    private final com.quavaren.hubbard.generated.callback.OnClickListener mCallback48;

    public FragmentPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 13 slots, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching localFieldId 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.quavaren.hubbard.databinding.DialogMembersOnlyBinding) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[12]
            );
        // Tags are cleared once mapping has used them to locate the views.
        this.buttonPostBack.setTag(null);
        this.buttonPostShare.setTag(null);
        this.imagePost.setTag(null);
        // Registers the included binding as a child of this one so that it is tracked together
        // with this binding.
        setContainedBinding(this.includePostRestricted);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textPostAuthor.setTag(null);
        this.textPostCategory.setTag(null);
        this.textPostDate.setTag(null);
        this.textPostImageCredit.setTag(null);
        this.textPostTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x100, which every mask in executeBindings
        // contains, so the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 is 0x100; for example 0x100 & 0x181 is nonzero, so each block in
                // executeBindings runs, including the listener block.
                mDirtyFlags = 256L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        includePostRestricted.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, even a bit that executeBindings does not
            // test.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The embedded dialog counts too, so a pending change there alone makes this return true.
        if (includePostRestricted.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 33 is the id of the viewModel variable
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.posts.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.posts.PostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 sits in every property mask (0x181 through 0x1c0) but not in 0x100, so all six
            // property blocks rerun while the click listeners are left as they are.
            mDirtyFlags |= 0x80L;
        }
        // Reports the change under id 33 so observers of this binding see the new view model.
        notifyPropertyChanged(33);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle.
        includePostRestricted.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the index given to updateLiveDataRegistration: 0 restricted, 1
        // media, 2 category, 4 highlightColor, 5 post, 6 author; 3 is the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRestricted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMedia((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.FeaturedMedia>) object, fieldId);
            case 2 :
                return onChangeViewModelCategory((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludePostRestricted((com.quavaren.hubbard.databinding.DialogMembersOnlyBinding) object, fieldId);
            case 4 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPost((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.PostItem>) object, fieldId);
            case 6 :
                return onChangeViewModelAuthor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Unknown ids return false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelRestricted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRestricted, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the property dirty; any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedia(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.FeaturedMedia> ViewModelMedia, int fieldId) {
        // Same rule as restricted, recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.lifecycle.LiveData<java.lang.String> ViewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a change in the included binding as bit 0x8.
     */
    private boolean onChangeIncludePostRestricted(com.quavaren.hubbard.databinding.DialogMembersOnlyBinding IncludePostRestricted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the author colour in bit 0x10, separate from author text in 0x40, so each is reapplied
     * independently.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPost(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.PostItem> ViewModelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRestricted = null;
        int viewModelRestrictedViewVISIBLEViewGONE = 0;
        boolean viewModelRestrictedSafeUnbox = false;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.FeaturedMedia> viewModelMedia = null;
        java.lang.String viewModelMediaCredit = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCategory = null;
        // Works from a local copy so a concurrent setViewModel cannot swap the model halfway
        // through the pass.
        com.quavaren.hubbard.ui.posts.PostViewModel viewModel = mViewModel;
        java.lang.String viewModelMediaUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuthor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        int viewModelHighlightColorInt = 0;
        java.lang.String viewModelCategoryGetValue = null;
        com.quavaren.hubbard.data.api.FeaturedMedia viewModelMediaValue = null;
        java.lang.String viewModelPostTitleToString = null;
        com.quavaren.hubbard.data.api.RenderedString viewModelPostTitle = null;
        java.util.Date viewModelPostDate = null;
        java.lang.String viewModelAuthorGetValue = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.PostItem> viewModelPost = null;
        java.lang.Boolean viewModelRestrictedGetValue = null;
        com.quavaren.hubbard.data.api.PostItem viewModelPostValue = null;

        // 0x1f7 covers bits 0 to 8 except 0x8, so a change only in the included binding skips all
        // view-model reads.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // Runs when restricted changed (0x1), the view model was replaced (0x80) or everything
            // was invalidated (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restricted
                        viewModelRestricted = viewModel.isRestricted();
                    }
                    // Called even with null, so the observer on a previous LiveData is dropped
                    // when the model is null or returns a different LiveData.
                    updateLiveDataRegistration(0, viewModelRestricted);


                    // A null LiveData or null value leaves the Boolean null; safeUnbox turns that
                    // into false, so the dialog becomes GONE, while true makes it VISIBLE.
                    if (viewModelRestricted != null) {
                        // read viewModel.restricted.getValue()
                        viewModelRestrictedGetValue = viewModelRestricted.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.restricted.getValue())
                    viewModelRestrictedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRestrictedGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelRestrictedSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.restricted.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRestrictedViewVISIBLEViewGONE = ((viewModelRestrictedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // If media or its value is null, url and credit stay null, so the image source and the
            // credit text are both bound to null.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.media
                        viewModelMedia = viewModel.getMedia();
                    }
                    updateLiveDataRegistration(1, viewModelMedia);


                    if (viewModelMedia != null) {
                        // read viewModel.media.getValue()
                        viewModelMediaValue = viewModelMedia.getValue();
                    }


                    if (viewModelMediaValue != null) {
                        // read viewModel.media.getValue().url
                        viewModelMediaUrl = viewModelMediaValue.getUrl();
                        // read viewModel.media.getValue().credit
                        viewModelMediaCredit = viewModelMediaValue.getCredit();
                    }
            }
            // Category follows the same pattern; a missing LiveData or value binds null text.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.getCategory();
                    }
                    updateLiveDataRegistration(2, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.getValue()
                        viewModelCategoryGetValue = viewModelCategory.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    // safeUnbox turns a null or absent Integer into 0, and that 0 is still passed
                    // as the author text colour.
                    updateLiveDataRegistration(4, viewModelHighlightColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.highlightColor.getValue())
                    viewModelHighlightColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColor != null ? viewModelHighlightColor.getValue() : null);
            }
            // 0x1a0 is 0x100 | 0x80 | 0x20, the post bit plus model replacement and full
            // invalidation.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.post
                        viewModelPost = viewModel.getPost();
                    }
                    updateLiveDataRegistration(5, viewModelPost);


                    if (viewModelPost != null) {
                        // read viewModel.post.getValue()
                        viewModelPostValue = viewModelPost.getValue();
                    }


                    // Title and date stay null when no post value is present.
                    if (viewModelPostValue != null) {
                        // read viewModel.post.getValue().title
                        viewModelPostTitle = viewModelPostValue.getTitle();
                        // read viewModel.post.getValue().date
                        viewModelPostDate = viewModelPostValue.getDate();
                    }


                    // The title's toString result is used both as the image content description
                    // and as the title text.
                    if (viewModelPostTitle != null) {
                        // read viewModel.post.getValue().title.toString()
                        viewModelPostTitleToString = viewModelPostTitle.toString();
                    }
            }
            // Author text is read here; its colour comes from the separate highlightColor block.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.getAuthor();
                    }
                    updateLiveDataRegistration(6, viewModelAuthor);


                    if (viewModelAuthor != null) {
                        // read viewModel.author.getValue()
                        viewModelAuthorGetValue = viewModelAuthor.getValue();
                    }
            }
        }
        // Only a full invalidate reattaches listeners, because the callbacks read mViewModel at
        // click time and need no rebinding when the model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonPostBack.setOnClickListener(mCallback48);
            this.buttonPostShare.setOnClickListener(mCallback49);
        }
        // Each write block uses the same mask as its read block, so views only receive values
        // computed in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The content description is set only when getBuildSdkInt() is 4 or higher.
            if (getBuildSdkInt() >= 4) { this.imagePost.setContentDescription(viewModelPostTitleToString); }
            // The date and a format string loaded from resources are passed to the adapter; a null
            // date is passed through as is.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textPostDate, viewModelPostDate, this.textPostDate.getResources().getString(R.string.post_date_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostTitle, viewModelPostTitleToString);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Only the URL is supplied; the remaining four adapter arguments are null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePost, viewModelMediaUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostImageCredit, viewModelMediaCredit);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Visibility is applied to the include's root view, which shows or hides the whole
            // dialog.
            this.includePostRestricted.getRoot().setVisibility(viewModelRestrictedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostAuthor, viewModelAuthorGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // An author colour change reapplies only the colour, leaving the author text
            // untouched.
            this.textPostAuthor.setTextColor(viewModelHighlightColorInt);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostCategory, viewModelCategoryGetValue);
        }
        // The included binding runs its own pending bindings after this one has written its views.
        executeBindingsOn(includePostRestricted);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; any id other than 1
        // or 2 is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.posts.PostViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives while no view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.posts.PostViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same guard as the back button: with no view model the share click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShareClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.restricted
        flag 1 (0x2L): viewModel.media
        flag 2 (0x4L): viewModel.category
        flag 3 (0x8L): includePostRestricted
        flag 4 (0x10L): viewModel.highlightColor
        flag 5 (0x20L): viewModel.post
        flag 6 (0x40L): viewModel.author
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.restricted is false
        flag 10 (0x400L): viewModel.restricted is true
    flag mapping end*/
}
