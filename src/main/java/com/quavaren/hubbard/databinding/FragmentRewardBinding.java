/*
 * Holds typed references to every view with an id in the fragment_reward layout, plus the reward
 * screen's view model, so a fragment can reach each control without findViewById. A caller gets an
 * instance from inflate or bind. Both pass the layout id to ViewDataBinding, and the concrete
 * subclass then calls the protected constructor, which fills each final view field once. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which do the real work. Setting the view model is left to the subclass,
 * while getViewModel only reads the shared mViewModel field.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.RewardViewModel;

/**
 * Base binding for fragment_reward: a reward with its entry controls (check-in, enter, promo code,
 * smack the track, listen-and-win times), its prize and rules; setViewModel is left to the
 * generated subclass.
 */
public abstract class FragmentRewardBinding extends ViewDataBinding {
  /**
   * Typed as a bare View, so only View methods such as setVisibility or setBackground can be
   * called on it without a cast.
   */
  @NonNull
  public final View backgroundRewardTotalEntries;

  @NonNull
  public final View backgroundRewardYourEntries;

  /**
   * A ConstraintLayout Barrier has no size of its own. It sits at the edge of whichever referenced
   * view reaches furthest, so views constrained to it move when any referenced view changes size
   * or visibility.
   */
  @NonNull
  public final Barrier barrierRewardButtons;

  /**
   * Unlike the FrameLayout buttons below, this button is a TextView and takes its label directly.
   * A FrameLayout holds no text, so any label on those buttons comes from a child view.
   */
  @NonNull
  public final TextView buttonRewardBack;

  @NonNull
  public final FrameLayout buttonRewardCheckIn;

  @NonNull
  public final FrameLayout buttonRewardDmrEnter;

  @NonNull
  public final FrameLayout buttonRewardEnter;

  @NonNull
  public final FrameLayout buttonRewardEnterAppOnly;

  @NonNull
  public final FrameLayout buttonRewardLocations;

  @NonNull
  public final FrameLayout buttonRewardLogIn;

  @NonNull
  public final FrameLayout buttonRewardPromoCodeEnter;

  @NonNull
  public final FrameLayout buttonRewardSmackEnter;

  /**
   * MaterialCheckBox keeps its checked state inside the widget, so code that needs the user's
   * choice reads isChecked from this field at the moment it acts.
   */
  @NonNull
  public final MaterialCheckBox checkRewardDmrConsent;

  @NonNull
  public final MaterialCheckBox checkRewardDmrNotifications;

  @NonNull
  public final MaterialCheckBox checkRewardPromoNotifications;

  @NonNull
  public final LinearLayout containerRewardAdvancedPromo;

  @NonNull
  public final FrameLayout containerRewardDmrConsent;

  @NonNull
  public final FrameLayout containerRewardDmrNotifications;

  @NonNull
  public final LinearLayout containerRewardDmrTimes;

  /**
   * Views added to this LinearLayout at runtime stack in the order they were added and stay until
   * removed. Refilling it without removeAllViews keeps the old children next to the new ones.
   */
  @NonNull
  public final LinearLayout containerRewardExtraFields;

  @NonNull
  public final FrameLayout containerRewardPromoNotifications;

  @NonNull
  public final View dividerRewardAdvancedPromo;

  @NonNull
  public final View dividerRewardDmr;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. Visibility
   * set directly on one of those views is overridden the next time the group updates.
   */
  @NonNull
  public final Group groupRewardDmr;

  @NonNull
  public final Group groupRewardLocation;

  @NonNull
  public final Group groupRewardPromoCode;

  @NonNull
  public final Group groupRewardSmack;

  @NonNull
  public final ImageView imageRewardItem;

  @NonNull
  public final ImageView imageRewardSmartSpeakerBadge;

  /**
   * getText returns an Editable that changes as the user types, so a code kept for later use must
   * be copied out with toString.
   */
  @NonNull
  public final EditText inputRewardPromoCode;

