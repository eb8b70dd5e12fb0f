/*
 * Renders a podcast episode row: artwork, title, date, content and a restricted badge from the
 * episode, plus a download button, spinner and progress image driven by LiveData. Each setter sets
 * its own bit in mDirtyFlags (item 0x10, downloaded 0x2, progress 0x4, trash 0x20, viewModel 0x40)
 * and requests a rebind. invalidateAll sets 0x80, which every group in executeBindings also
 * checks. The downloaded and progress LiveData sit in observer slots 1 and 2, the view model's
 * highlight color LiveData in slot 0, and the included badge binding in slot 3. onFieldChange
 * turns a change in a slot back into its dirty bit. A click on the download container goes through
 * mCallback164 to _internalCallbackOnClick, which forwards it to the view model.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public class ItemEpisodeBindingImpl extends ItemEpisodeBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the 10 binding slots. It says the root at slot 0 contains
        // an include_restricted layout stored at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_restricted"},
            new int[] {9},
            new int[] {R.layout.include_restricted});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;

    /**
     * mapBindings walks the inflated tree and fills 10 slots. Slot 0 is the root ConstraintLayout
     * and slot 9 is the included binding.
     */
    public ItemEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots (0 to 3) are declared to match the cases in onFieldChange. The
        // array order maps bindings[4] to the download button, [3] to its container, [1] to the
        // artwork, [5] to the progress image, [9] to the include, [6] to the spinner, [8] to the
        // content text, [2] to the date and [7] to the title.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.quavaren.hubbard.databinding.IncludeRestrictedBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.buttonEpisodeItemDownload.setTag(null);
        this.containerEpisodeItemDownload.setTag(null);
        this.imageEpisodeItem.setTag(null);
        this.imageEpisodeItemDownloadProgress.setTag(null);
        // Makes this binding the container of the included restricted binding, so the include is
        // tied to this row's binding lifecycle.
        setContainedBinding(this.includeEpisodeItemRestricted);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressEpisodeItemDownload.setTag(null);
        this.textEpisodeItemContent.setTag(null);
        this.textEpisodeItemDate.setTag(null);
        this.textEpisodeItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Sets 0x80, which every mask in executeBindings includes, so the first pass writes all
        // views and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included badge is invalidated as well, so it fully re-renders together with the row.
        includeEpisodeItemRestricted.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending when either its own flags or the included binding still have
        // work to do.
        if (includeEpisodeItemRestricted.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The five accepted ids (11, 4, 22, 31, 33) are the same ones each setter passes to
        // notifyPropertyChanged. Any other id returns false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.PodcastEpisode) variable);
        }
        else if (4 == variableId) {
            setDownloaded((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (22 == variableId) {
            setProgress((androidx.lifecycle.LiveData<java.lang.Float>) variable);
        }
        else if (31 == variableId) {
            setTrash((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.podcasts.EpisodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.api.PodcastEpisode Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDownloaded(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Downloaded) {
        // Moves slot 1's observer from the old LiveData to the new one, or drops it when null.
        // Later value changes come back through onFieldChange case 1 as bit 0x2.
        updateLiveDataRegistration(1, Downloaded); 
        this.mDownloaded = Downloaded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Float> Progress) {
        // Moves slot 2's observer to the new progress LiveData. Later value changes return through
        // onFieldChange case 2 as bit 0x4.
        updateLiveDataRegistration(2, Progress); 
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTrash(@Nullable java.lang.Boolean Trash) {
        this.mTrash = Trash;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.podcasts.EpisodesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe LiveData too, including the
        // highlight color it receives.
        super.setLifecycleOwner(lifecycleOwner);
        includeEpisodeItemRestricted.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means a dirty bit was set and a rebind follows. Slots not listed return
        // false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDownloaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeIncludeEpisodeItemRestricted((com.quavaren.hubbard.databinding.IncludeRestrictedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole observed object, is acted on. Any other
            // fieldId returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDownloaded(androidx.lifecycle.LiveData<java.lang.Boolean> Downloaded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgress(androidx.lifecycle.LiveData<java.lang.Float> Progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeEpisodeItemRestricted(com.quavaren.hubbard.databinding.IncludeRestrictedBinding IncludeEpisodeItemRestricted, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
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
        com.quavaren.hubbard.data.api.PodcastEpisode item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> downloaded = mDownloaded;
        androidx.lifecycle.LiveData<java.lang.Float> progress = mProgress;
        java.lang.Boolean trash = mTrash;
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel viewModel = mViewModel;
        java.lang.String itemArtworkUrl = null;
        java.util.Date itemDate = null;
        java.lang.String itemContent = null;
        java.lang.String itemTitle = null;
        boolean itemRestricted = false;
        int restrictedVisibility = 0;
        java.lang.Boolean downloadedValue = null;
        boolean downloadedUnboxed = false;
        java.lang.String downloadContentDescription = null;
        java.lang.Float progressValue = null;
        boolean progressNull = false;
        float progressUnboxed = 0.0f;
        boolean progressNegative = false;
        boolean progressNonZero = false;
        boolean showDownloadButton = false;
        boolean hideProgressSpinner = false;
        int downloadButtonVisibility = 0;
        int progressVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorValue = null;
        boolean trashUnboxed = false;
        android.graphics.drawable.Drawable downloadButtonDrawable = null;

        // 0x90 is item (0x10) or full invalidation (0x80). All the episode's own fields are read
        // together, since their views are written together further down.
        if ((dirtyFlags & 0x90L) != 0) {



                // A null episode leaves every string and the date null and restricted false, so
                // the badge is hidden.
                if (item != null) {
                    // read item.artworkUrl
                    itemArtworkUrl = item.getArtworkUrl();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.restricted
                    itemRestricted = item.isRestricted();
                }
            if((dirtyFlags & 0x90L) != 0) {
                if(itemRestricted) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read item.restricted ? View.VISIBLE : View.GONE
                restrictedVisibility = ((itemRestricted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x82 is downloaded (0x2) or full invalidation. A null LiveData or a null value unboxes
        // to false, which leaves the button unselected with the episode_download description.
        if ((dirtyFlags & 0x82L) != 0) {


                if (downloaded != null) {
                    // read downloaded.getValue()
                    downloadedValue = downloaded.getValue();
                }
                // read ViewDataBinding.safeUnbox(downloaded.getValue())
                downloadedUnboxed = ViewDataBinding.safeUnbox(downloadedValue);
            if((dirtyFlags & 0x82L) != 0) {
                if(downloadedUnboxed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read ViewDataBinding.safeUnbox(downloaded.getValue()) ? @string/episode_delete_download : @string/episode_download
                downloadContentDescription = buttonEpisodeItemDownload.getResources().getString((downloadedUnboxed) ? (R.string.episode_delete_download) : (R.string.episode_download));
        }
        // 0xc5 joins highlight color (0x1), progress (0x4), viewModel (0x40) and full
        // invalidation. The progress image adapter uses both the progress value and the highlight
        // color, so both are read here.
        if ((dirtyFlags & 0xc5L) != 0) {


                if (progress != null) {
                    // read progress.getValue()
                    progressValue = progress.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // This runs on every pass through the block. It re-points slot 0 at the current
                // view model's highlight LiveData, so replacing or clearing the view model stops
                // observing the old color.
                updateLiveDataRegistration(0, viewModelHighlightColor);
            // The null test is needed only for the button and spinner visibility, which depend on
            // progress alone, not on a color or view model change.
            if ((dirtyFlags & 0x84L) != 0) {
                    // read progress.getValue() == null
                    progressNull = (progressValue) == (null);
                if((dirtyFlags & 0x84L) != 0) {
                    if(progressNull) {
                            // The pair 0x200 and 0x200000 is set for a null value, and 0x100 and
                            // 0x100000 for a non-null one. Only the non-null pair lets the block
                            // at the 0x100100 mask test the unboxed value.
                            dirtyFlags |= 0x200200L;
                    }
                    else {
                            dirtyFlags |= 0x100100L;
                    }
                }
            }
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorValue = viewModelHighlightColor.getValue();
                }
        }

        // 0xa0 is trash (0x20) or full invalidation. A null trash unboxes to false and picks the
        // download icon.
        if ((dirtyFlags & 0xa0L) != 0) {


                // read ViewDataBinding.safeUnbox(trash)
                trashUnboxed = ViewDataBinding.safeUnbox(trash);
            if((dirtyFlags & 0xa0L) != 0) {
                if(trashUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read ViewDataBinding.safeUnbox(trash) ? @drawable/dashicons_trash : @drawable/icon_download
                downloadButtonDrawable = ((trashUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonEpisodeItemDownload.getContext(), R.drawable.dashicons_trash)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonEpisodeItemDownload.getContext(), R.drawable.icon_download)));
        }

        // Progress examples: -1 is negative and non-zero, so the button is shown and the spinner
        // is hidden. 0 is neither, so the button is hidden and the spinner is shown. 0.5 is only
        // non-zero, so both are hidden. Null skips this block and shows the button without the
        // spinner.
        if ((dirtyFlags & 0x100100L) != 0) {


                // read ViewDataBinding.safeUnbox(progress.getValue())
                progressUnboxed = ViewDataBinding.safeUnbox(progressValue);
                // read ViewDataBinding.safeUnbox(progress.getValue()) < 0.0f
                progressNegative = ((dirtyFlags & 0x100L) != 0) && ((progressUnboxed) < (0.0f));
                // read ViewDataBinding.safeUnbox(progress.getValue()) != 0.0f
                progressNonZero = ((dirtyFlags & 0x100000L) != 0) && ((progressUnboxed) != (0.0f));
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // the download button shows without progress or with negative progress,
                // the spinner only while progress is exactly zero
                showDownloadButton = ((progressNull) ? (true) : (progressNegative));
                hideProgressSpinner = ((progressNull) ? (true) : (progressNonZero));
            if((dirtyFlags & 0x84L) != 0) {
                if(showDownloadButton) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x84L) != 0) {
                if(hideProgressSpinner) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                downloadButtonVisibility = ((showDownloadButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                progressVisibility = ((hideProgressSpinner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.buttonEpisodeItemDownload.setContentDescription(downloadContentDescription);
            }

            // The selected state mirrors the downloaded flag, while the trash flag separately
            // decides which icon is drawn.
            this.buttonEpisodeItemDownload.setSelected(downloadedUnboxed);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonEpisodeItemDownload, downloadButtonDrawable);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.buttonEpisodeItemDownload.setVisibility(downloadButtonVisibility);
            this.progressEpisodeItemDownload.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // 0xc1 is highlight color, viewModel or full invalidation. The button gets lightGray
            // as one color and the current highlight value, which may be null, as the other. The
            // spinner tint uses the same highlight value.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSelectedColorState(this.buttonEpisodeItemDownload, getColorFromResource(this.buttonEpisodeItemDownload, R.color.lightGray), viewModelHighlightColorValue);
            // The included binding gets the LiveData itself rather than its value, so it can react
            // to the color on its own.
            this.includeEpisodeItemRestricted.setHighlightColor(viewModelHighlightColor);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindInterterminantTint(this.progressEpisodeItemDownload, viewModelHighlightColorValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener never changes, so it is attached only on full invalidation.
            this.containerEpisodeItemDownload.setOnClickListener(mCallback164);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.imageEpisodeItem.setContentDescription(itemTitle);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageEpisodeItem, itemArtworkUrl, null, null, null, null);
            // The restricted flag controls the visibility of the whole included layout's root.
            this.includeEpisodeItemRestricted.getRoot().setVisibility(restrictedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisodeItemContent, itemContent);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindEpisodeDate(this.textEpisodeItemDate, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisodeItemTitle, itemTitle);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            // The progress image combines the raw progress value, which may be null, with the
            // highlight color, with transparent as the adapter's other color.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDownloadProgress(this.imageEpisodeItemDownloadProgress, progressValue, viewModelHighlightColorValue, getColorFromResource(this.imageEpisodeItemDownloadProgress, R.color.transparent));
        }
        // Runs any pending bindings of the included badge after this row's own views are written.
        executeBindingsOn(includeEpisodeItemRestricted);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.quavaren.hubbard.data.api.PodcastEpisode item = mItem;
        // downloaded
        androidx.lifecycle.LiveData<java.lang.Boolean> downloaded = mDownloaded;
        // viewModel
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // downloaded != null
        boolean downloadedJavaLangObjectNull = false;
        // downloaded.getValue()
        java.lang.Boolean downloadedGetValue = null;
        // ViewDataBinding.safeUnbox(downloaded.getValue)
        boolean androidxDatabindingViewDataBindingSafeUnboxDownloadedGetValue = false;



        // Fields are read at click time, not at bind time. The click does nothing unless both the
        // view model and the downloaded LiveData are non-null. The sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        downloadedJavaLangObjectNull = (downloaded) != (null);
        if (viewModelJavaLangObjectNull) {
            if (downloadedJavaLangObjectNull) {

                // read downloaded.getValue()
                downloadedGetValue = downloaded.getValue();

                // read ViewDataBinding.safeUnbox(downloaded.getValue)
                androidxDatabindingViewDataBindingSafeUnboxDownloadedGetValue = ViewDataBinding.safeUnbox(downloadedGetValue);


                // A null LiveData value is passed as false. The episode is passed even when it is
                // null.
                viewModel.onDownloadEpisodeClick(item, androidxDatabindingViewDataBindingSafeUnboxDownloadedGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
