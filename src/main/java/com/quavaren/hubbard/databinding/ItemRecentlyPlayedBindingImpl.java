/*
 * Binds one recently played row: a song item, favorite and likes LiveData and a timeline view
 * model are pushed into the mapped views. Each setter stores its value, sets a bit in mDirtyFlags
 * and asks for a rebind, and changes in observed LiveData arrive through onFieldChange and set the
 * same bits. executeBindings later takes and clears those bits under the lock and recomputes only
 * the view values whose inputs changed. Three click listeners are wired once, on a full
 * invalidate, and route image, title and favorite-button clicks to the view model through
 * _internalCallbackOnClick.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemRecentlyPlayedBindingImpl extends ItemRecentlyPlayedBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings resolves only tagged views and the id entries below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by tag and go into slots 8 to 10; executeBindings
     * never gives them values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recentlyPlayedCircle, 8);
        sViewsWithIds.put(R.id.recentlyPlayedVertical1, 9);
        sViewsWithIds.put(R.id.recentlyPlayedVertical2, 10);
    }

    public ItemRecentlyPlayedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 11 slots, and the private constructor
        // casts each slot to its field type, so slot indices must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRecentlyPlayedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching localFieldId 0 to 3 in
        // onFieldChange: highlight color, favorite, alternate stream and likes.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // The layout tags used to locate these views are cleared once mapping is done.
        this.buttonRecentlyPlayedFavorite.setTag(null);
        this.recentlyPlayedAmPm.setTag(null);
        this.recentlyPlayedArtist.setTag(null);
        this.recentlyPlayedImage.setTag(null);
        this.recentlyPlayedTime.setTag(null);
        this.recentlyPlayedTitle.setTag(null);
        this.relativeLayout.setTag(null);
        this.textRecentlyPlayedFavoriteCount.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback156 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 is set
        // on the image, 2 on the title and 3 on the favorite button in executeBindings.
        mCallback157 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback158 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // Replaces the initial all-bits value of mDirtyFlags with the full-invalidate bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it is enough because bit 0x40 lies in
                // every mask tested in executeBindings, so it alone recomputes every view value
                // and sets the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a LiveData change, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id from the layout. An id not handled here changes
     * nothing and returns false, and a value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.TimelineSong) variable);
        }
        else if (5 == variableId) {
            setFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (16 == variableId) {
            setLikes((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.timeline.TimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.TimelineSong Item) {
        // The item is not observed, so changes inside it show only after setItem or invalidateAll
        // runs again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setFavorite(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Favorite) {
        // Registering slot 1 before the field is stored moves the observer to the new LiveData, so
        // its later value changes come back through onFieldChange case 1 and set bit 0x2.
        updateLiveDataRegistration(1, Favorite);
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLikes(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> Likes) {
        // Slot 3 observes the likes LiveData, and its value changes set bit 0x8 through
        // onChangeLikes.
        updateLiveDataRegistration(3, Likes);
        this.mLikes = Likes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.timeline.TimelineViewModel ViewModel) {
        // The view model itself is not observed; its highlightColor and alternateStream LiveData
        // are registered in executeBindings each time bit 0x20 causes them to be read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a slot not listed returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAlternateStream((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLikes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the binding dirty, and
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> Favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlternateStream(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAlternateStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikes(androidx.lifecycle.LiveData<java.lang.Integer> Likes, int fieldId) {
        if (fieldId == 0) {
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
        // Flags are copied and cleared under the lock, so a setter or LiveData change that runs
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAlternateStreamViewGONEViewVISIBLE = 0;
        // Fields are read once into locals, and the rest of the pass works on this snapshot.
        com.quavaren.hubbard.data.hll.TimelineSong item = mItem;
        com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> favorite = mFavorite;
        androidx.lifecycle.LiveData<java.lang.Integer> likes = mLikes;
        java.lang.Boolean favoriteValue = null;
        boolean favoriteSelected = false;
        boolean viewModelAlternateStream = false;
        java.lang.Integer highlightColor = null;
        java.util.List<com.quavaren.hubbard.data.hll.TimelineArtist> artists = null;
        java.lang.String artworkUrl = null;
        java.lang.String likesText = null;
        java.lang.String favoriteCountText = null;
        boolean likesNotNull = false;
        boolean likesPositive = false;
        java.lang.Integer likesValue = null;
        java.lang.String title = null;
        java.util.Date date = null;
        boolean viewModelAlternateStreamBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAlternateStreamData = null;
        java.lang.Boolean viewModelAlternateStreamValue = null;
        com.quavaren.hubbard.NavigationViewModel viewModelNavigationViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;

        // The item is read under the wider mask 0x74 because its artists feed
        // bindClickableArtists, which also depends on the view model and alternateStream bits.
        if ((dirtyFlags & 0x74L) != 0) {


            // Artwork, date and title depend only on the item bit 0x10 or a full invalidate 0x40.
            if ((dirtyFlags & 0x50L) != 0) {
                    if (item != null) {
                        // read item.artworkUrl
                        artworkUrl = item.getArtworkUrl();
                        // read item.date
                        date = item.getDate();
                    // read item.title
                    title = item.getTitle();
                }
            }


                if (item != null) {
                    // read item.artists
                    artists = item.getArtists();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // A null LiveData or a null value leaves favoriteValue null, and safeUnbox turns
                // that into false, so the button shows as unselected.
                if (favorite != null) {
                    // read favorite.getValue()
                    favoriteValue = favorite.getValue();
                }

                // read safeUnbox(favorite.getValue())
                favoriteSelected = androidx.databinding.ViewDataBinding.safeUnbox(favoriteValue);
        }

        if ((dirtyFlags & 0x48L) != 0) {

                if (likes != null) {
                    // read likes.getValue()
                    likesValue = likes.getValue();
                }


                // read likes.getValue() != null
                likesNotNull = (likesValue) != (null);
            // Branch bits 0x1000 and 0x800 go only into the local copy and decide, later in this
            // pass, whether likesPositive is computed from the value.
            if((dirtyFlags & 0x48L) != 0) {
                if(likesNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x75L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With no view model, null is registered in slot 0 and highlightColor stays
                    // null.
                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    // Registration runs on every recompute, so slot 0 follows whichever
                    // highlightColor LiveData the current view model returns.
                    updateLiveDataRegistration(0, viewModelHighlightColor);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        highlightColor = viewModelHighlightColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x74L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alternateStream
                        viewModelAlternateStreamData = viewModel.isAlternateStream();
                        // read viewModel.navigationViewModel
                        viewModelNavigationViewModel = viewModel.getNavigationViewModel();
                    }
                    // Slot 2 is re-registered in the same way for the alternateStream LiveData.
                    updateLiveDataRegistration(2, viewModelAlternateStreamData);


                    if (viewModelAlternateStreamData != null) {
                        // read viewModel.alternateStream.getValue()
                        viewModelAlternateStreamValue = viewModelAlternateStreamData.getValue();
                    }


                    // read safeUnbox(viewModel.alternateStream.getValue())
                    viewModelAlternateStream = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlternateStreamValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelAlternateStream) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // An alternate stream value of true hides the favorite button and its count with
                // GONE, while false or null shows them.
                if((dirtyFlags & 0x64L) != 0) {
                        // read safeUnbox(viewModel.alternateStream.getValue()) ? View.GONE : View.VISIBLE
                        viewModelAlternateStreamViewGONEViewVISIBLE = ((viewModelAlternateStream) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The negated flag is the last argument to bindClickableArtists; a null view model
                // gives an alternate stream value of false and so true here.
                if((dirtyFlags & 0x74L) != 0) {
                        // read !safeUnbox(viewModel.alternateStream.getValue())
                        viewModelAlternateStreamBooleanFalse = !viewModelAlternateStream;
                    }
            }
        }

        // This is reached only when likes has a non-null value, so safeUnbox works on a real count
        // here.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read safeUnbox(likes.getValue()) > 0
                likesPositive = androidx.databinding.ViewDataBinding.safeUnbox(likesValue) > 0;
        }

        // Value 3 gives likesNotNull true and likesPositive 3 > 0 true, which sets bit 0x400 and
        // makes likesText "3". Value 0 gives likesPositive false and bit 0x200. A null value or
        // null LiveData gives false without any comparison.
        if ((dirtyFlags & 0x48L) != 0) {

                // read likes.getValue() != null ? safeUnbox(likes.getValue()) > 0 : false
                likesPositive = likesNotNull ? likesPositive : false;
            if((dirtyFlags & 0x48L) != 0) {
                if(likesPositive) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // likesText is built only for a positive count, so a count of 0 or null never produces
        // text.
        if ((dirtyFlags & 0x400L) != 0) {

                // read String.valueOf(safeUnbox(likes.getValue()))
                likesText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(likesValue));
        }

        if ((dirtyFlags & 0x48L) != 0) {

                // the count is only shown when there is at least one like
                favoriteCountText = likesPositive ? likesText : "";
        }
        // Listeners are set only on a full invalidate; the same three callback objects serve later
        // binds because they read mItem and mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonRecentlyPlayedFavorite.setOnClickListener(mCallback158);
            this.recentlyPlayedImage.setOnClickListener(mCallback156);
            this.recentlyPlayedTitle.setOnClickListener(mCallback157);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.buttonRecentlyPlayedFavorite.setVisibility(viewModelAlternateStreamViewGONEViewVISIBLE);
            this.textRecentlyPlayedFavoriteCount.setVisibility(viewModelAlternateStreamViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.buttonRecentlyPlayedFavorite.setSelected(favoriteSelected);
        }
        // Passes the white color resource along with highlightColor, which is null when the view
        // model or its LiveData is missing.
        if ((dirtyFlags & 0x61L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSelectedColorState(this.buttonRecentlyPlayedFavorite, getColorFromResource(this.buttonRecentlyPlayedFavorite, R.color.white), highlightColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Time and am/pm come from the same date with two format strings from resources; only
            // the am/pm call passes true as the last argument.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.recentlyPlayedAmPm, date, this.recentlyPlayedAmPm.getResources().getString(R.string.recently_played_ampm_format), true);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.recentlyPlayedImage, artworkUrl, null, null, null, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.recentlyPlayedTime, date, this.recentlyPlayedTime.getResources().getString(R.string.recently_played_time_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentlyPlayedTitle, title);
            // The title also becomes the artwork's content description, which is set only when the
            // build SDK level is 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.recentlyPlayedImage.setContentDescription(title);
            }
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Runs on a change of item, view model, alternate stream or a full invalidate, and
            // passes a null navigation view model when no view model is set.
            com.quavaren.hubbard.widget.binding.ArtistBindingAdaptersKt.bindClickableArtists(this.recentlyPlayedArtist, artists, viewModelNavigationViewModel, viewModelAlternateStreamBooleanFalse);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRecentlyPlayedFavoriteCount, favoriteCountText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mItem and mViewModel when the click happens, not when the listener was
        // set. With no view model the click does nothing, while a null item is passed on as it is.
        switch(sourceId) {
            // The image (1) and the title (2) both lead to onRecentlyPlayedClick.
            case 1: {
                com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel = mViewModel;
                com.quavaren.hubbard.data.hll.TimelineSong item = mItem;

                if (viewModel != null) {

                    viewModel.onRecentlyPlayedClick(item);
                }
                break;
            }
            case 2: {
                com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel = mViewModel;
                com.quavaren.hubbard.data.hll.TimelineSong item = mItem;

                if (viewModel != null) {

                    viewModel.onRecentlyPlayedClick(item);
                }
                break;
            }
            // The favorite button goes to onFavoriteClick; this binding never sets the selected
            // state itself, which follows only the favorite LiveData.
            case 3: {
                com.quavaren.hubbard.data.hll.TimelineSong item = mItem;
                com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel = mViewModel;

                if (viewModel != null) {

                    viewModel.onFavoriteClick(item);
                }
                break;
            }
        }
    }
    // Callback1
    private final android.view.View.OnClickListener mCallback156;
    // Callback2
    private final android.view.View.OnClickListener mCallback157;
    // Callback3
    private final android.view.View.OnClickListener mCallback158;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): favorite
        flag 2 (0x4L): viewModel.alternateStream
        flag 3 (0x8L): likes
        flag 4 (0x10L): item
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(viewModel.alternateStream.getValue()) is false
        flag 8 (0x100L): safeUnbox(viewModel.alternateStream.getValue()) is true
        flag 9 (0x200L): likes.getValue() != null ? safeUnbox(likes.getValue()) > 0 : false is false
        flag 10 (0x400L): likes.getValue() != null ? safeUnbox(likes.getValue()) > 0 : false is true
        flag 11 (0x800L): likes.getValue() == null
        flag 12 (0x1000L): likes.getValue() != null
    flag mapping end*/
}