  /**
   * A RecyclerView shows nothing until an adapter is attached, and this class attaches none.
   */
  @NonNull
  public final RecyclerView listRewardEligibleSongs;

  /**
   * ProgressBar progress is an int bounded by the bar's min and max, so a time value must be
   * scaled into that range before it is passed to setProgress.
   */
  @NonNull
  public final ProgressBar progressTimeReward;

  /**
   * Space draws nothing. Making it GONE only removes the room it takes from the layout.
   */
  @NonNull
  public final Space spaceRewardYourEntriesBottom;

  @NonNull
  public final Space spaceRewardYourEntriesTop;

  @NonNull
  public final TextView textRewardAdvancedPromo;

  @NonNull
  public final TextView textRewardCheckIn;

  @NonNull
  public final TextView textRewardContestEndsDate;

  @NonNull
  public final TextView textRewardContestEndsLabel;

  @NonNull
  public final TextView textRewardDailyPill;

  @NonNull
  public final TextView textRewardDescription;

  @NonNull
  public final TextView textRewardDmrCheckDays;

  @NonNull
  public final TextView textRewardDmrConsent;

  @NonNull
  public final TextView textRewardDmrEnter;

  @NonNull
  public final TextView textRewardDmrOnlyCall;

  @NonNull
  public final TextView textRewardEligibleSongsLabel;

  @NonNull
  public final TextView textRewardEnter;

  @NonNull
  public final TextView textRewardEnterAppOnly;

  @NonNull
  public final TextView textRewardExclusivePill;

  @NonNull
  public final TextView textRewardHeading;

  @NonNull
  public final TextView textRewardItemLabel;

  @NonNull
  public final TextView textRewardItemTitle;

  @NonNull
  public final TextView textRewardLocations;

  @NonNull
  public final TextView textRewardLogIn;

  @NonNull
  public final TextView textRewardMessage;

  @NonNull
  public final TextView textRewardOfficialRules;

  @NonNull
  public final TextView textRewardPill;

  @NonNull
  public final TextView textRewardPrizeLabel;

  @NonNull
  public final TextView textRewardPromoCodeEnter;

  @NonNull
  public final TextView textRewardRequirementLabel;

  @NonNull
  public final TextView textRewardSmackAvailable;

  @NonNull
  public final TextView textRewardSmackEnter;

  @NonNull
  public final TextView textRewardSubtitle;

  @NonNull
  public final TextView textRewardTotalEntries;

  @NonNull
  public final TextView textRewardTotalEntriesLabel;

  @NonNull
  public final TextView textRewardTotalWinnersLabel;

  @NonNull
  public final TextView textRewardTotalWinnersValue;

  @NonNull
  public final TextView textRewardYourEntries;

  @NonNull
  public final TextView textRewardYourEntriesLabel;

  /**
   * Both prize and requirement are shown in WebViews, so their content is loaded through WebView
   * calls such as loadData or loadUrl rather than setText.
   */
  @NonNull
  public final WebView webRewardPrize;

