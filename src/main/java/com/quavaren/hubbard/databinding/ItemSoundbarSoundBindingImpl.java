/*
 * Keeps one soundbar row in step with a selected-state StateFlow, a SoundbarViewModel and a
 * SoundbarSound item. Setters and flow updates never touch the views directly: they OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, clears them and
 * reapplies only the view updates whose masks they hit. The selected flow is subscribed as soon as
 * setSelected runs. The view model's highlightColor flow is subscribed only during
 * executeBindings, so colour changes can cause a redraw only after the first pass that sees the
 * view model.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * One soundbar row: the sound's label, selected while it plays (the "selected" StateFlow), shown
 * in the view model's highlight colour when selected and black otherwise. The divider in slot 2
 * has no expression.
 */
public class ItemSoundbarSoundBindingImpl extends ItemSoundbarSoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the divider slot 2 in the array mapBindings fills, which is how the constructor
        // receives it even though no expression uses it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_feedback_item, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a three-slot array: 0 is the root LinearLayout, 1 the label TextView, 2
     * the divider.
     */
    public ItemSoundbarSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSoundbarSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 is the selected StateFlow, 1 is viewModel.highlightColor.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the bound views through their tags; clearing the tags afterwards
        // leaves them free.
        this.mboundView0.setTag(null);
        this.textFeedbackItem.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // instance instead of creating another.
        setRootTag(root);
        // Ending with a full invalidate means the first pass applies every expression, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit; every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Also true right after construction, since invalidateAll leaves 0x10 pending until the first
     * pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 selected, 33 viewModel, 11 item; any other id returns false.
        if (27 == variableId) {
            setSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.soundbar.SoundbarViewModel) variable);
        }
        else if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.SoundbarSound) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(@Nullable kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Selected) {
        // Registered before the dirty flag, so a later value of the new flow reaches
        // onChangeSelected through slot 0.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Only flags 0x4. The old view model's highlightColor subscription stays active until
     * executeBindings swaps it.
     */
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.soundbar.SoundbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Flags 0x8, which only the label update tests, so a new item never rereads the selected flow
     * or the colour.
     */
    public void setItem(@Nullable com.quavaren.hubbard.data.api.SoundbarSound Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Slot 0 is the selected flow and slot 1 the highlight colour flow. Returning true lets the
     * superclass schedule a rebind; false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Selected, int fieldId) {
        // StateFlow changes arrive with fieldId 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Sets 0x2, which the colour mask 0x16 includes, so only the colour update reruns; the
        // label and the selected state are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // flags a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works from a single snapshot even
        // if a setter runs meanwhile.
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> selected = mSelected;
        java.lang.Boolean selectedGetValue = null;
        boolean selectedValue = false;
        com.quavaren.hubbard.ui.soundbar.SoundbarViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        com.quavaren.hubbard.data.api.SoundbarSound item = mItem;
        java.lang.String itemLabel = null;

        // 0x11 is selected (0x1) or full (0x10). For example, after setItem alone the bits are
        // 0x8, 0x8 & 0x11 is 0, and the selected state is not reread.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null flow leaves selectedGetValue null, and safeUnbox turns that into false,
                // so the row shows as not selected.
                if (selected != null) {
                    // read selected.getValue()
                    selectedGetValue = selected.getValue();
                }


                // read ViewDataBinding.safeUnbox(selected.getValue())
                selectedValue = androidx.databinding.ViewDataBinding.safeUnbox(selectedGetValue);
        }
        // 0x16 is highlightColor (0x2), viewModel (0x4) or full (0x10). A change of the selected
        // flow alone does not reach this block.
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // A null view model registers null, which drops the old subscription.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHighlightColor);


                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
        }
        // 0x18 is item (0x8) or full (0x10); with a null item the label stays null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // This is View.setSelected on the text view, not the binding's setSelected variable
            // setter.
            this.textFeedbackItem.setSelected(selectedValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Black while not selected, the highlight colour while the sound plays; nothing
            // changes until the highlight colour is known.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSelectedColorState(this.textFeedbackItem, getColorFromResource(this.textFeedbackItem, R.color.black), viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null item clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackItem, itemLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): viewModel.highlightColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
