/*
 * Maps a layout resource id plus the root view inflated from it to the matching binding object,
 * and answers the reverse lookups a data-binding mapper must provide. getDataBinder turns the
 * resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three
 * switch methods by (local id − 1) / 50, and that method checks the root view's tag against one
 * exact string before building the binding. getLayoutId maps a tag string back to a resource id,
 * and convertBrIdToString maps a property id to its name. collectDependencies supplies two more
 * mappers.
 */
package com.quavaren.hubbard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.databinding.ActivityGeolocationListBindingImpl;
import com.quavaren.hubbard.databinding.ActivityMainBindingImpl;
import com.quavaren.hubbard.databinding.DialogMembersOnlyBindingImpl;
import com.quavaren.hubbard.databinding.FragmentAlternateStreamsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentAptivadaBackupBindingImpl;
import com.quavaren.hubbard.databinding.FragmentAptivadaBindingImpl;
import com.quavaren.hubbard.databinding.FragmentContestBindingImpl;
import com.quavaren.hubbard.databinding.FragmentEditProfileBindingImpl;
import com.quavaren.hubbard.databinding.FragmentEpisodesBindingImpl;
import com.quavaren.hubbard.databinding.FragmentFeedbackFormBindingImpl;
import com.quavaren.hubbard.databinding.FragmentHelpBindingImpl;
import com.quavaren.hubbard.databinding.FragmentHomeBindingImpl;
import com.quavaren.hubbard.databinding.FragmentImageSlideBindingImpl;
import com.quavaren.hubbard.databinding.FragmentLivePollBindingImpl;
import com.quavaren.hubbard.databinding.FragmentLoginBindingImpl;
import com.quavaren.hubbard.databinding.FragmentMenuBindingImpl;
import com.quavaren.hubbard.databinding.FragmentNotificationsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentPodcastCardBindingImpl;
import com.quavaren.hubbard.databinding.FragmentPodcastsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentPollResultBindingImpl;
import com.quavaren.hubbard.databinding.FragmentPollsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentPostBindingImpl;
import com.quavaren.hubbard.databinding.FragmentProfileBindingImpl;
import com.quavaren.hubbard.databinding.FragmentRecoverPasswordBindingImpl;
import com.quavaren.hubbard.databinding.FragmentRegisterBindingImpl;
import com.quavaren.hubbard.databinding.FragmentResetPasswordBindingImpl;
import com.quavaren.hubbard.databinding.FragmentRewardBindingImpl;
import com.quavaren.hubbard.databinding.FragmentRewardsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentSettingsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentSmallPlayerBindingImpl;
import com.quavaren.hubbard.databinding.FragmentSoundbarBindingImpl;
import com.quavaren.hubbard.databinding.FragmentTimelineCardBindingImpl;
import com.quavaren.hubbard.databinding.IncludeRestrictedBindingImpl;
import com.quavaren.hubbard.databinding.ItemAlarmBindingImpl;
import com.quavaren.hubbard.databinding.ItemAlarmFooterBindingImpl;
import com.quavaren.hubbard.databinding.ItemAlarmHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemAltStreamsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemAltStreamsStreamBindingImpl;
import com.quavaren.hubbard.databinding.ItemArtistHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemArtistPlayedBindingImpl;
import com.quavaren.hubbard.databinding.ItemContestBindingImpl;
import com.quavaren.hubbard.databinding.ItemContestsListBindingImpl;
import com.quavaren.hubbard.databinding.ItemDownloadsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerAltStreamBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerEpisodeBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerPodcastBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerPostBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerSliderBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerVideoBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerVimeoBindingImpl;
import com.quavaren.hubbard.databinding.ItemEligibleSongBindingImpl;
import com.quavaren.hubbard.databinding.ItemEpisodeBindingImpl;
import com.quavaren.hubbard.databinding.ItemEpisodesHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemFeedbackBindingImpl;
import com.quavaren.hubbard.databinding.ItemFeedbackHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemFeedbackLivePollsBindingImpl;
import com.quavaren.hubbard.databinding.ItemFeedbackSocialLinksBindingImpl;
import com.quavaren.hubbard.databinding.ItemGeolocationBindingImpl;
import com.quavaren.hubbard.databinding.ItemHelpInAppBindingImpl;
import com.quavaren.hubbard.databinding.ItemHelpUrlBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeAdBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeAlternateStreamBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeEpisodesContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeHorizontalContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeNowPlayingBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeNowPlayingPodcastBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeOfflineBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomePostsContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeRewardsContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeSliderContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeUnknownBindingImpl;
import com.quavaren.hubbard.databinding.ItemLikedSongArtistBindingImpl;
import com.quavaren.hubbard.databinding.ItemLivePollCheckboxBindingImpl;
import com.quavaren.hubbard.databinding.ItemLivePollRadioButtonBindingImpl;
import com.quavaren.hubbard.databinding.ItemLiveVimeoBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuDividerBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuInAppBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuSocialLinksBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuUrlBindingImpl;
import com.quavaren.hubbard.databinding.ItemNotificationBindingImpl;
import com.quavaren.hubbard.databinding.ItemNotificationsEmptyBindingImpl;
import com.quavaren.hubbard.databinding.ItemNotificationsFooterBindingImpl;
import com.quavaren.hubbard.databinding.ItemNotificationsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemOptInBindingImpl;
import com.quavaren.hubbard.databinding.ItemPodcastsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemPodcastsPodcastBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollEmptyBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollResultBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollsPreviousResultsBindingImpl;
import com.quavaren.hubbard.databinding.ItemPostsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemRecentlyPlayedBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardDmrDayBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardDmrTimesBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardExtraFieldBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardPromoTimeBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardableBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardableListBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardsEmptyBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardsListBindingImpl;
import com.quavaren.hubbard.databinding.ItemSettingsEmailOptInBindingImpl;
import com.quavaren.hubbard.databinding.ItemSettingsNotificationOptInBindingImpl;
import com.quavaren.hubbard.databinding.ItemSoundbarHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemSoundbarSoundBindingImpl;
import com.quavaren.hubbard.databinding.ItemTimelineDayBindingImpl;
import com.quavaren.hubbard.databinding.ItemTimelineLoadMoreBindingImpl;
import com.quavaren.hubbard.databinding.ItemTimelineShowBindingImpl;
import com.quavaren.hubbard.databinding.ItemTimelineShowLoadMoreBindingImpl;
import com.quavaren.hubbard.databinding.ItemVideosHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemVimeosAllHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemVimeosLiveHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and written only inside static initializers, so all instances behave
 * the same and share the same lookups; the public methods only read those tables. The switches use
 * the local LAYOUT_ constants, which are compile-time constants as Java case labels require, while
 * the R.layout values appear only as keys and values in the lookup tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads any result not above 0 as a layout this mapper does not handle; a constant
   * set to 0 would make its layout unreachable. The 115 constants use each value from 1 to 115
   * exactly once, which the chunk arithmetic and the three switch methods rely on.
   */
  private static final int LAYOUT_ACTIVITYGEOLOCATIONLIST = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGMEMBERSONLY = 3;

  private static final int LAYOUT_FRAGMENTALTERNATESTREAMS = 4;

  private static final int LAYOUT_FRAGMENTAPTIVADA = 5;

  private static final int LAYOUT_FRAGMENTAPTIVADABACKUP = 6;

  private static final int LAYOUT_FRAGMENTCONTEST = 7;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 8;

  private static final int LAYOUT_FRAGMENTEPISODES = 9;

  private static final int LAYOUT_FRAGMENTFEEDBACKFORM = 10;

  private static final int LAYOUT_FRAGMENTHELP = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTIMAGESLIDE = 13;

  private static final int LAYOUT_FRAGMENTLIVEPOLL = 14;

  private static final int LAYOUT_FRAGMENTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTMENU = 16;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 17;

  private static final int LAYOUT_FRAGMENTPODCASTCARD = 18;

  private static final int LAYOUT_FRAGMENTPODCASTS = 19;

  private static final int LAYOUT_FRAGMENTPOLLRESULT = 20;

  private static final int LAYOUT_FRAGMENTPOLLS = 21;

  private static final int LAYOUT_FRAGMENTPOST = 22;

  private static final int LAYOUT_FRAGMENTPROFILE = 23;

  private static final int LAYOUT_FRAGMENTRECOVERPASSWORD = 24;

  private static final int LAYOUT_FRAGMENTREGISTER = 25;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 26;

  private static final int LAYOUT_FRAGMENTREWARD = 27;

  private static final int LAYOUT_FRAGMENTREWARDS = 28;

  private static final int LAYOUT_FRAGMENTSETTINGS = 29;

  private static final int LAYOUT_FRAGMENTSMALLPLAYER = 30;

  private static final int LAYOUT_FRAGMENTSOUNDBAR = 31;

  private static final int LAYOUT_FRAGMENTTIMELINECARD = 32;

  private static final int LAYOUT_INCLUDERESTRICTED = 33;

  private static final int LAYOUT_ITEMALARM = 34;

  private static final int LAYOUT_ITEMALARMFOOTER = 35;

  private static final int LAYOUT_ITEMALARMHEADER = 36;

  private static final int LAYOUT_ITEMALTSTREAMSHEADER = 37;

  private static final int LAYOUT_ITEMALTSTREAMSSTREAM = 38;

  private static final int LAYOUT_ITEMARTISTHEADER = 39;

  private static final int LAYOUT_ITEMARTISTPLAYED = 40;

  private static final int LAYOUT_ITEMCONTEST = 41;

  private static final int LAYOUT_ITEMCONTESTSLIST = 42;

  private static final int LAYOUT_ITEMDOWNLOADSHEADER = 43;

  private static final int LAYOUT_ITEMDRAWERALTSTREAM = 44;

  private static final int LAYOUT_ITEMDRAWEREPISODE = 45;

  private static final int LAYOUT_ITEMDRAWERPODCAST = 46;

  private static final int LAYOUT_ITEMDRAWERPOST = 47;

  private static final int LAYOUT_ITEMDRAWERSLIDER = 48;

  private static final int LAYOUT_ITEMDRAWERVIDEO = 49;

  /**
   * Value 50 is the highest id in the first chunk: (50 − 1) / 50 is 0, so this layout is handled
   * by internalGetViewDataBinding0, as the last case there.
   */
  private static final int LAYOUT_ITEMDRAWERVIMEO = 50;

  /**
   * Value 51 starts the second chunk, since (51 − 1) / 50 is 1; moving a layout across the 50/51
   * boundary means moving its case into the other switch method too.
   */
  private static final int LAYOUT_ITEMELIGIBLESONG = 51;

  private static final int LAYOUT_ITEMEPISODE = 52;

  private static final int LAYOUT_ITEMEPISODESHEADER = 53;

  private static final int LAYOUT_ITEMFEEDBACK = 54;

  private static final int LAYOUT_ITEMFEEDBACKHEADER = 55;

  private static final int LAYOUT_ITEMFEEDBACKLIVEPOLLS = 56;

  private static final int LAYOUT_ITEMFEEDBACKSOCIALLINKS = 57;

  private static final int LAYOUT_ITEMGEOLOCATION = 58;

  private static final int LAYOUT_ITEMHELPINAPP = 59;

  private static final int LAYOUT_ITEMHELPURL = 60;

  private static final int LAYOUT_ITEMHOMEAD = 61;

  private static final int LAYOUT_ITEMHOMEALTERNATESTREAM = 62;

  private static final int LAYOUT_ITEMHOMEEPISODESCONTAINER = 63;

  private static final int LAYOUT_ITEMHOMEHORIZONTALCONTAINER = 64;

  private static final int LAYOUT_ITEMHOMENOWPLAYING = 65;

  private static final int LAYOUT_ITEMHOMENOWPLAYINGPODCAST = 66;

  private static final int LAYOUT_ITEMHOMEOFFLINE = 67;

  private static final int LAYOUT_ITEMHOMEPOSTSCONTAINER = 68;

  private static final int LAYOUT_ITEMHOMEREWARDSCONTAINER = 69;

  private static final int LAYOUT_ITEMHOMESLIDERCONTAINER = 70;

  private static final int LAYOUT_ITEMHOMEUNKNOWN = 71;

  private static final int LAYOUT_ITEMLIKEDSONGARTIST = 72;

  private static final int LAYOUT_ITEMLIVEPOLLCHECKBOX = 73;

  private static final int LAYOUT_ITEMLIVEPOLLRADIOBUTTON = 74;

  private static final int LAYOUT_ITEMLIVEVIMEO = 75;

  private static final int LAYOUT_ITEMMENUDIVIDER = 76;

  private static final int LAYOUT_ITEMMENUHEADER = 77;

  private static final int LAYOUT_ITEMMENUINAPP = 78;

  private static final int LAYOUT_ITEMMENUSOCIALLINKS = 79;

  private static final int LAYOUT_ITEMMENUURL = 80;

  private static final int LAYOUT_ITEMNOTIFICATION = 81;

  private static final int LAYOUT_ITEMNOTIFICATIONSEMPTY = 82;

  private static final int LAYOUT_ITEMNOTIFICATIONSFOOTER = 83;

  private static final int LAYOUT_ITEMNOTIFICATIONSHEADER = 84;

  private static final int LAYOUT_ITEMOPTIN = 85;

  private static final int LAYOUT_ITEMPODCASTSHEADER = 86;

  private static final int LAYOUT_ITEMPODCASTSPODCAST = 87;

  private static final int LAYOUT_ITEMPOLL = 88;

  private static final int LAYOUT_ITEMPOLLEMPTY = 89;

  private static final int LAYOUT_ITEMPOLLRESULT = 90;

  private static final int LAYOUT_ITEMPOLLSHEADER = 91;

  private static final int LAYOUT_ITEMPOLLSPREVIOUSRESULTS = 92;

  private static final int LAYOUT_ITEMPOSTSHEADER = 93;

  private static final int LAYOUT_ITEMRECENTLYPLAYED = 94;

  /**
   * Ids follow declaration order up to 95; the next few constants are declared out of numeric
   * order, so read the values, not the positions, to tell which chunk a layout lands in.
   */
  private static final int LAYOUT_ITEMREWARD = 95;

  /**
   * Set to 100 although declared before the constants holding 96 to 99; (100 − 1) / 50 is 1, so
   * its case sits at the end of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMREWARDABLE = 100;

  /**
   * Value 101 gives (101 − 1) / 50 = 2, so this layout opens internalGetViewDataBinding2 even
   * though the constant just above it is handled by the previous method.
   */
  private static final int LAYOUT_ITEMREWARDABLELIST = 101;

  /**
   * Values 96 to 99 fill the gap left by the two constants above; all four fall in chunk 1 and
   * appear there between the cases for 95 and 100.
   */
  private static final int LAYOUT_ITEMREWARDDMRDAY = 96;

  private static final int LAYOUT_ITEMREWARDDMRTIMES = 97;

  private static final int LAYOUT_ITEMREWARDEXTRAFIELD = 98;

  private static final int LAYOUT_ITEMREWARDPROMOTIME = 99;

  /**
   * Numbering resumes at 102 after 101 and continues without gaps up to 115.
   */
  private static final int LAYOUT_ITEMREWARDSEMPTY = 102;

  private static final int LAYOUT_ITEMREWARDSHEADER = 103;

  private static final int LAYOUT_ITEMREWARDSLIST = 104;

  private static final int LAYOUT_ITEMSETTINGSEMAILOPTIN = 105;

  private static final int LAYOUT_ITEMSETTINGSNOTIFICATIONOPTIN = 106;

  private static final int LAYOUT_ITEMSOUNDBARHEADER = 107;

  private static final int LAYOUT_ITEMSOUNDBARSOUND = 108;

  private static final int LAYOUT_ITEMTIMELINEDAY = 109;

  private static final int LAYOUT_ITEMTIMELINELOADMORE = 110;

  private static final int LAYOUT_ITEMTIMELINESHOW = 111;

  private static final int LAYOUT_ITEMTIMELINESHOWLOADMORE = 112;

  private static final int LAYOUT_ITEMVIDEOSHEADER = 113;

  private static final int LAYOUT_ITEMVIMEOSALLHEADER = 114;

  /**
   * 115 is the largest id, and (115 − 1) / 50 = 2, so three switch methods suffice. An id of 151
   * or more would give index 3, which has no case, and getDataBinder would return null for it.
   */
  private static final int LAYOUT_ITEMVIMEOSLIVEHEADER = 115;

  /**
   * Maps R.layout resource ids to the local ids above, sized for its 115 entries. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so the order of the puts below has no
   * effect on lookups. It is filled in the outer class's static initializer, so it is complete
   * before any instance method can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // Each put pairs one layout resource with its local constant. A layout bound by this mapper
    // needs three entries that agree: a put here, a case with the exact tag string in the chunk
    // method its id selects, and a tag entry in InnerLayoutIdLookup. A put without the matching
    // case makes getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_geolocation_list, LAYOUT_ACTIVITYGEOLOCATIONLIST);
    // SparseIntArray.put replaces the value of a key already present, so a resource id listed
    // twice would keep only the later local id, and the case for the earlier one would never be
    // reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_members_only, LAYOUT_DIALOGMEMBERSONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alternate_streams, LAYOUT_FRAGMENTALTERNATESTREAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aptivada, LAYOUT_FRAGMENTAPTIVADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aptivada_backup, LAYOUT_FRAGMENTAPTIVADABACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest, LAYOUT_FRAGMENTCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episodes, LAYOUT_FRAGMENTEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_form, LAYOUT_FRAGMENTFEEDBACKFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_slide, LAYOUT_FRAGMENTIMAGESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_poll, LAYOUT_FRAGMENTLIVEPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_card, LAYOUT_FRAGMENTPODCASTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcasts, LAYOUT_FRAGMENTPODCASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poll_result, LAYOUT_FRAGMENTPOLLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_polls, LAYOUT_FRAGMENTPOLLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_password, LAYOUT_FRAGMENTRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_small_player, LAYOUT_FRAGMENTSMALLPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soundbar, LAYOUT_FRAGMENTSOUNDBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_card, LAYOUT_FRAGMENTTIMELINECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_restricted, LAYOUT_INCLUDERESTRICTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm, LAYOUT_ITEMALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_footer, LAYOUT_ITEMALARMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_header, LAYOUT_ITEMALARMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alt_streams_header, LAYOUT_ITEMALTSTREAMSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alt_streams_stream, LAYOUT_ITEMALTSTREAMSSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_header, LAYOUT_ITEMARTISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_played, LAYOUT_ITEMARTISTPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contest, LAYOUT_ITEMCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contests_list, LAYOUT_ITEMCONTESTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads_header, LAYOUT_ITEMDOWNLOADSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_alt_stream, LAYOUT_ITEMDRAWERALTSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_episode, LAYOUT_ITEMDRAWEREPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_podcast, LAYOUT_ITEMDRAWERPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_post, LAYOUT_ITEMDRAWERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_slider, LAYOUT_ITEMDRAWERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_video, LAYOUT_ITEMDRAWERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_vimeo, LAYOUT_ITEMDRAWERVIMEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eligible_song, LAYOUT_ITEMELIGIBLESONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episodes_header, LAYOUT_ITEMEPISODESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_header, LAYOUT_ITEMFEEDBACKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_live_polls, LAYOUT_ITEMFEEDBACKLIVEPOLLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_social_links, LAYOUT_ITEMFEEDBACKSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geolocation, LAYOUT_ITEMGEOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_in_app, LAYOUT_ITEMHELPINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_url, LAYOUT_ITEMHELPURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ad, LAYOUT_ITEMHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_alternate_stream, LAYOUT_ITEMHOMEALTERNATESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_episodes_container, LAYOUT_ITEMHOMEEPISODESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_horizontal_container, LAYOUT_ITEMHOMEHORIZONTALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_now_playing, LAYOUT_ITEMHOMENOWPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_now_playing_podcast, LAYOUT_ITEMHOMENOWPLAYINGPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_offline, LAYOUT_ITEMHOMEOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_posts_container, LAYOUT_ITEMHOMEPOSTSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rewards_container, LAYOUT_ITEMHOMEREWARDSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_slider_container, LAYOUT_ITEMHOMESLIDERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_unknown, LAYOUT_ITEMHOMEUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liked_song_artist, LAYOUT_ITEMLIKEDSONGARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_poll_checkbox, LAYOUT_ITEMLIVEPOLLCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_poll_radio_button, LAYOUT_ITEMLIVEPOLLRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_vimeo, LAYOUT_ITEMLIVEVIMEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_divider, LAYOUT_ITEMMENUDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_header, LAYOUT_ITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_in_app, LAYOUT_ITEMMENUINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_social_links, LAYOUT_ITEMMENUSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_url, LAYOUT_ITEMMENUURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications_empty, LAYOUT_ITEMNOTIFICATIONSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications_footer, LAYOUT_ITEMNOTIFICATIONSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications_header, LAYOUT_ITEMNOTIFICATIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_in, LAYOUT_ITEMOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcasts_header, LAYOUT_ITEMPODCASTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcasts_podcast, LAYOUT_ITEMPODCASTSPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll, LAYOUT_ITEMPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_empty, LAYOUT_ITEMPOLLEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_result, LAYOUT_ITEMPOLLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_polls_header, LAYOUT_ITEMPOLLSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_polls_previous_results, LAYOUT_ITEMPOLLSPREVIOUSRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_posts_header, LAYOUT_ITEMPOSTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_played, LAYOUT_ITEMRECENTLYPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward, LAYOUT_ITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_dmr_day, LAYOUT_ITEMREWARDDMRDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_dmr_times, LAYOUT_ITEMREWARDDMRTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_extra_field, LAYOUT_ITEMREWARDEXTRAFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_promo_time, LAYOUT_ITEMREWARDPROMOTIME);
    // This put comes after those for ids 96 to 99 although its id is 100; the puts follow the
    // layout names rather than the numbering, which does no harm because lookup ignores insertion
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewardable, LAYOUT_ITEMREWARDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewardable_list, LAYOUT_ITEMREWARDABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_empty, LAYOUT_ITEMREWARDSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_header, LAYOUT_ITEMREWARDSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_list, LAYOUT_ITEMREWARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_email_opt_in, LAYOUT_ITEMSETTINGSEMAILOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_notification_opt_in, LAYOUT_ITEMSETTINGSNOTIFICATIONOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soundbar_header, LAYOUT_ITEMSOUNDBARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soundbar_sound, LAYOUT_ITEMSOUNDBARSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_day, LAYOUT_ITEMTIMELINEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_load_more, LAYOUT_ITEMTIMELINELOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_show, LAYOUT_ITEMTIMELINESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_show_load_more, LAYOUT_ITEMTIMELINESHOWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videos_header, LAYOUT_ITEMVIDEOSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vimeos_all_header, LAYOUT_ITEMVIMEOSALLHEADER);
    // This is the last of the 115 puts; the table now holds one entry per local constant, so its
    // size equals the capacity given to the constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vimeos_live_header, LAYOUT_ITEMVIMEOSLIVEHEADER);
  }

  /**
   * Builds the binding for local ids 1 to 50. getDataBinder calls it only after checking that the
   * tag is non-null, and only with ids whose (id − 1) / 50 is 0. Each case compares the tag with
   * the one string that layout's root carries, then either constructs that layout's binding class
   * or throws IllegalArgumentException naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_ constants, so this switch matches on the local id and never
    // on the R.layout value the caller passed.
    switch (localizedLayoutId) {
      // Worked path: a resource id mapped to 1 gives chunk (1 − 1) / 50 = 0 and lands here, and a
      // root view tagged "layout/activity_geolocation_list_0" yields an
      // ActivityGeolocationListBindingImpl.
      case  LAYOUT_ACTIVITYGEOLOCATIONLIST: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String for
        // another layout, just compares false and falls through to the throw; no cast of the tag
        // ever happens.
        if ("layout/activity_geolocation_list_0".equals(tag)) {
          // The binding receives the caller's component and root view as given; returning here
          // ends the lookup, so later cases are never examined.
          return new ActivityGeolocationListBindingImpl(component, view);
        }
        // A known layout id with an unexpected tag is an error, not a miss: the method throws
        // instead of returning null. The message carries the tag's string form, for example
        // "Received: layout/activity_main_0" when the view came from another layout.
        throw new IllegalArgumentException("The tag for activity_geolocation_list is invalid. Received: " + tag);
      }
      // Same check-then-construct shape as every case in the three methods: exactly one tag string
      // is accepted per layout, so a view inflated from one layout cannot be bound with another
      // layout's class.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERSONLY: {
        if ("layout/dialog_members_only_0".equals(tag)) {
          return new DialogMembersOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_members_only is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALTERNATESTREAMS: {
        if ("layout/fragment_alternate_streams_0".equals(tag)) {
          return new FragmentAlternateStreamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alternate_streams is invalid. Received: " + tag);
      }
      // This layout's name is a prefix of the next case's layout name, but equals compares whole
      // strings, so a root tagged for that other layout fails this check and throws instead of
      // being bound with this class.
      case  LAYOUT_FRAGMENTAPTIVADA: {
        if ("layout/fragment_aptivada_0".equals(tag)) {
          return new FragmentAptivadaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aptivada is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPTIVADABACKUP: {
        if ("layout/fragment_aptivada_backup_0".equals(tag)) {
          return new FragmentAptivadaBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aptivada_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTEST: {
        if ("layout/fragment_contest_0".equals(tag)) {
          return new FragmentContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEPISODES: {
        if ("layout/fragment_episodes_0".equals(tag)) {
          return new FragmentEpisodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_episodes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKFORM: {
        if ("layout/fragment_feedback_form_0".equals(tag)) {
          return new FragmentFeedbackFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGESLIDE: {
        if ("layout/fragment_image_slide_0".equals(tag)) {
          return new FragmentImageSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPOLL: {
        if ("layout/fragment_live_poll_0".equals(tag)) {
          return new FragmentLivePollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCASTCARD: {
        if ("layout/fragment_podcast_card_0".equals(tag)) {
          return new FragmentPodcastCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcast_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCASTS: {
        if ("layout/fragment_podcasts_0".equals(tag)) {
          return new FragmentPodcastsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcasts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLLRESULT: {
        if ("layout/fragment_poll_result_0".equals(tag)) {
          return new FragmentPollResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poll_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLLS: {
        if ("layout/fragment_polls_0".equals(tag)) {
          return new FragmentPollsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_polls is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOST: {
        if ("layout/fragment_post_0".equals(tag)) {
          return new FragmentPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOVERPASSWORD: {
        if ("layout/fragment_recover_password_0".equals(tag)) {
          return new FragmentRecoverPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recover_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARD: {
        if ("layout/fragment_reward_0".equals(tag)) {
          return new FragmentRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new FragmentRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMALLPLAYER: {
        if ("layout/fragment_small_player_0".equals(tag)) {
          return new FragmentSmallPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOUNDBAR: {
        if ("layout/fragment_soundbar_0".equals(tag)) {
          return new FragmentSoundbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soundbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMELINECARD: {
        if ("layout/fragment_timeline_card_0".equals(tag)) {
          return new FragmentTimelineCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_card is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERESTRICTED: {
        if ("layout/include_restricted_0".equals(tag)) {
          return new IncludeRestrictedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_restricted is invalid. Received: " + tag);
      }
      // Layouts whose names start with item_ begin here; nothing in the dispatch depends on the
      // kind of layout, because only the local id decides which method and case run.
      case  LAYOUT_ITEMALARM: {
        if ("layout/item_alarm_0".equals(tag)) {
          return new ItemAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALARMFOOTER: {
        if ("layout/item_alarm_footer_0".equals(tag)) {
          return new ItemAlarmFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALARMHEADER: {
        if ("layout/item_alarm_header_0".equals(tag)) {
          return new ItemAlarmHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALTSTREAMSHEADER: {
        if ("layout/item_alt_streams_header_0".equals(tag)) {
          return new ItemAltStreamsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alt_streams_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALTSTREAMSSTREAM: {
        if ("layout/item_alt_streams_stream_0".equals(tag)) {
          return new ItemAltStreamsStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alt_streams_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTISTHEADER: {
        if ("layout/item_artist_header_0".equals(tag)) {
          return new ItemArtistHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_artist_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTISTPLAYED: {
        if ("layout/item_artist_played_0".equals(tag)) {
          return new ItemArtistPlayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_artist_played is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTEST: {
        if ("layout/item_contest_0".equals(tag)) {
          return new ItemContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTESTSLIST: {
        if ("layout/item_contests_list_0".equals(tag)) {
          return new ItemContestsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contests_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADSHEADER: {
        if ("layout/item_downloads_header_0".equals(tag)) {
          return new ItemDownloadsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloads_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERALTSTREAM: {
        if ("layout/item_drawer_alt_stream_0".equals(tag)) {
          return new ItemDrawerAltStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_alt_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWEREPISODE: {
        if ("layout/item_drawer_episode_0".equals(tag)) {
          return new ItemDrawerEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERPODCAST: {
        if ("layout/item_drawer_podcast_0".equals(tag)) {
          return new ItemDrawerPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERPOST: {
        if ("layout/item_drawer_post_0".equals(tag)) {
          return new ItemDrawerPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERSLIDER: {
        if ("layout/item_drawer_slider_0".equals(tag)) {
          return new ItemDrawerSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERVIDEO: {
        if ("layout/item_drawer_video_0".equals(tag)) {
          return new ItemDrawerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_video is invalid. Received: " + tag);
      }
      // Case for id 50, the last one this method can receive; ids from 51 up are routed to
      // internalGetViewDataBinding1, so their cases must not be added here.
      case  LAYOUT_ITEMDRAWERVIMEO: {
        if ("layout/item_drawer_vimeo_0".equals(tag)) {
          return new ItemDrawerVimeoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_vimeo is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case in this switch. getDataBinder sends only ids 1 to 50
    // here and each of them has a case, so through that caller every call ends in a return or a
    // throw before this line.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for local ids 51 to 100. Its cases follow the
   * numbering, with ids 96 to 99 placed between 95 and 100 even though their constants are
   * declared after the one holding 100.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Worked path: id 51 gives (51 − 1) / 50 = 1, so this first case lives here and not in the
      // previous method.
      case  LAYOUT_ITEMELIGIBLESONG: {
        if ("layout/item_eligible_song_0".equals(tag)) {
          return new ItemEligibleSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eligible_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPISODE: {
        if ("layout/item_episode_0".equals(tag)) {
          return new ItemEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPISODESHEADER: {
        if ("layout/item_episodes_header_0".equals(tag)) {
          return new ItemEpisodesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episodes_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACK: {
        if ("layout/item_feedback_0".equals(tag)) {
          return new ItemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKHEADER: {
        if ("layout/item_feedback_header_0".equals(tag)) {
          return new ItemFeedbackHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKLIVEPOLLS: {
        if ("layout/item_feedback_live_polls_0".equals(tag)) {
          return new ItemFeedbackLivePollsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_live_polls is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKSOCIALLINKS: {
        if ("layout/item_feedback_social_links_0".equals(tag)) {
          return new ItemFeedbackSocialLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_social_links is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEOLOCATION: {
        if ("layout/item_geolocation_0".equals(tag)) {
          return new ItemGeolocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geolocation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPINAPP: {
        if ("layout/item_help_in_app_0".equals(tag)) {
          return new ItemHelpInAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_in_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPURL: {
        if ("layout/item_help_url_0".equals(tag)) {
          return new ItemHelpUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEAD: {
        // The tag check here, as in every case, is exact and case-sensitive; a root tag that
        // differs in any character is rejected with the exception below rather than matched
        // loosely.
        if ("layout/item_home_ad_0".equals(tag)) {
          return new ItemHomeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEALTERNATESTREAM: {
        if ("layout/item_home_alternate_stream_0".equals(tag)) {
          return new ItemHomeAlternateStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_alternate_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEEPISODESCONTAINER: {
        if ("layout/item_home_episodes_container_0".equals(tag)) {
          return new ItemHomeEpisodesContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_episodes_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHORIZONTALCONTAINER: {
        if ("layout/item_home_horizontal_container_0".equals(tag)) {
          return new ItemHomeHorizontalContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_horizontal_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENOWPLAYING: {
        if ("layout/item_home_now_playing_0".equals(tag)) {
          return new ItemHomeNowPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_now_playing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENOWPLAYINGPODCAST: {
        if ("layout/item_home_now_playing_podcast_0".equals(tag)) {
          return new ItemHomeNowPlayingPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_now_playing_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEOFFLINE: {
        if ("layout/item_home_offline_0".equals(tag)) {
          return new ItemHomeOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPOSTSCONTAINER: {
        if ("layout/item_home_posts_container_0".equals(tag)) {
          return new ItemHomePostsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_posts_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEREWARDSCONTAINER: {
        if ("layout/item_home_rewards_container_0".equals(tag)) {
          return new ItemHomeRewardsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_rewards_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESLIDERCONTAINER: {
        if ("layout/item_home_slider_container_0".equals(tag)) {
          return new ItemHomeSliderContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_slider_container is invalid. Received: " + tag);
      }
      // A layout named unknown is still an ordinary entry: it is bound only when its own resource
      // id is requested and its root carries its own tag, never as a fallback for other ids.
      case  LAYOUT_ITEMHOMEUNKNOWN: {
        if ("layout/item_home_unknown_0".equals(tag)) {
          return new ItemHomeUnknownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_unknown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEDSONGARTIST: {
        if ("layout/item_liked_song_artist_0".equals(tag)) {
          return new ItemLikedSongArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liked_song_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEPOLLCHECKBOX: {
        if ("layout/item_live_poll_checkbox_0".equals(tag)) {
          return new ItemLivePollCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_poll_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEPOLLRADIOBUTTON: {
        if ("layout/item_live_poll_radio_button_0".equals(tag)) {
          return new ItemLivePollRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_poll_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEVIMEO: {
        if ("layout/item_live_vimeo_0".equals(tag)) {
          return new ItemLiveVimeoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_vimeo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUDIVIDER: {
        if ("layout/item_menu_divider_0".equals(tag)) {
          return new ItemMenuDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUHEADER: {
        if ("layout/item_menu_header_0".equals(tag)) {
          return new ItemMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUINAPP: {
        if ("layout/item_menu_in_app_0".equals(tag)) {
          return new ItemMenuInAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_in_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUSOCIALLINKS: {
        if ("layout/item_menu_social_links_0".equals(tag)) {
          return new ItemMenuSocialLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_social_links is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUURL: {
        if ("layout/item_menu_url_0".equals(tag)) {
          return new ItemMenuUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSEMPTY: {
        if ("layout/item_notifications_empty_0".equals(tag)) {
          return new ItemNotificationsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSFOOTER: {
        if ("layout/item_notifications_footer_0".equals(tag)) {
          return new ItemNotificationsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSHEADER: {
        if ("layout/item_notifications_header_0".equals(tag)) {
          return new ItemNotificationsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIN: {
        if ("layout/item_opt_in_0".equals(tag)) {
          return new ItemOptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPODCASTSHEADER: {
        if ("layout/item_podcasts_header_0".equals(tag)) {
          return new ItemPodcastsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPODCASTSPODCAST: {
        if ("layout/item_podcasts_podcast_0".equals(tag)) {
          return new ItemPodcastsPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLL: {
        if ("layout/item_poll_0".equals(tag)) {
          return new ItemPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLEMPTY: {
        if ("layout/item_poll_empty_0".equals(tag)) {
          return new ItemPollEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poll_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLRESULT: {
        if ("layout/item_poll_result_0".equals(tag)) {
          return new ItemPollResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poll_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLSHEADER: {
        if ("layout/item_polls_header_0".equals(tag)) {
          return new ItemPollsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polls_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLSPREVIOUSRESULTS: {
        if ("layout/item_polls_previous_results_0".equals(tag)) {
          return new ItemPollsPreviousResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polls_previous_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTSHEADER: {
        if ("layout/item_posts_header_0".equals(tag)) {
          return new ItemPostsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_posts_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTLYPLAYED: {
        if ("layout/item_recently_played_0".equals(tag)) {
          return new ItemRecentlyPlayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_played is invalid. Received: " + tag);
      }
      // Id 95, the last in declaration order before the out-of-order constants; the next four
      // cases use ids 96 to 99.
      case  LAYOUT_ITEMREWARD: {
        if ("layout/item_reward_0".equals(tag)) {
          return new ItemRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDDMRDAY: {
        if ("layout/item_reward_dmr_day_0".equals(tag)) {
          return new ItemRewardDmrDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_dmr_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDDMRTIMES: {
        if ("layout/item_reward_dmr_times_0".equals(tag)) {
          return new ItemRewardDmrTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_dmr_times is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDEXTRAFIELD: {
        if ("layout/item_reward_extra_field_0".equals(tag)) {
          return new ItemRewardExtraFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_extra_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDPROMOTIME: {
        if ("layout/item_reward_promo_time_0".equals(tag)) {
          return new ItemRewardPromoTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_promo_time is invalid. Received: " + tag);
      }
      // Id 100 is the highest this method receives: (100 − 1) / 50 = 1, while 101 already gives 2.
      case  LAYOUT_ITEMREWARDABLE: {
        if ("layout/item_rewardable_0".equals(tag)) {
          return new ItemRewardableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewardable is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, for the same reason as in the first method: every id from 51
    // to 100 has a case above.
    return null;
  }

  /**
   * Handles local ids 101 to 115, what remains after two full chunks of 50; it holds 15 cases,
   * against 50 in each of the other two methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Worked path: a resource id mapped to 101 gives (101 − 1) / 50 = 2 and, once its tag
      // matches, is built here as an ItemRewardableListBindingImpl.
      case  LAYOUT_ITEMREWARDABLELIST: {
        if ("layout/item_rewardable_list_0".equals(tag)) {
          return new ItemRewardableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewardable_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSEMPTY: {
        if ("layout/item_rewards_empty_0".equals(tag)) {
          return new ItemRewardsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSHEADER: {
        if ("layout/item_rewards_header_0".equals(tag)) {
          return new ItemRewardsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSLIST: {
        if ("layout/item_rewards_list_0".equals(tag)) {
          return new ItemRewardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_list is invalid. Received: " + tag);
      }
      // As in the other two methods, the order of cases does not affect which one matches, since
      // each label is a distinct constant and each case either returns or throws.
      case  LAYOUT_ITEMSETTINGSEMAILOPTIN: {
        if ("layout/item_settings_email_opt_in_0".equals(tag)) {
          return new ItemSettingsEmailOptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_email_opt_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSNOTIFICATIONOPTIN: {
        if ("layout/item_settings_notification_opt_in_0".equals(tag)) {
          return new ItemSettingsNotificationOptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_notification_opt_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOUNDBARHEADER: {
        if ("layout/item_soundbar_header_0".equals(tag)) {
          return new ItemSoundbarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soundbar_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOUNDBARSOUND: {
        if ("layout/item_soundbar_sound_0".equals(tag)) {
          return new ItemSoundbarSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soundbar_sound is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEDAY: {
        if ("layout/item_timeline_day_0".equals(tag)) {
          return new ItemTimelineDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINELOADMORE: {
        if ("layout/item_timeline_load_more_0".equals(tag)) {
          return new ItemTimelineLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINESHOW: {
        if ("layout/item_timeline_show_0".equals(tag)) {
          return new ItemTimelineShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINESHOWLOADMORE: {
        if ("layout/item_timeline_show_load_more_0".equals(tag)) {
          return new ItemTimelineShowLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_show_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSHEADER: {
        if ("layout/item_videos_header_0".equals(tag)) {
          return new ItemVideosHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_videos_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIMEOSALLHEADER: {
        if ("layout/item_vimeos_all_header_0".equals(tag)) {
          return new ItemVimeosAllHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vimeos_all_header is invalid. Received: " + tag);
      }
      // Case for 115, the final local id; a layout numbered 116 could still go in this method,
      // since every id up to 150 maps to index 2.
      case  LAYOUT_ITEMVIMEOSLIVEHEADER: {
        if ("layout/item_vimeos_live_header_0".equals(tag)) {
          return new ItemVimeosLiveHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vimeos_live_header is invalid. Received: " + tag);
      }
    }
    // Every id from 101 to 115 has a case above, so getDataBinder never reaches this line.
    return null;
  }

  /**
   * Entry point for layouts with a single root view. It returns null when the resource id is not
   * in INTERNAL_LAYOUT_ID_LOOKUP, throws when the id is known but the view has no tag or the wrong
   * tag, and otherwise returns the binding. A new binding object is constructed on every
   * successful call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id never put in the table, so 0 doubles as the
    // marker for a layout this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids go on; an unknown layout skips the tag check and falls through to the null
    // at the end, so a view without a tag does not throw when its layout is not in the table.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chunk methods compare this single value and
      // never read the view's tag themselves.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a RuntimeException before any chunk
      // method runs; those methods therefore see only non-null tags, though a non-null tag with
      // the wrong value still reaches them.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into chunks of 50 ids; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Chunk choice, worked: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50
      // = 1, id 100 gives 99 / 50 = 1, id 101 gives 100 / 50 = 2, and id 115 gives 114 / 50 = 2.
      // Integer division truncates, so each index covers fifty consecutive ids, and there is no
      // case beyond 2.
      switch(methodIndex) {
        // Index 0 covers local ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers local ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 2 covers ids 101 to 150, of which only 101 to 115 are defined.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids missing from the table and for an index with no case; callers must
    // handle a null result here, since no exception is raised on these paths.
    return null;
  }

  /**
   * Overload for a layout given as several root views. Every path either returns null or throws. A
   * null or empty array gives null, and a known layout whose first view has no tag throws.
   * Everything else gives null, including a known layout with a tagged first view, because no
   * binding is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard protects the views[0] access below; both a null reference and a zero-length array
    // return null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload, with 0 meaning the layout is not in
    // this mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are never examined.
      final Object tag = views[0].getTag();
      // Same failure as on the single-view path: a known layout with an untagged first root throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whatever the tag holds, this overload ends in null, so for any layout in this table a caller
    // gets a binding only through the single-view overload.
    return null;
  }

  /**
   * Reverse of the tag checks: given a root tag string, returns the layout resource id it names,
   * or 0 when the tag is null or not listed. The keys it consults are the same literals the switch
   * cases compare against.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 at once; HashMap would accept a null key, but no entry here uses
    // one, so the result would be the same. The early return also avoids initializing the holder
    // class for a null argument.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 115-entry map is built on the first non-null lookup and reused afterwards; the JVM runs a
    // class initializer only once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 so the method never unboxes null; a found
    // Integer is unboxed to the resource id. For example, "layout/item_poll_0" returns
    // R.layout.item_poll, while "layout/item_poll_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a numeric property id to its name through InnerBrLookup; ids 0 to 33 are defined, and
   * any other id, negatives included, yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null when the key is absent, and that value is passed back
    // unchanged. For example, 11 gives "item" and 34 gives null. The first call here builds the
    // holder's table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, in a fixed order: the androidx base adapters mapper
   * first, then the class of the same simple name from another package of the app. A fresh list
   * and fresh mapper objects are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written fully qualified because this class has the same simple name as the mapper being
    // created.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified because of the name clash; an unqualified DataBinderMapperImpl here
    // would refer to this class itself.
    result.add(new com.quavaren.qrreader.DataBinderMapperImpl());
    // Each call returns a new mutable ArrayList, so changes a caller makes to it do not carry over
    // to later calls.
    return result;
  }

  /**
   * Holder for the property-id-to-name table read by convertBrIdToString. As a nested static class
   * it is initialized on first use of sKeys, not when the outer class loads, so callers that never
   * convert ids never build it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 34 entries put below, which use keys 0 through 33 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Key 0 holds "_all", the name the data binding library gives its every-property id; keys 1
      // to 33 follow the alphabetical order of the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionProvider");
      sKeys.put(2, "checked");
      sKeys.put(3, "contest");
      sKeys.put(4, "downloaded");
      sKeys.put(5, "favorite");
      sKeys.put(6, "highlightColor");
      sKeys.put(7, "imageCopyright");
      sKeys.put(8, "imageUrl");
      sKeys.put(9, "inApp");
      sKeys.put(10, "isPushAvailable");
      sKeys.put(11, "item");
      sKeys.put(12, "itemKey");
      sKeys.put(13, "itemProgress");
      sKeys.put(14, "itemTime");
      sKeys.put(15, "label");
      sKeys.put(16, "likes");
      sKeys.put(17, "loading");
      sKeys.put(18, "nextEnabled");
      sKeys.put(19, "paletteExtract");
      sKeys.put(20, "playing");
      sKeys.put(21, "previousEnabled");
      sKeys.put(22, "progress");
      sKeys.put(23, "provider");
      sKeys.put(24, "push");
      sKeys.put(25, "restricted");
      sKeys.put(26, "rewardProgress");
      sKeys.put(27, "selected");
      sKeys.put(28, "streamId");
      sKeys.put(29, "time1");
      sKeys.put(30, "time2");
      sKeys.put(31, "trash");
      sKeys.put(32, "useLock");
      // Key 33 is the last one: convertBrIdToString(33) returns "viewModel" and
      // convertBrIdToString(34) returns null.
      sKeys.put(33, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId; like InnerBrLookup, it is built on
   * first use and only read afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by the full tag text, so lookups are exact and case-sensitive; it holds 115
     * entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Each key is the literal the matching switch case expects on the root view, and each value
      // is the R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Editing one of these three
      // places without the others makes getLayoutId and getDataBinder disagree about a layout.
      sKeys.put("layout/activity_geolocation_list_0", com.quavaren.hubbard.R.layout.activity_geolocation_list);
      // HashMap.put replaces the value of an existing key, so a repeated tag string would silently
      // leave only one of its layouts reachable through getLayoutId.
      sKeys.put("layout/activity_main_0", com.quavaren.hubbard.R.layout.activity_main);
      sKeys.put("layout/dialog_members_only_0", com.quavaren.hubbard.R.layout.dialog_members_only);
      sKeys.put("layout/fragment_alternate_streams_0", com.quavaren.hubbard.R.layout.fragment_alternate_streams);
      sKeys.put("layout/fragment_aptivada_0", com.quavaren.hubbard.R.layout.fragment_aptivada);
      sKeys.put("layout/fragment_aptivada_backup_0", com.quavaren.hubbard.R.layout.fragment_aptivada_backup);
      sKeys.put("layout/fragment_contest_0", com.quavaren.hubbard.R.layout.fragment_contest);
      sKeys.put("layout/fragment_edit_profile_0", com.quavaren.hubbard.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_episodes_0", com.quavaren.hubbard.R.layout.fragment_episodes);
      sKeys.put("layout/fragment_feedback_form_0", com.quavaren.hubbard.R.layout.fragment_feedback_form);
      sKeys.put("layout/fragment_help_0", com.quavaren.hubbard.R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", com.quavaren.hubbard.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_slide_0", com.quavaren.hubbard.R.layout.fragment_image_slide);
      sKeys.put("layout/fragment_live_poll_0", com.quavaren.hubbard.R.layout.fragment_live_poll);
      sKeys.put("layout/fragment_login_0", com.quavaren.hubbard.R.layout.fragment_login);
      sKeys.put("layout/fragment_menu_0", com.quavaren.hubbard.R.layout.fragment_menu);
      sKeys.put("layout/fragment_notifications_0", com.quavaren.hubbard.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_podcast_card_0", com.quavaren.hubbard.R.layout.fragment_podcast_card);
      sKeys.put("layout/fragment_podcasts_0", com.quavaren.hubbard.R.layout.fragment_podcasts);
      sKeys.put("layout/fragment_poll_result_0", com.quavaren.hubbard.R.layout.fragment_poll_result);
      sKeys.put("layout/fragment_polls_0", com.quavaren.hubbard.R.layout.fragment_polls);
      sKeys.put("layout/fragment_post_0", com.quavaren.hubbard.R.layout.fragment_post);
      sKeys.put("layout/fragment_profile_0", com.quavaren.hubbard.R.layout.fragment_profile);
      sKeys.put("layout/fragment_recover_password_0", com.quavaren.hubbard.R.layout.fragment_recover_password);
      sKeys.put("layout/fragment_register_0", com.quavaren.hubbard.R.layout.fragment_register);
      sKeys.put("layout/fragment_reset_password_0", com.quavaren.hubbard.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reward_0", com.quavaren.hubbard.R.layout.fragment_reward);
      sKeys.put("layout/fragment_rewards_0", com.quavaren.hubbard.R.layout.fragment_rewards);
      sKeys.put("layout/fragment_settings_0", com.quavaren.hubbard.R.layout.fragment_settings);
      sKeys.put("layout/fragment_small_player_0", com.quavaren.hubbard.R.layout.fragment_small_player);
      sKeys.put("layout/fragment_soundbar_0", com.quavaren.hubbard.R.layout.fragment_soundbar);
      sKeys.put("layout/fragment_timeline_card_0", com.quavaren.hubbard.R.layout.fragment_timeline_card);
      sKeys.put("layout/include_restricted_0", com.quavaren.hubbard.R.layout.include_restricted);
      sKeys.put("layout/item_alarm_0", com.quavaren.hubbard.R.layout.item_alarm);
      sKeys.put("layout/item_alarm_footer_0", com.quavaren.hubbard.R.layout.item_alarm_footer);
      sKeys.put("layout/item_alarm_header_0", com.quavaren.hubbard.R.layout.item_alarm_header);
      sKeys.put("layout/item_alt_streams_header_0", com.quavaren.hubbard.R.layout.item_alt_streams_header);
      sKeys.put("layout/item_alt_streams_stream_0", com.quavaren.hubbard.R.layout.item_alt_streams_stream);
      sKeys.put("layout/item_artist_header_0", com.quavaren.hubbard.R.layout.item_artist_header);
      sKeys.put("layout/item_artist_played_0", com.quavaren.hubbard.R.layout.item_artist_played);
      sKeys.put("layout/item_contest_0", com.quavaren.hubbard.R.layout.item_contest);
      sKeys.put("layout/item_contests_list_0", com.quavaren.hubbard.R.layout.item_contests_list);
      sKeys.put("layout/item_downloads_header_0", com.quavaren.hubbard.R.layout.item_downloads_header);
      sKeys.put("layout/item_drawer_alt_stream_0", com.quavaren.hubbard.R.layout.item_drawer_alt_stream);
      sKeys.put("layout/item_drawer_episode_0", com.quavaren.hubbard.R.layout.item_drawer_episode);
      sKeys.put("layout/item_drawer_podcast_0", com.quavaren.hubbard.R.layout.item_drawer_podcast);
      sKeys.put("layout/item_drawer_post_0", com.quavaren.hubbard.R.layout.item_drawer_post);
      sKeys.put("layout/item_drawer_slider_0", com.quavaren.hubbard.R.layout.item_drawer_slider);
      sKeys.put("layout/item_drawer_video_0", com.quavaren.hubbard.R.layout.item_drawer_video);
      sKeys.put("layout/item_drawer_vimeo_0", com.quavaren.hubbard.R.layout.item_drawer_vimeo);
      sKeys.put("layout/item_eligible_song_0", com.quavaren.hubbard.R.layout.item_eligible_song);
      sKeys.put("layout/item_episode_0", com.quavaren.hubbard.R.layout.item_episode);
      sKeys.put("layout/item_episodes_header_0", com.quavaren.hubbard.R.layout.item_episodes_header);
      sKeys.put("layout/item_feedback_0", com.quavaren.hubbard.R.layout.item_feedback);
      sKeys.put("layout/item_feedback_header_0", com.quavaren.hubbard.R.layout.item_feedback_header);
      sKeys.put("layout/item_feedback_live_polls_0", com.quavaren.hubbard.R.layout.item_feedback_live_polls);
      sKeys.put("layout/item_feedback_social_links_0", com.quavaren.hubbard.R.layout.item_feedback_social_links);
      sKeys.put("layout/item_geolocation_0", com.quavaren.hubbard.R.layout.item_geolocation);
      sKeys.put("layout/item_help_in_app_0", com.quavaren.hubbard.R.layout.item_help_in_app);
      sKeys.put("layout/item_help_url_0", com.quavaren.hubbard.R.layout.item_help_url);
      sKeys.put("layout/item_home_ad_0", com.quavaren.hubbard.R.layout.item_home_ad);
      sKeys.put("layout/item_home_alternate_stream_0", com.quavaren.hubbard.R.layout.item_home_alternate_stream);
      sKeys.put("layout/item_home_episodes_container_0", com.quavaren.hubbard.R.layout.item_home_episodes_container);
      sKeys.put("layout/item_home_horizontal_container_0", com.quavaren.hubbard.R.layout.item_home_horizontal_container);
      sKeys.put("layout/item_home_now_playing_0", com.quavaren.hubbard.R.layout.item_home_now_playing);
      sKeys.put("layout/item_home_now_playing_podcast_0", com.quavaren.hubbard.R.layout.item_home_now_playing_podcast);
      sKeys.put("layout/item_home_offline_0", com.quavaren.hubbard.R.layout.item_home_offline);
      sKeys.put("layout/item_home_posts_container_0", com.quavaren.hubbard.R.layout.item_home_posts_container);
      sKeys.put("layout/item_home_rewards_container_0", com.quavaren.hubbard.R.layout.item_home_rewards_container);
      sKeys.put("layout/item_home_slider_container_0", com.quavaren.hubbard.R.layout.item_home_slider_container);
      sKeys.put("layout/item_home_unknown_0", com.quavaren.hubbard.R.layout.item_home_unknown);
      sKeys.put("layout/item_liked_song_artist_0", com.quavaren.hubbard.R.layout.item_liked_song_artist);
      sKeys.put("layout/item_live_poll_checkbox_0", com.quavaren.hubbard.R.layout.item_live_poll_checkbox);
      sKeys.put("layout/item_live_poll_radio_button_0", com.quavaren.hubbard.R.layout.item_live_poll_radio_button);
      sKeys.put("layout/item_live_vimeo_0", com.quavaren.hubbard.R.layout.item_live_vimeo);
      sKeys.put("layout/item_menu_divider_0", com.quavaren.hubbard.R.layout.item_menu_divider);
      sKeys.put("layout/item_menu_header_0", com.quavaren.hubbard.R.layout.item_menu_header);
      sKeys.put("layout/item_menu_in_app_0", com.quavaren.hubbard.R.layout.item_menu_in_app);
      sKeys.put("layout/item_menu_social_links_0", com.quavaren.hubbard.R.layout.item_menu_social_links);
      sKeys.put("layout/item_menu_url_0", com.quavaren.hubbard.R.layout.item_menu_url);
      sKeys.put("layout/item_notification_0", com.quavaren.hubbard.R.layout.item_notification);
      sKeys.put("layout/item_notifications_empty_0", com.quavaren.hubbard.R.layout.item_notifications_empty);
      sKeys.put("layout/item_notifications_footer_0", com.quavaren.hubbard.R.layout.item_notifications_footer);
      sKeys.put("layout/item_notifications_header_0", com.quavaren.hubbard.R.layout.item_notifications_header);
      sKeys.put("layout/item_opt_in_0", com.quavaren.hubbard.R.layout.item_opt_in);
      sKeys.put("layout/item_podcasts_header_0", com.quavaren.hubbard.R.layout.item_podcasts_header);
      sKeys.put("layout/item_podcasts_podcast_0", com.quavaren.hubbard.R.layout.item_podcasts_podcast);
      sKeys.put("layout/item_poll_0", com.quavaren.hubbard.R.layout.item_poll);
      sKeys.put("layout/item_poll_empty_0", com.quavaren.hubbard.R.layout.item_poll_empty);
      sKeys.put("layout/item_poll_result_0", com.quavaren.hubbard.R.layout.item_poll_result);
      sKeys.put("layout/item_polls_header_0", com.quavaren.hubbard.R.layout.item_polls_header);
      sKeys.put("layout/item_polls_previous_results_0", com.quavaren.hubbard.R.layout.item_polls_previous_results);
      sKeys.put("layout/item_posts_header_0", com.quavaren.hubbard.R.layout.item_posts_header);
      sKeys.put("layout/item_recently_played_0", com.quavaren.hubbard.R.layout.item_recently_played);
      sKeys.put("layout/item_reward_0", com.quavaren.hubbard.R.layout.item_reward);
      sKeys.put("layout/item_reward_dmr_day_0", com.quavaren.hubbard.R.layout.item_reward_dmr_day);
      sKeys.put("layout/item_reward_dmr_times_0", com.quavaren.hubbard.R.layout.item_reward_dmr_times);
      sKeys.put("layout/item_reward_extra_field_0", com.quavaren.hubbard.R.layout.item_reward_extra_field);
      sKeys.put("layout/item_reward_promo_time_0", com.quavaren.hubbard.R.layout.item_reward_promo_time);
      // Key for the layout whose local id is 100; getLayoutId works only from tags and resource
      // ids and never sees the local numbering, so chunk placement plays no part here.
      sKeys.put("layout/item_rewardable_0", com.quavaren.hubbard.R.layout.item_rewardable);
      sKeys.put("layout/item_rewardable_list_0", com.quavaren.hubbard.R.layout.item_rewardable_list);
      sKeys.put("layout/item_rewards_empty_0", com.quavaren.hubbard.R.layout.item_rewards_empty);
      sKeys.put("layout/item_rewards_header_0", com.quavaren.hubbard.R.layout.item_rewards_header);
      sKeys.put("layout/item_rewards_list_0", com.quavaren.hubbard.R.layout.item_rewards_list);
      sKeys.put("layout/item_settings_email_opt_in_0", com.quavaren.hubbard.R.layout.item_settings_email_opt_in);
      sKeys.put("layout/item_settings_notification_opt_in_0", com.quavaren.hubbard.R.layout.item_settings_notification_opt_in);
      sKeys.put("layout/item_soundbar_header_0", com.quavaren.hubbard.R.layout.item_soundbar_header);
      sKeys.put("layout/item_soundbar_sound_0", com.quavaren.hubbard.R.layout.item_soundbar_sound);
      sKeys.put("layout/item_timeline_day_0", com.quavaren.hubbard.R.layout.item_timeline_day);
      sKeys.put("layout/item_timeline_load_more_0", com.quavaren.hubbard.R.layout.item_timeline_load_more);
      sKeys.put("layout/item_timeline_show_0", com.quavaren.hubbard.R.layout.item_timeline_show);
      sKeys.put("layout/item_timeline_show_load_more_0", com.quavaren.hubbard.R.layout.item_timeline_show_load_more);
      sKeys.put("layout/item_videos_header_0", com.quavaren.hubbard.R.layout.item_videos_header);
      sKeys.put("layout/item_vimeos_all_header_0", com.quavaren.hubbard.R.layout.item_vimeos_all_header);
      // Last of the 115 entries; a tag string not listed in this block makes getLayoutId return 0
      // even if a switch case accepts that same string.
      sKeys.put("layout/item_vimeos_live_header_0", com.quavaren.hubbard.R.layout.item_vimeos_live_header);
    }
  }
}