  @NonNull
  public final WebView webRewardRequirement;

  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * The subclass must pass views in exactly this order. Many parameters share a type, so swapping
   * two TextViews still compiles and silently binds the wrong view to a field. _localFieldCount
   * tells ViewDataBinding how many observable slots to track.
   */
  protected FragmentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundRewardTotalEntries,
      View backgroundRewardYourEntries,
      Barrier barrierRewardButtons,
      TextView buttonRewardBack,
      FrameLayout buttonRewardCheckIn,
      FrameLayout buttonRewardDmrEnter,
      FrameLayout buttonRewardEnter,
      FrameLayout buttonRewardEnterAppOnly,
      FrameLayout buttonRewardLocations,
      FrameLayout buttonRewardLogIn,
      FrameLayout buttonRewardPromoCodeEnter,
      FrameLayout buttonRewardSmackEnter,
      MaterialCheckBox checkRewardDmrConsent,
      MaterialCheckBox checkRewardDmrNotifications,
      MaterialCheckBox checkRewardPromoNotifications,
      LinearLayout containerRewardAdvancedPromo,
      FrameLayout containerRewardDmrConsent,
      FrameLayout containerRewardDmrNotifications,
      LinearLayout containerRewardDmrTimes,
      LinearLayout containerRewardExtraFields,
      FrameLayout containerRewardPromoNotifications,
      View dividerRewardAdvancedPromo,
      View dividerRewardDmr,
      Group groupRewardDmr,
      Group groupRewardLocation,
      Group groupRewardPromoCode,
      Group groupRewardSmack,
      ImageView imageRewardItem,
      ImageView imageRewardSmartSpeakerBadge,
      EditText inputRewardPromoCode,
      RecyclerView listRewardEligibleSongs,
      ProgressBar progressTimeReward,
      Space spaceRewardYourEntriesBottom,
      Space spaceRewardYourEntriesTop,
      TextView textRewardAdvancedPromo,
      TextView textRewardCheckIn,
      TextView textRewardContestEndsDate,
      TextView textRewardContestEndsLabel,
      TextView textRewardDailyPill,
      TextView textRewardDescription,
      TextView textRewardDmrCheckDays,
      TextView textRewardDmrConsent,
      TextView textRewardDmrEnter,
      TextView textRewardDmrOnlyCall,
      TextView textRewardEligibleSongsLabel,
      TextView textRewardEnter,
      TextView textRewardEnterAppOnly,
      TextView textRewardExclusivePill,
      TextView textRewardHeading,
      TextView textRewardItemLabel,
      TextView textRewardItemTitle,
      TextView textRewardLocations,
      TextView textRewardLogIn,
      TextView textRewardMessage,
      TextView textRewardOfficialRules,
      TextView textRewardPill,
      TextView textRewardPrizeLabel,
      TextView textRewardPromoCodeEnter,
      TextView textRewardRequirementLabel,
      TextView textRewardSmackAvailable,
      TextView textRewardSmackEnter,
      TextView textRewardSubtitle,
      TextView textRewardTotalEntries,
      TextView textRewardTotalEntriesLabel,
      TextView textRewardTotalWinnersLabel,
      TextView textRewardTotalWinnersValue,
      TextView textRewardYourEntries,
      TextView textRewardYourEntriesLabel,
      WebView webRewardPrize,
      WebView webRewardRequirement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundRewardTotalEntries = backgroundRewardTotalEntries;
    this.backgroundRewardYourEntries = backgroundRewardYourEntries;
    this.barrierRewardButtons = barrierRewardButtons;
    this.buttonRewardBack = buttonRewardBack;
    this.buttonRewardCheckIn = buttonRewardCheckIn;
    this.buttonRewardDmrEnter = buttonRewardDmrEnter;
    this.buttonRewardEnter = buttonRewardEnter;
    this.buttonRewardEnterAppOnly = buttonRewardEnterAppOnly;
    this.buttonRewardLocations = buttonRewardLocations;
    this.buttonRewardLogIn = buttonRewardLogIn;
    this.buttonRewardPromoCodeEnter = buttonRewardPromoCodeEnter;
    this.buttonRewardSmackEnter = buttonRewardSmackEnter;
    this.checkRewardDmrConsent = checkRewardDmrConsent;
    this.checkRewardDmrNotifications = checkRewardDmrNotifications;
    this.checkRewardPromoNotifications = checkRewardPromoNotifications;
    this.containerRewardAdvancedPromo = containerRewardAdvancedPromo;
    this.containerRewardDmrConsent = containerRewardDmrConsent;
    this.containerRewardDmrNotifications = containerRewardDmrNotifications;
    this.containerRewardDmrTimes = containerRewardDmrTimes;
    this.containerRewardExtraFields = containerRewardExtraFields;
    this.containerRewardPromoNotifications = containerRewardPromoNotifications;
    this.dividerRewardAdvancedPromo = dividerRewardAdvancedPromo;
    this.dividerRewardDmr = dividerRewardDmr;
    this.groupRewardDmr = groupRewardDmr;
    this.groupRewardLocation = groupRewardLocation;
    this.groupRewardPromoCode = groupRewardPromoCode;
    this.groupRewardSmack = groupRewardSmack;
    this.imageRewardItem = imageRewardItem;
    this.imageRewardSmartSpeakerBadge = imageRewardSmartSpeakerBadge;
    this.inputRewardPromoCode = inputRewardPromoCode;
    this.listRewardEligibleSongs = listRewardEligibleSongs;
    this.progressTimeReward = progressTimeReward;
    this.spaceRewardYourEntriesBottom = spaceRewardYourEntriesBottom;
    this.spaceRewardYourEntriesTop = spaceRewardYourEntriesTop;
    this.textRewardAdvancedPromo = textRewardAdvancedPromo;
    this.textRewardCheckIn = textRewardCheckIn;
    this.textRewardContestEndsDate = textRewardContestEndsDate;
    this.textRewardContestEndsLabel = textRewardContestEndsLabel;
    this.textRewardDailyPill = textRewardDailyPill;
    this.textRewardDescription = textRewardDescription;
    this.textRewardDmrCheckDays = textRewardDmrCheckDays;
    this.textRewardDmrConsent = textRewardDmrConsent;
    this.textRewardDmrEnter = textRewardDmrEnter;
    this.textRewardDmrOnlyCall = textRewardDmrOnlyCall;
    this.textRewardEligibleSongsLabel = textRewardEligibleSongsLabel;
    this.textRewardEnter = textRewardEnter;
    this.textRewardEnterAppOnly = textRewardEnterAppOnly;
    this.textRewardExclusivePill = textRewardExclusivePill;
    this.textRewardHeading = textRewardHeading;
    this.textRewardItemLabel = textRewardItemLabel;
    this.textRewardItemTitle = textRewardItemTitle;
    this.textRewardLocations = textRewardLocations;
    this.textRewardLogIn = textRewardLogIn;
    this.textRewardMessage = textRewardMessage;
    this.textRewardOfficialRules = textRewardOfficialRules;
    this.textRewardPill = textRewardPill;
    this.textRewardPrizeLabel = textRewardPrizeLabel;
    this.textRewardPromoCodeEnter = textRewardPromoCodeEnter;
    this.textRewardRequirementLabel = textRewardRequirementLabel;
    this.textRewardSmackAvailable = textRewardSmackAvailable;
    this.textRewardSmackEnter = textRewardSmackEnter;
    this.textRewardSubtitle = textRewardSubtitle;
    this.textRewardTotalEntries = textRewardTotalEntries;
    this.textRewardTotalEntriesLabel = textRewardTotalEntriesLabel;
    this.textRewardTotalWinnersLabel = textRewardTotalWinnersLabel;
    this.textRewardTotalWinnersValue = textRewardTotalWinnersValue;
    this.textRewardYourEntries = textRewardYourEntries;
    this.textRewardYourEntriesLabel = textRewardYourEntriesLabel;
    this.webRewardPrize = webRewardPrize;
    this.webRewardRequirement = webRewardRequirement;
  }

  /**
   * Left abstract, and null is allowed by the annotation. Storing the model and refreshing the
   * views are up to the subclass.
   */
  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  /**
   * Reads mViewModel directly with no copy or check, so it returns null whenever no model has been
   * stored there.
   */
  @Nullable
  public RewardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout params and the caller adds the view itself, as a fragment's onCreateView expects.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation through ViewDataBinding with fragment_reward's layout id. component
   * may be null, which is also what the default is when no default component has been set.
   */
  @NonNull
  @Deprecated
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, null, false, component);
  }

  /**
   * Inflates nothing. It wires this binding's fields to views already in the hierarchy, so view
   * must be the root of a fragment_reward layout.
   */
  @NonNull
  public static FragmentRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding is looked up by fragment_reward's layout id. A view from
   * any other layout does not yield a FragmentRewardBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardBinding)bind(component, view, R.layout.fragment_reward);
  }
}
