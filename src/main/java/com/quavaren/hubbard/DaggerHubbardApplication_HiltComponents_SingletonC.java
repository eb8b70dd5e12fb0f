/*
 * Builds the app's dependency graph for Hilt. A root singleton component is made from an
 * ApplicationContextModule, with child components for activity-retained scope, activities,
 * fragments, views, views inside fragments, ViewModels and services, each created by a builder
 * that passes in its parents. Long-lived objects such as HTTP clients, network services,
 * databases, repositories, managers and shared state flows sit in the singleton component behind
 * memoizing providers. Child components reach them through singletonCImpl, build PlayerManager and
 * similar helpers per request, and fill Android classes through per-class members injectors.
 * ViewModels are built on demand by an id-switched provider and reach Hilt through class-keyed
 * maps.
 */
package com.quavaren.hubbard;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.data.hll.ListeningStats;
import com.quavaren.hubbard.data.hll.PingResponse;
import com.quavaren.hubbard.di.AppModule_ProvideAlarmDatabaseFactory;
import com.quavaren.hubbard.di.AppModule_ProvideApiServiceFactory;
import com.quavaren.hubbard.di.AppModule_ProvideApplicationCoroutineScopeFactory;
import com.quavaren.hubbard.di.AppModule_ProvideBaseOkHttpClientFactory;
import com.quavaren.hubbard.di.AppModule_ProvideDefaultOptionalUpdateMessageFactory;
import com.quavaren.hubbard.di.AppModule_ProvideDefaultRequiredUpdateMessageFactory;
import com.quavaren.hubbard.di.AppModule_ProvideDefaultStoreLinkFactory;
import com.quavaren.hubbard.di.AppModule_ProvideDeleteAccountMatchFactory;
import com.quavaren.hubbard.di.AppModule_ProvideDownloadsPodcastFactory;
import com.quavaren.hubbard.di.AppModule_ProvideFullAppVersionStringFactory;
import com.quavaren.hubbard.di.AppModule_ProvideHelpEmailFormatFactory;
import com.quavaren.hubbard.di.AppModule_ProvideHllServiceFactory;
import com.quavaren.hubbard.di.AppModule_ProvideImageOkHttpClientFactory;
import com.quavaren.hubbard.di.AppModule_ProvideListeningStatsUpdateFactory;
import com.quavaren.hubbard.di.AppModule_ProvideMainActivityRunningFactory;
import com.quavaren.hubbard.di.AppModule_ProvideMoshiConverterFactoryFactory;
import com.quavaren.hubbard.di.AppModule_ProvideMoshiFactory;
import com.quavaren.hubbard.di.AppModule_ProvideOkHttpCacheFactory;
import com.quavaren.hubbard.di.AppModule_ProvidePingResponseFactory;
import com.quavaren.hubbard.di.AppModule_ProvidePlayerCardTitleFactory;
import com.quavaren.hubbard.di.AppModule_ProvidePodcastDatabaseFactory;
import com.quavaren.hubbard.di.AppModule_ProvideRegisterCtaFactory;
import com.quavaren.hubbard.di.AppModule_ProvideRegisterTitleFactory;
import com.quavaren.hubbard.di.AppModule_ProvideRewardsExclusiveBadgeFactory;
import com.quavaren.hubbard.di.AppModule_ProvideRewardsExclusiveDescriptionFactory;
import com.quavaren.hubbard.di.AppModule_ProvideRewardsExclusiveLableFactory;
import com.quavaren.hubbard.di.AppModule_ProvideRewardsSubtitleFactory;
import com.quavaren.hubbard.di.AppModule_ProvideRewardsTitleFactory;
import com.quavaren.hubbard.di.AppModule_ProvideSamsungDismissRunnableFactory;
import com.quavaren.hubbard.di.AppModule_ProvideServiceOkHttpClientFactory;
import com.quavaren.hubbard.di.AppModule_ProvideSoundbarTitleFactory;
import com.quavaren.hubbard.di.AppModule_ProvideUserAgentFactory;
import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerAdManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.manager.RecordAudioManager;
import com.quavaren.hubbard.media.HubbardMediaBrowserService;
import com.quavaren.hubbard.media.HubbardMediaBrowserService_MembersInjector;
import com.quavaren.hubbard.media.HubbardMediaCompanionService;
import com.quavaren.hubbard.media.HubbardMediaCompanionService_MembersInjector;
import com.quavaren.hubbard.messaging.HubbardMessagingService;
import com.quavaren.hubbard.messaging.HubbardMessagingService_MembersInjector;
import com.quavaren.hubbard.repository.AlarmDatabase;
import com.quavaren.hubbard.repository.AlarmRebootReceiver;
import com.quavaren.hubbard.repository.AlarmRebootReceiver_MembersInjector;
import com.quavaren.hubbard.repository.AlarmReceiver;
import com.quavaren.hubbard.repository.AlarmReceiver_MembersInjector;
import com.quavaren.hubbard.repository.AlarmRepository;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.ArtistRepository;
import com.quavaren.hubbard.repository.ListeningStateRepository;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.repository.NotificationRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.PodcastDatabase;
import com.quavaren.hubbard.repository.PodcastListenRepository;
import com.quavaren.hubbard.repository.PodcastRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.repository.VideoRepository;
import com.quavaren.hubbard.services.ApiService;
import com.quavaren.hubbard.services.AuthenticationInterceptor;
import com.quavaren.hubbard.services.BasicAuthInterceptor;
import com.quavaren.hubbard.services.CookieAuthInterceptor;
import com.quavaren.hubbard.services.CustomHeaderInterceptor;
import com.quavaren.hubbard.services.HllService;
import com.quavaren.hubbard.services.OfflineCacheInterceptor;
import com.quavaren.hubbard.ui.alarm.AlarmDialogFragment;
import com.quavaren.hubbard.ui.alarm.AlarmDialogFragment_MembersInjector;
import com.quavaren.hubbard.ui.alarm.AlarmFragment;
import com.quavaren.hubbard.ui.alarm.AlarmFragment_MembersInjector;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel_HiltModules;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.artist.ArtistFragment;
import com.quavaren.hubbard.ui.artist.ArtistFragment_MembersInjector;
import com.quavaren.hubbard.ui.artist.ArtistViewModel;
import com.quavaren.hubbard.ui.artist.ArtistViewModel_HiltModules;
import com.quavaren.hubbard.ui.artist.ArtistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.artist.ArtistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.artist.ImageSlideFragment;
import com.quavaren.hubbard.ui.artist.ImageViewerActivity;
import com.quavaren.hubbard.ui.artist.ImageViewerActivity_MembersInjector;
import com.quavaren.hubbard.ui.feedback.FeedbackFormFragment;
import com.quavaren.hubbard.ui.feedback.FeedbackFormFragment_MembersInjector;
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel;
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel_HiltModules;
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.feedback.FeedbackFragment;
import com.quavaren.hubbard.ui.feedback.FeedbackFragment_MembersInjector;
import com.quavaren.hubbard.ui.feedback.FeedbackViewModel;
import com.quavaren.hubbard.ui.feedback.FeedbackViewModel_HiltModules;
import com.quavaren.hubbard.ui.feedback.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.feedback.FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.feedback.LivePollFragment;
import com.quavaren.hubbard.ui.feedback.LivePollFragment_MembersInjector;
import com.quavaren.hubbard.ui.feedback.LivePollViewModel;
import com.quavaren.hubbard.ui.feedback.LivePollViewModel_HiltModules;
import com.quavaren.hubbard.ui.feedback.LivePollViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.feedback.LivePollViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.feedback.PollResultFragment;
import com.quavaren.hubbard.ui.feedback.PollResultFragment_MembersInjector;
import com.quavaren.hubbard.ui.feedback.PollResultViewModel;
import com.quavaren.hubbard.ui.feedback.PollResultViewModel_HiltModules;
import com.quavaren.hubbard.ui.feedback.PollResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.feedback.PollResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.feedback.PollsFragment;
import com.quavaren.hubbard.ui.feedback.PollsFragment_MembersInjector;
import com.quavaren.hubbard.ui.feedback.PollsViewModel;
import com.quavaren.hubbard.ui.feedback.PollsViewModel_HiltModules;
import com.quavaren.hubbard.ui.feedback.PollsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.feedback.PollsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.help.HelpFragment;
import com.quavaren.hubbard.ui.help.HelpFragment_MembersInjector;
import com.quavaren.hubbard.ui.help.HelpViewModel;
import com.quavaren.hubbard.ui.help.HelpViewModel_HiltModules;
import com.quavaren.hubbard.ui.help.HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.help.HelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.home.HomeFragment;
import com.quavaren.hubbard.ui.home.HomeFragment_MembersInjector;
import com.quavaren.hubbard.ui.home.HomeViewModel;
import com.quavaren.hubbard.ui.home.HomeViewModel_HiltModules;
import com.quavaren.hubbard.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.login.LoginFragment;
import com.quavaren.hubbard.ui.login.LoginFragment_MembersInjector;
import com.quavaren.hubbard.ui.login.LoginViewModel;
import com.quavaren.hubbard.ui.login.LoginViewModel_HiltModules;
import com.quavaren.hubbard.ui.login.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.login.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.login.RecoverPasswordFragment;
import com.quavaren.hubbard.ui.login.RecoverPasswordFragment_MembersInjector;
import com.quavaren.hubbard.ui.login.RecoverPasswordViewModel;
import com.quavaren.hubbard.ui.login.RecoverPasswordViewModel_HiltModules;
import com.quavaren.hubbard.ui.login.RecoverPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.login.RecoverPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.membership.MembersOnlyDialog;
import com.quavaren.hubbard.ui.membership.MembersOnlyDialog_MembersInjector;
import com.quavaren.hubbard.ui.menu.MenuFragment;
import com.quavaren.hubbard.ui.menu.MenuFragment_MembersInjector;
import com.quavaren.hubbard.ui.menu.MenuViewModel;
import com.quavaren.hubbard.ui.menu.MenuViewModel_HiltModules;
import com.quavaren.hubbard.ui.menu.MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.menu.MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.notifications.NotificationsFragment;
import com.quavaren.hubbard.ui.notifications.NotificationsFragment_MembersInjector;
import com.quavaren.hubbard.ui.notifications.NotificationsViewModel;
import com.quavaren.hubbard.ui.notifications.NotificationsViewModel_HiltModules;
import com.quavaren.hubbard.ui.notifications.NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.notifications.NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.player.SmallPlayerFragment;
import com.quavaren.hubbard.ui.player.SmallPlayerViewModel;
import com.quavaren.hubbard.ui.player.SmallPlayerViewModel_HiltModules;
import com.quavaren.hubbard.ui.player.SmallPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.player.SmallPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.podcasts.EpisodesFragment;
import com.quavaren.hubbard.ui.podcasts.EpisodesFragment_MembersInjector;
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel;
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel_HiltModules;
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.podcasts.PodcastCardFragment;
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel;
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel_HiltModules;
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.podcasts.PodcastsFragment;
import com.quavaren.hubbard.ui.podcasts.PodcastsFragment_MembersInjector;
import com.quavaren.hubbard.ui.podcasts.PodcastsViewModel;
import com.quavaren.hubbard.ui.podcasts.PodcastsViewModel_HiltModules;
import com.quavaren.hubbard.ui.podcasts.PodcastsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.podcasts.PodcastsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.popup.RegisterPopupDialogFragment;
import com.quavaren.hubbard.ui.popup.RegisterPopupDialogFragment_MembersInjector;
import com.quavaren.hubbard.ui.popup.RewardPopupDialogFragment;
import com.quavaren.hubbard.ui.popup.RewardPopupDialogFragment_MembersInjector;
import com.quavaren.hubbard.ui.popup.SamsungPopupDialogFragment;
import com.quavaren.hubbard.ui.popup.SamsungPopupDialogFragment_MembersInjector;
import com.quavaren.hubbard.ui.posts.PostFragment;
import com.quavaren.hubbard.ui.posts.PostFragment_MembersInjector;
import com.quavaren.hubbard.ui.posts.PostViewModel;
import com.quavaren.hubbard.ui.posts.PostViewModel_HiltModules;
import com.quavaren.hubbard.ui.posts.PostViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.posts.PostViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.posts.PostsFragment;
import com.quavaren.hubbard.ui.posts.PostsFragment_MembersInjector;
import com.quavaren.hubbard.ui.posts.PostsViewModel;
import com.quavaren.hubbard.ui.posts.PostsViewModel_HiltModules;
import com.quavaren.hubbard.ui.posts.PostsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.posts.PostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.profile.EditProfileFragment;
import com.quavaren.hubbard.ui.profile.EditProfileFragment_MembersInjector;
import com.quavaren.hubbard.ui.profile.EditProfileViewModel;
import com.quavaren.hubbard.ui.profile.EditProfileViewModel_HiltModules;
import com.quavaren.hubbard.ui.profile.EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.profile.EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.profile.ProfileFragment;
import com.quavaren.hubbard.ui.profile.ProfileFragment_MembersInjector;
import com.quavaren.hubbard.ui.profile.ProfileViewModel;
import com.quavaren.hubbard.ui.profile.ProfileViewModel_HiltModules;
import com.quavaren.hubbard.ui.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.profile.ResetPasswordFragment;
import com.quavaren.hubbard.ui.profile.ResetPasswordFragment_MembersInjector;
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel;
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel_HiltModules;
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.register.RegisterFragment;
import com.quavaren.hubbard.ui.register.RegisterFragment_MembersInjector;
import com.quavaren.hubbard.ui.register.RegisterViewModel;
import com.quavaren.hubbard.ui.register.RegisterViewModel_HiltModules;
import com.quavaren.hubbard.ui.register.RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.register.RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.rewards.AptivadaFragment;
import com.quavaren.hubbard.ui.rewards.AptivadaFragment_MembersInjector;
import com.quavaren.hubbard.ui.rewards.AptivadaViewModel;
import com.quavaren.hubbard.ui.rewards.AptivadaViewModel_HiltModules;
import com.quavaren.hubbard.ui.rewards.AptivadaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.rewards.AptivadaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.rewards.ContestFragment;
import com.quavaren.hubbard.ui.rewards.ContestFragment_MembersInjector;
import com.quavaren.hubbard.ui.rewards.ContestViewModel;
import com.quavaren.hubbard.ui.rewards.ContestViewModel_HiltModules;
import com.quavaren.hubbard.ui.rewards.ContestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.rewards.ContestViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.rewards.GeolocationListActivity;
import com.quavaren.hubbard.ui.rewards.GeolocationListActivity_MembersInjector;
import com.quavaren.hubbard.ui.rewards.GeolocationListViewModel;
import com.quavaren.hubbard.ui.rewards.GeolocationListViewModel_HiltModules;
import com.quavaren.hubbard.ui.rewards.GeolocationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.rewards.GeolocationListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.rewards.RewardFragment;
import com.quavaren.hubbard.ui.rewards.RewardFragment_MembersInjector;
import com.quavaren.hubbard.ui.rewards.RewardViewModel;
import com.quavaren.hubbard.ui.rewards.RewardViewModel_HiltModules;
import com.quavaren.hubbard.ui.rewards.RewardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.rewards.RewardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.rewards.RewardsFragment;
import com.quavaren.hubbard.ui.rewards.RewardsFragment_MembersInjector;
import com.quavaren.hubbard.ui.rewards.RewardsViewModel;
import com.quavaren.hubbard.ui.rewards.RewardsViewModel_HiltModules;
import com.quavaren.hubbard.ui.rewards.RewardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.rewards.RewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.settings.SettingsFragment;
import com.quavaren.hubbard.ui.settings.SettingsFragment_MembersInjector;
import com.quavaren.hubbard.ui.settings.SettingsViewModel;
import com.quavaren.hubbard.ui.settings.SettingsViewModel_HiltModules;
import com.quavaren.hubbard.ui.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.soundbar.SoundbarFragment;
import com.quavaren.hubbard.ui.soundbar.SoundbarFragment_MembersInjector;
import com.quavaren.hubbard.ui.soundbar.SoundbarViewModel;
import com.quavaren.hubbard.ui.soundbar.SoundbarViewModel_HiltModules;
import com.quavaren.hubbard.ui.soundbar.SoundbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.soundbar.SoundbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.streams.AlternateStreamsFragment;
import com.quavaren.hubbard.ui.streams.AlternateStreamsFragment_MembersInjector;
import com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel;
import com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel_HiltModules;
import com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.timeline.TimelineFragment;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel_HiltModules;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.videos.VideosFragment;
import com.quavaren.hubbard.ui.videos.VideosFragment_MembersInjector;
import com.quavaren.hubbard.ui.videos.VideosViewModel;
import com.quavaren.hubbard.ui.videos.VideosViewModel_HiltModules;
import com.quavaren.hubbard.ui.videos.VideosViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.videos.VideosViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.ui.videos.VimeosFragment;
import com.quavaren.hubbard.ui.videos.VimeosFragment_MembersInjector;
import com.quavaren.hubbard.ui.videos.VimeosViewModel;
import com.quavaren.hubbard.ui.videos.VimeosViewModel_HiltModules;
import com.quavaren.hubbard.ui.videos.VimeosViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.hubbard.ui.videos.VimeosViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.hubbard.video.VideoActivity;
import com.quavaren.hubbard.video.VideoActivity_MembersInjector;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Holds no state of its own. The private constructor leaves builder() as the only way in.
 * Everything else is a nested private class, and each component refers to the others through the
 * parent references it stores, so the nesting mirrors the scope tree: singleton, then retained and
 * service, then activity and ViewModel, then fragment and view.
 */
public final class DaggerHubbardApplication_HiltComponents_SingletonC {
  private DaggerHubbardApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call, so two callers never share a half-configured builder or
   * the module it holds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required module. Nothing is constructed until build() runs, and build()
   * refuses to run without the module.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called. build() relies on that null to detect
     * a missing module.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws a NullPointerException here on a null module. The failure therefore
      // shows at the setter rather than later, inside whichever provider first asks for a Context.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a fresh SingletonCImpl. Calling build() twice therefore yields two
     * independent graphs whose memoized objects, such as the OkHttp cache, the databases and the
     * repositories, are not shared between them.
     */
    public HubbardApplication_HiltComponents.SingletonC build() {
      // Throws an IllegalStateException naming ApplicationContextModule when the setter was never
      // called. Every Context-taking binding in SingletonCImpl reads this module, so the graph is
      // unusable without it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the component of a view hosted in a fragment. The four parent references come from
   * FragmentCImpl.viewWithFragmentComponentBuilder(), and only the view has to be supplied by the
   * caller.
   */
  private static final class ViewWithFragmentCBuilder implements HubbardApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The only caller-supplied input. build() will not proceed while it is null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects a null view at once with a NullPointerException, before any component is made.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HubbardApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if view() was never called, so a ViewWithFragmentCImpl is never created without a
      // view being handed in.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view component attached to an activity rather than a fragment. Having no
   * fragment parent is its only difference from ViewWithFragmentCBuilder.
   */
  private static final class ViewCBuilder implements HubbardApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HubbardApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Passes the activity-level parents through unchanged, so the new view component sees the
      // same singleton, retained and activity components as its activity.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for a per-ViewModel component. Both the SavedStateHandle and the ViewModelLifecycle
   * must be set before build(). A new builder is made every time an activity or fragment asks for
   * the factory or for a builder.
   */
  private static final class ViewModelCBuilder implements HubbardApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null immediately. The handle is later given unchanged to FeedbackFormViewModel, so
      // a null accepted here would only surface when that ViewModel is built.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HubbardApplication_HiltComponents.ViewModelC build() {
      // The two inputs are checked in this order, so when neither was set the error names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for a service component. Its only parent is the singleton component, so services never
   * see activity, retained or ViewModel scopes.
   */
  private static final class ServiceCBuilder implements HubbardApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HubbardApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The Service is passed on, but ServiceCImpl keeps only the singleton reference. Injected
      // fields come entirely from singleton providers and from the PlayerManager built per call.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builder for an activity component. It is made per request by
   * ActivityRetainedCImpl.activityComponentBuilder(), which ties each activity component to the
   * retained component that created it.
   */
  private static final class ActivityCBuilder implements HubbardApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HubbardApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new activity component shares this retained parent, so its ViewModel builders attach
      // ViewModel components to the retained scope rather than to the activity.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment component. It takes the singleton, retained and activity parents from
   * the ActivityCImpl that created it.
   */
  private static final class FragmentCBuilder implements HubbardApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HubbardApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is required by the builder, but FragmentCImpl stores only the parent
      // references, not the fragment.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for the activity-retained component, reached from
   * SingletonCImpl.retainedComponentBuilder(). The SavedStateHandleHolder is its required input.
   */
  private static final class ActivityRetainedCBuilder implements HubbardApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public HubbardApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build yields a new retained component with its own memoized
      // ActivityRetainedLifecycle, so two retained components never share one lifecycle object.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component for a view inside a fragment. It exposes no injection methods or bindings of its own
   * and keeps only its parents. The view passed to the constructor is not stored in a field.
   */
  private static final class ViewWithFragmentCImpl extends HubbardApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * A self-reference kept next to the parent fields. Every component here has one, so code in
     * the class can pass the component by name in the same way it passes its parents.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Fragment component. Each public inject method forwards to a private helper that sets the
   * fragment's fields, and every value it sets comes from a singleton-scoped provider. It can also
   * create the view-with-fragment builder and return the ViewModel factory of its activity.
   */
  private static final class FragmentCImpl extends HubbardApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Delegates to the host activity component, so fragments use the same ViewModel key set as
     * their activity. Each call still builds a fresh factory wrapper and a fresh
     * ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Hands over this fragment component as the parent, so views created under it can reach the
      // fragment, activity, retained and singleton levels.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private method with the same name plus 2, which
     * returns the instance. The return value is ignored here.
     */
    @Override
    public void injectAlarmDialogFragment(AlarmDialogFragment alarmDialogFragment) {
      injectAlarmDialogFragment2(alarmDialogFragment);
    }

    @Override
    public void injectAlarmFragment(AlarmFragment alarmFragment) {
      injectAlarmFragment2(alarmFragment);
    }

    @Override
    public void injectArtistFragment(ArtistFragment artistFragment) {
      injectArtistFragment2(artistFragment);
    }

    @Override
    public void injectFeedbackFormFragment(FeedbackFormFragment feedbackFormFragment) {
      injectFeedbackFormFragment2(feedbackFormFragment);
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
      injectFeedbackFragment2(feedbackFragment);
    }

    @Override
    public void injectLivePollFragment(LivePollFragment livePollFragment) {
      injectLivePollFragment2(livePollFragment);
    }

    @Override
    public void injectPollResultFragment(PollResultFragment pollResultFragment) {
      injectPollResultFragment2(pollResultFragment);
    }

    @Override
    public void injectPollsFragment(PollsFragment pollsFragment) {
      injectPollsFragment2(pollsFragment);
    }

    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
      injectHelpFragment2(helpFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectRecoverPasswordFragment(RecoverPasswordFragment recoverPasswordFragment) {
      injectRecoverPasswordFragment2(recoverPasswordFragment);
    }

    @Override
    public void injectMembersOnlyDialog(MembersOnlyDialog membersOnlyDialog) {
      injectMembersOnlyDialog2(membersOnlyDialog);
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectSmallPlayerFragment(SmallPlayerFragment smallPlayerFragment) {
    }

    @Override
    public void injectEpisodesFragment(EpisodesFragment episodesFragment) {
      injectEpisodesFragment2(episodesFragment);
    }

    /**
     * Empty for the same reason: nothing is injected into PodcastCardFragment, and the body only
     * fulfils the declaration inherited from FragmentC.
     */
    @Override
    public void injectPodcastCardFragment(PodcastCardFragment podcastCardFragment) {
    }

    @Override
    public void injectPodcastsFragment(PodcastsFragment podcastsFragment) {
      injectPodcastsFragment2(podcastsFragment);
    }

    /**
     * ImageSlideFragment receives no fields from this component. The empty body satisfies the
     * inherited declaration.
     */
    @Override
    public void injectImageSlideFragment(ImageSlideFragment imageSlideFragment) {
    }

    @Override
    public void injectRegisterPopupDialogFragment(
        RegisterPopupDialogFragment registerPopupDialogFragment) {
      injectRegisterPopupDialogFragment2(registerPopupDialogFragment);
    }

    @Override
    public void injectRewardPopupDialogFragment(RewardPopupDialogFragment rewardPopupDialogFragment) {
      injectRewardPopupDialogFragment2(rewardPopupDialogFragment);
    }

    @Override
    public void injectSamsungPopupDialogFragment(
        SamsungPopupDialogFragment samsungPopupDialogFragment) {
      injectSamsungPopupDialogFragment2(samsungPopupDialogFragment);
    }

    @Override
    public void injectPostFragment(PostFragment postFragment) {
      injectPostFragment2(postFragment);
    }

    @Override
    public void injectPostsFragment(PostsFragment postsFragment) {
      injectPostsFragment2(postsFragment);
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment2(editProfileFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment2(resetPasswordFragment);
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
      injectRegisterFragment2(registerFragment);
    }

    @Override
    public void injectAptivadaFragment(AptivadaFragment aptivadaFragment) {
      injectAptivadaFragment2(aptivadaFragment);
    }

    @Override
    public void injectContestFragment(ContestFragment contestFragment) {
      injectContestFragment2(contestFragment);
    }

    @Override
    public void injectRewardFragment(RewardFragment rewardFragment) {
      injectRewardFragment2(rewardFragment);
    }

    @Override
    public void injectRewardsFragment(RewardsFragment rewardsFragment) {
      injectRewardsFragment2(rewardsFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSoundbarFragment(SoundbarFragment soundbarFragment) {
      injectSoundbarFragment2(soundbarFragment);
    }

    @Override
    public void injectAlternateStreamsFragment(AlternateStreamsFragment alternateStreamsFragment) {
      injectAlternateStreamsFragment2(alternateStreamsFragment);
    }

    /**
     * No fields are set on TimelineFragment. The override exists because FragmentC declares it.
     */
    @Override
    public void injectTimelineFragment(TimelineFragment timelineFragment) {
    }

    @Override
    public void injectVideosFragment(VideosFragment videosFragment) {
      injectVideosFragment2(videosFragment);
    }

    @Override
    public void injectVimeosFragment(VimeosFragment vimeosFragment) {
      injectVimeosFragment2(vimeosFragment);
    }

    /**
     * Both values are singleton-scoped. This dialog therefore holds the same AlarmRepository as
     * AlarmRebootReceiver, AlarmReceiver and every AlarmViewModel, and the same application
     * CoroutineScope as every other holder of it.
     */
    private AlarmDialogFragment injectAlarmDialogFragment2(AlarmDialogFragment instance) {
      AlarmDialogFragment_MembersInjector.injectAlarmRepository(instance, singletonCImpl.alarmRepositoryProvider.get());
      AlarmDialogFragment_MembersInjector.injectApplicationScope(instance, singletonCImpl.provideApplicationCoroutineScopeProvider.get());
      return instance;
    }

    private AlarmFragment injectAlarmFragment2(AlarmFragment instance) {
      // analyticsManagerProvider is memoized in SingletonCImpl, so every fragment injected here
      // gets the one AnalyticsManager. The first fragment to ask triggers its construction, and
      // that builds AppConfigRepository and the network stack behind it if nothing has done so
      // yet.
      AlarmFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private ArtistFragment injectArtistFragment2(ArtistFragment instance) {
      ArtistFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private FeedbackFormFragment injectFeedbackFormFragment2(FeedbackFormFragment instance) {
      FeedbackFormFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance) {
      FeedbackFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private LivePollFragment injectLivePollFragment2(LivePollFragment instance) {
      LivePollFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private PollResultFragment injectPollResultFragment2(PollResultFragment instance) {
      PollResultFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private PollsFragment injectPollsFragment2(PollsFragment instance) {
      PollsFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private HelpFragment injectHelpFragment2(HelpFragment instance) {
      HelpFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * Login receives the shared AnalyticsManager and the shared UserRepository. A first request
     * for UserRepository pulls in HllService, ConnectivityManager, AppConfigRepository,
     * MediaRepository, PodcastRepository and more, so this injection can be the one that builds
     * much of the graph.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      LoginFragment_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      return instance;
    }

    private RecoverPasswordFragment injectRecoverPasswordFragment2(RecoverPasswordFragment instance) {
      RecoverPasswordFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * Unlike most fragments here, it gets no AnalyticsManager. It receives AppConfigRepository and
     * UserRepository, both singleton-scoped.
     */
    private MembersOnlyDialog injectMembersOnlyDialog2(MembersOnlyDialog instance) {
      MembersOnlyDialog_MembersInjector.injectAppConfigRepository(instance, singletonCImpl.appConfigRepositoryProvider.get());
      MembersOnlyDialog_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      return instance;
    }

    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private EpisodesFragment injectEpisodesFragment2(EpisodesFragment instance) {
      EpisodesFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * The downloads PodcastItem is memoized. This fragment, HubbardMediaBrowserService,
     * EpisodesViewModel and PodcastsViewModel therefore all hold the same object, built from the
     * application Context on first request.
     */
    private PodcastsFragment injectPodcastsFragment2(PodcastsFragment instance) {
      PodcastsFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      PodcastsFragment_MembersInjector.injectDownloadsPodcast(instance, singletonCImpl.provideDownloadsPodcastProvider.get());
      return instance;
    }

    /**
     * This popup receives only the shared AppConfigRepository.
     */
    private RegisterPopupDialogFragment injectRegisterPopupDialogFragment2(
        RegisterPopupDialogFragment instance) {
      RegisterPopupDialogFragment_MembersInjector.injectAppConfigRepository(instance, singletonCImpl.appConfigRepositoryProvider.get());
      return instance;
    }

    private RewardPopupDialogFragment injectRewardPopupDialogFragment2(
        RewardPopupDialogFragment instance) {
      // Gets UserRepository in addition to AppConfigRepository, unlike the register popup above.
      RewardPopupDialogFragment_MembersInjector.injectAppConfigRepository(instance, singletonCImpl.appConfigRepositoryProvider.get());
      RewardPopupDialogFragment_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives the same MutableStateFlow<Runnable> that HomeViewModel and TimelineViewModel get,
     * because that provider is memoized. A value set on the flow through one holder is seen by the
     * others.
     */
    private SamsungPopupDialogFragment injectSamsungPopupDialogFragment2(
        SamsungPopupDialogFragment instance) {
      SamsungPopupDialogFragment_MembersInjector.injectAppConfigRepository(instance, singletonCImpl.appConfigRepositoryProvider.get());
      SamsungPopupDialogFragment_MembersInjector.injectSamsungDismissRunnable(instance, singletonCImpl.provideSamsungDismissRunnableProvider.get());
      return instance;
    }

    private PostFragment injectPostFragment2(PostFragment instance) {
      PostFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private PostsFragment injectPostsFragment2(PostsFragment instance) {
      PostsFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private EditProfileFragment injectEditProfileFragment2(EditProfileFragment instance) {
      EditProfileFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * Like Login, Register gets the shared UserRepository alongside the AnalyticsManager.
     */
    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
      RegisterFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      RegisterFragment_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      return instance;
    }

    private AptivadaFragment injectAptivadaFragment2(AptivadaFragment instance) {
      AptivadaFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private ContestFragment injectContestFragment2(ContestFragment instance) {
      ContestFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private RewardFragment injectRewardFragment2(RewardFragment instance) {
      RewardFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private RewardsFragment injectRewardsFragment2(RewardsFragment instance) {
      RewardsFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private SoundbarFragment injectSoundbarFragment2(SoundbarFragment instance) {
      SoundbarFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private AlternateStreamsFragment injectAlternateStreamsFragment2(
        AlternateStreamsFragment instance) {
      AlternateStreamsFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private VideosFragment injectVideosFragment2(VideosFragment instance) {
      VideosFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private VimeosFragment injectVimeosFragment2(VimeosFragment instance) {
      VimeosFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * View component attached directly to an activity. Like ViewWithFragmentCImpl, it has no
   * bindings or injection methods of its own and does not keep the view.
   */
  private static final class ViewCImpl extends HubbardApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Activity component. It injects the four activities declared by ActivityC and builds fragment,
   * view and ViewModel component builders with itself or its retained parent as parent. It also
   * gives Hilt's default ViewModel factory the set of ViewModel keys this graph can serve.
   */
  private static final class ActivityCImpl extends HubbardApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key map with a new ViewModelCBuilder tied to this activity's retained component.
      // ViewModels created through the factory are therefore parented to the retained scope rather
      // than to the activity. Each call allocates a new factory wrapper and a new key map.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Marks which ViewModel classes this graph can build. The 36 entries match the 36 providers in
     * ViewModelCImpl, in the same name order. Keys are class-name strings that LazyClassKeyMap
     * matches against the requested class. Adding a ViewModel means adding an entry here, an entry
     * in getHiltViewModelMap, a provider field, an id in initialize and a switch case.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(36).put(AlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AlarmViewModel_HiltModules.KeyModule.provide()).put(AlternateStreamsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AlternateStreamsViewModel_HiltModules.KeyModule.provide()).put(AptivadaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AptivadaViewModel_HiltModules.KeyModule.provide()).put(ArtistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ArtistViewModel_HiltModules.KeyModule.provide()).put(ContestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ContestViewModel_HiltModules.KeyModule.provide()).put(EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditProfileViewModel_HiltModules.KeyModule.provide()).put(EpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EpisodesViewModel_HiltModules.KeyModule.provide()).put(FeedbackFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeedbackFormViewModel_HiltModules.KeyModule.provide()).put(FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeedbackViewModel_HiltModules.KeyModule.provide()).put(GeolocationListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GeolocationListViewModel_HiltModules.KeyModule.provide()).put(HelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HelpViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(LivePollViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LivePollViewModel_HiltModules.KeyModule.provide()).put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MenuViewModel_HiltModules.KeyModule.provide()).put(NavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NavigationViewModel_HiltModules.KeyModule.provide()).put(NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationsViewModel_HiltModules.KeyModule.provide()).put(PodcastCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PodcastCardViewModel_HiltModules.KeyModule.provide()).put(PodcastsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PodcastsViewModel_HiltModules.KeyModule.provide()).put(PollResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PollResultViewModel_HiltModules.KeyModule.provide()).put(PollsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PollsViewModel_HiltModules.KeyModule.provide()).put(PostViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PostViewModel_HiltModules.KeyModule.provide()).put(PostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PostsViewModel_HiltModules.KeyModule.provide()).put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide()).put(RecoverPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecoverPasswordViewModel_HiltModules.KeyModule.provide()).put(RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegisterViewModel_HiltModules.KeyModule.provide()).put(ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ResetPasswordViewModel_HiltModules.KeyModule.provide()).put(RewardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RewardViewModel_HiltModules.KeyModule.provide()).put(RewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RewardsViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(SmallPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SmallPlayerViewModel_HiltModules.KeyModule.provide()).put(SoundbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SoundbarViewModel_HiltModules.KeyModule.provide()).put(TimelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TimelineViewModel_HiltModules.KeyModule.provide()).put(VideosViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideosViewModel_HiltModules.KeyModule.provide()).put(VimeosViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VimeosViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Another way to get the same builder type. Each call returns a new builder, so two
      // ViewModel components never share a SavedStateHandle.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Gives the new fragment component this activity component as parent. That is how
      // FragmentCImpl later reaches getHiltInternalFactoryFactory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached to this activity get this component and its parents, but no fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // As in the fragment component, the public inject method only forwards to a private helper.
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectImageViewerActivity(ImageViewerActivity imageViewerActivity) {
      injectImageViewerActivity2(imageViewerActivity);
    }

    @Override
    public void injectGeolocationListActivity(GeolocationListActivity geolocationListActivity) {
      injectGeolocationListActivity2(geolocationListActivity);
    }

    @Override
    public void injectVideoActivity(VideoActivity videoActivity) {
      injectVideoActivity2(videoActivity);
    }

    /**
     * Unscoped: each call builds a new PlayerAdManager from the application Context, so two
     * MainActivity instances never share one.
     */
    PlayerAdManager playerAdManager() {
      return new PlayerAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Fields are set in this order, each from a memoized singleton provider except
     * PlayerAdManager. The first UserRepository request here may build HllService,
     * AppConfigRepository and the HTTP clients before the later lines run, and
     * NowPlayingRepository and RewardRepository then reuse those objects.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      MainActivity_MembersInjector.injectNowPlayingRepository(instance, singletonCImpl.nowPlayingRepositoryProvider.get());
      MainActivity_MembersInjector.injectRewardRepository(instance, singletonCImpl.rewardRepositoryProvider.get());
      MainActivity_MembersInjector.injectPlayerAdManager(instance, playerAdManager());
      MainActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      // The same MutableStateFlow<Boolean> goes to HubbardMediaCompanionService, so the activity
      // and that service hold one flag between them.
      MainActivity_MembersInjector.injectMainActivityRunning(instance, singletonCImpl.provideMainActivityRunningProvider.get());
      MainActivity_MembersInjector.injectApplicationScope(instance, singletonCImpl.provideApplicationCoroutineScopeProvider.get());
      return instance;
    }

    private ImageViewerActivity injectImageViewerActivity2(ImageViewerActivity instance) {
      // The only activity here that takes ArtistRepository. ArtistViewModel receives the same
      // memoized instance through its constructor.
      ImageViewerActivity_MembersInjector.injectArtistRepository(instance, singletonCImpl.artistRepositoryProvider.get());
      return instance;
    }

    private GeolocationListActivity injectGeolocationListActivity2(
        GeolocationListActivity instance) {
      // The geolocation list screen gets only the shared AnalyticsManager. Its ViewModel, case 9,
      // carries the repositories.
      GeolocationListActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private VideoActivity injectVideoActivity2(VideoActivity instance) {
      // MediaRepository is shared with the ViewModels that take it, such as HomeViewModel,
      // PostViewModel and PostsViewModel.
      VideoActivity_MembersInjector.injectMediaRepository(instance, singletonCImpl.mediaRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Component that activities are built under. It holds one memoized ActivityRetainedLifecycle and
   * is the parent of both the activity components and the ViewModel components they create.
   */
  private static final class ActivityRetainedCImpl extends HubbardApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns the same object for as
     * long as this component lives.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only id the nested SwitchingProvider handles. Any other id would end in its
      // AssertionError.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component created here shares this retained component and, through it, the
      // singleton graph.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the factory, and later calls return the
      // cached one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatches on an integer id to the code that builds one binding, so a single class serves
     * each binding in this component. DoubleCheck around it makes the result a single instance.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only if a provider is created with an id that has no case. The id is echoed in
          // the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It injects the three services declared by ServiceC, drawing shared objects
   * from the singleton component and building a fresh PlayerManager for each service that needs
   * one.
   */
  private static final class ServiceCImpl extends HubbardApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Unscoped: each call constructs a new PlayerManager around shared singletons.
     * HubbardMediaBrowserService and HubbardMediaCompanionService therefore get separate
     * PlayerManagers but the same repositories, AnalyticsManager and CoroutineScope.
     */
    PlayerManager playerManager() {
      return new PlayerManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.podcastRepositoryProvider.get(), singletonCImpl.nowPlayingRepositoryProvider.get(), singletonCImpl.listeningStateRepositoryProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());
    }

    @Override
    public void injectHubbardMediaBrowserService(
        HubbardMediaBrowserService hubbardMediaBrowserService) {
      injectHubbardMediaBrowserService2(hubbardMediaBrowserService);
    }

    @Override
    public void injectHubbardMediaCompanionService(
        HubbardMediaCompanionService hubbardMediaCompanionService) {
      injectHubbardMediaCompanionService2(hubbardMediaCompanionService);
    }

    @Override
    public void injectHubbardMessagingService(HubbardMessagingService hubbardMessagingService) {
      injectHubbardMessagingService2(hubbardMessagingService);
    }

    /**
     * Besides its own PlayerManager, the browser service shares AppConfigRepository,
     * PodcastRepository, AnalyticsManager and the downloads PodcastItem with the rest of the app.
     */
    private HubbardMediaBrowserService injectHubbardMediaBrowserService2(
        HubbardMediaBrowserService instance) {
      HubbardMediaBrowserService_MembersInjector.injectAppConfigRepository(instance, singletonCImpl.appConfigRepositoryProvider.get());
      HubbardMediaBrowserService_MembersInjector.injectPodcastRepository(instance, singletonCImpl.podcastRepositoryProvider.get());
      HubbardMediaBrowserService_MembersInjector.injectPlayerManager(instance, playerManager());
      HubbardMediaBrowserService_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      HubbardMediaBrowserService_MembersInjector.injectDownloadsPodcast(instance, singletonCImpl.provideDownloadsPodcastProvider.get());
      return instance;
    }

    /**
     * Has the most injected fields of the three services, nine in all. They include the
     * MainActivityRunning flow that MainActivity also receives, and a PlayerManager built just for
     * this service.
     */
    private HubbardMediaCompanionService injectHubbardMediaCompanionService2(
        HubbardMediaCompanionService instance) {
      HubbardMediaCompanionService_MembersInjector.injectPlayerManager(instance, playerManager());
      HubbardMediaCompanionService_MembersInjector.injectConnectivityManager(instance, singletonCImpl.connectivityManagerProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectNotificationRepository(instance, singletonCImpl.notificationRepositoryProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectNowPlayingRepository(instance, singletonCImpl.nowPlayingRepositoryProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectListeningStateRepository(instance, singletonCImpl.listeningStateRepositoryProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectPodcastListenRepository(instance, singletonCImpl.podcastListenRepositoryProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectMainActivityRunning(instance, singletonCImpl.provideMainActivityRunningProvider.get());
      return instance;
    }

    /**
     * Receives only the shared UserRepository and the application CoroutineScope.
     */
    private HubbardMessagingService injectHubbardMessagingService2(
        HubbardMessagingService instance) {
      HubbardMessagingService_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      HubbardMessagingService_MembersInjector.injectApplicationScope(instance, singletonCImpl.provideApplicationCoroutineScopeProvider.get());
      return instance;
    }
  }

  /**
   * ViewModel component. Each instance holds the SavedStateHandle it was built with and exposes
   * providers for all 36 ViewModels through a class-keyed map. Its providers are not wrapped in
   * DoubleCheck, so every get() constructs a new ViewModel.
   */
  private static final class ViewModelCImpl extends HubbardApplication_HiltComponents.ViewModelC {
    /**
     * Stored so that case 7 of SwitchingProvider can pass it to FeedbackFormViewModel, the only
     * ViewModel here that takes one.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Like the 35 provider fields below, this is a bare SwitchingProvider with no memoizing. Each
     * get() runs the constructor again, with fresh unscoped helpers but shared singletons.
     */
    Provider<AlarmViewModel> alarmViewModelProvider;

    Provider<AlternateStreamsViewModel> alternateStreamsViewModelProvider;

    Provider<AptivadaViewModel> aptivadaViewModelProvider;

    Provider<ArtistViewModel> artistViewModelProvider;

    Provider<ContestViewModel> contestViewModelProvider;

    Provider<EditProfileViewModel> editProfileViewModelProvider;

    Provider<EpisodesViewModel> episodesViewModelProvider;

    Provider<FeedbackFormViewModel> feedbackFormViewModelProvider;

    Provider<FeedbackViewModel> feedbackViewModelProvider;

    Provider<GeolocationListViewModel> geolocationListViewModelProvider;

    Provider<HelpViewModel> helpViewModelProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<LivePollViewModel> livePollViewModelProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<MenuViewModel> menuViewModelProvider;

    Provider<NavigationViewModel> navigationViewModelProvider;

    Provider<NotificationsViewModel> notificationsViewModelProvider;

    Provider<PodcastCardViewModel> podcastCardViewModelProvider;

    Provider<PodcastsViewModel> podcastsViewModelProvider;

    Provider<PollResultViewModel> pollResultViewModelProvider;

    Provider<PollsViewModel> pollsViewModelProvider;

    Provider<PostViewModel> postViewModelProvider;

    Provider<PostsViewModel> postsViewModelProvider;

    Provider<ProfileViewModel> profileViewModelProvider;

    Provider<RecoverPasswordViewModel> recoverPasswordViewModelProvider;

    Provider<RegisterViewModel> registerViewModelProvider;

    Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    Provider<RewardViewModel> rewardViewModelProvider;

    Provider<RewardsViewModel> rewardsViewModelProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<SmallPlayerViewModel> smallPlayerViewModelProvider;

    Provider<SoundbarViewModel> soundbarViewModelProvider;

    Provider<TimelineViewModel> timelineViewModelProvider;

    Provider<VideosViewModel> videosViewModelProvider;

    Provider<VimeosViewModel> vimeosViewModelProvider;

    /**
     * The handle is stored before initialize() runs. The providers read it through viewModelCImpl
     * only when get() is called, so both steps must finish before the map is handed out.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Unscoped: a new RecordAudioManager for each call. FeedbackFormViewModel is its only user.
     */
    RecordAudioManager recordAudioManager() {
      return new RecordAudioManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Built the same way as ServiceCImpl.playerManager(). Each ViewModel that needs a
     * PlayerManager gets its own, so a HomeViewModel and a MenuViewModel never hold the same
     * PlayerManager object.
     */
    PlayerManager playerManager() {
      return new PlayerManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.podcastRepositoryProvider.get(), singletonCImpl.nowPlayingRepositoryProvider.get(), singletonCImpl.listeningStateRepositoryProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());
    }

    /**
     * Ids 0 to 35 follow the name order of the ViewModel classes and must match the case labels in
     * SwitchingProvider.get(). If the wrong id were given to a field, that field would build a
     * different ViewModel type, and the unchecked cast would not catch it until the value was
     * used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.alarmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.alternateStreamsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.aptivadaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.artistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.contestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.episodesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.feedbackFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.geolocationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.helpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.livePollViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.navigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.podcastCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.podcastsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.pollResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.pollsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.postViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.postsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.recoverPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.rewardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.rewardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.smallPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.soundbarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.timelineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.videosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.vimeosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
    }

    /**
     * Maps each ViewModel class name to its provider, with the same 36 names and order as
     * getViewModelKeys(). The raw Provider casts let each typed provider sit in a map of
     * Provider<ViewModel>. A new map is built on every call.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(36).put(AlarmViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) alarmViewModelProvider)).put(AlternateStreamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) alternateStreamsViewModelProvider)).put(AptivadaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) aptivadaViewModelProvider)).put(ArtistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) artistViewModelProvider)).put(ContestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) contestViewModelProvider)).put(EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editProfileViewModelProvider)).put(EpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) episodesViewModelProvider)).put(FeedbackFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feedbackFormViewModelProvider)).put(FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feedbackViewModelProvider)).put(GeolocationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) geolocationListViewModelProvider)).put(HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) helpViewModelProvider)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider)).put(LivePollViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) livePollViewModelProvider)).put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) menuViewModelProvider)).put(NavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) navigationViewModelProvider)).put(NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationsViewModelProvider)).put(PodcastCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) podcastCardViewModelProvider)).put(PodcastsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) podcastsViewModelProvider)).put(PollResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pollResultViewModelProvider)).put(PollsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pollsViewModelProvider)).put(PostViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) postViewModelProvider)).put(PostsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) postsViewModelProvider)).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileViewModelProvider)).put(RecoverPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recoverPasswordViewModelProvider)).put(RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) registerViewModelProvider)).put(ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) resetPasswordViewModelProvider)).put(RewardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rewardViewModelProvider)).put(RewardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rewardsViewModelProvider)).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelProvider)).put(SmallPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) smallPlayerViewModelProvider)).put(SoundbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) soundbarViewModelProvider)).put(TimelineViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) timelineViewModelProvider)).put(VideosViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videosViewModelProvider)).put(VimeosViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) vimeosViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty because no ViewModel here is built through an assisted factory. Each is built from
      // the plain providers above.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Same id-switch scheme as the singleton's provider, but it also holds this ViewModel
     * component, so cases can read its SavedStateHandle and call its unscoped helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.quavaren.hubbard.ui.alarm.AlarmViewModel
          // Typical case: the singleton repositories come from memoized providers. A new
          // AlarmViewModel therefore still shares AppConfigRepository and AlarmRepository with
          // AlarmDialogFragment and the alarm receivers.
          return (T) new AlarmViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.alarmRepositoryProvider.get());

          case 1: // com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel
          return (T) new AlternateStreamsViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          case 2: // com.quavaren.hubbard.ui.rewards.AptivadaViewModel
          // rewardsTitle() and rewardsSubtitle() call the module factory again each time. Every
          // rewards ViewModel (cases 2, 4, 28 and 29) therefore gets strings looked up when it is
          // constructed.
          return (T) new AptivadaViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.rewardRepositoryProvider.get(), singletonCImpl.rewardsTitle(), singletonCImpl.rewardsSubtitle());

          case 3: // com.quavaren.hubbard.ui.artist.ArtistViewModel
          return (T) new ArtistViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.artistRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideHllServiceProvider.get());

          case 4: // com.quavaren.hubbard.ui.rewards.ContestViewModel
          return (T) new ContestViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.rewardsTitle(), singletonCImpl.rewardsSubtitle());

          case 5: // com.quavaren.hubbard.ui.profile.EditProfileViewModel
          return (T) new EditProfileViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.deleteAccountMatch());

          case 6: // com.quavaren.hubbard.ui.podcasts.EpisodesViewModel
          return (T) new EpisodesViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.podcastRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideDownloadsPodcastProvider.get());

          case 7: // com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel
          // The only case that reads viewModelCImpl.savedStateHandle and the only one that calls
          // recordAudioManager(). Each FeedbackFormViewModel gets a new RecordAudioManager and a
          // new PlayerManager.
          return (T) new FeedbackFormViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.recordAudioManager(), viewModelCImpl.playerManager(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 8: // com.quavaren.hubbard.ui.feedback.FeedbackViewModel
          return (T) new FeedbackViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 9: // com.quavaren.hubbard.ui.rewards.GeolocationListViewModel
          return (T) new GeolocationListViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.rewardRepositoryProvider.get());

          case 10: // com.quavaren.hubbard.ui.help.HelpViewModel
          return (T) new HelpViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.fullAppVersionString(), singletonCImpl.helpEmailFormat());

          case 11: // com.quavaren.hubbard.ui.home.HomeViewModel
          // Eleven constructor arguments. Asking for any one of them the first time may build
          // large parts of the singleton graph, and the PlayerManager is made new for each
          // HomeViewModel.
          return (T) new HomeViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.rewardRepositoryProvider.get(), singletonCImpl.mediaRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.nowPlayingRepositoryProvider.get(), singletonCImpl.podcastRepositoryProvider.get(), singletonCImpl.videoRepositoryProvider.get(), viewModelCImpl.playerManager(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.provideSamsungDismissRunnableProvider.get());

          case 12: // com.quavaren.hubbard.ui.feedback.LivePollViewModel
          return (T) new LivePollViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          case 13: // com.quavaren.hubbard.ui.login.LoginViewModel
          return (T) new LoginViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.registerCta());

          case 14: // com.quavaren.hubbard.MainViewModel
          // Receives three strings from defaultRequiredUpdateMessage(),
          // defaultOptionalUpdateMessage() and defaultStoreLink(), each read from the Context at
          // this moment, plus the shared application CoroutineScope.
          return (T) new MainViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.rewardRepositoryProvider.get(), singletonCImpl.listeningStateRepositoryProvider.get(), singletonCImpl.notificationRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.playerManager(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.defaultRequiredUpdateMessage(), singletonCImpl.defaultOptionalUpdateMessage(), singletonCImpl.defaultStoreLink());

          case 15: // com.quavaren.hubbard.ui.menu.MenuViewModel
          return (T) new MenuViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.playerManager(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.connectivityManagerProvider.get());

          case 16: // com.quavaren.hubbard.NavigationViewModel
          // The only dependency is UserRepository. VideosViewModel in case 34 likewise takes a
          // single argument.
          return (T) new NavigationViewModel(singletonCImpl.userRepositoryProvider.get());

          case 17: // com.quavaren.hubbard.ui.notifications.NotificationsViewModel
          return (T) new NotificationsViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.notificationRepositoryProvider.get(), singletonCImpl.analyticsManagerProvider.get(), viewModelCImpl.playerManager(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 18: // com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel
          return (T) new PodcastCardViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.podcastRepositoryProvider.get(), singletonCImpl.mediaRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.playerManager(), singletonCImpl.connectivityManagerProvider.get());

          case 19: // com.quavaren.hubbard.ui.podcasts.PodcastsViewModel
          return (T) new PodcastsViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.podcastRepositoryProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.provideDownloadsPodcastProvider.get());

          case 20: // com.quavaren.hubbard.ui.feedback.PollResultViewModel
          return (T) new PollResultViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 21: // com.quavaren.hubbard.ui.feedback.PollsViewModel
          return (T) new PollsViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 22: // com.quavaren.hubbard.ui.posts.PostViewModel
          return (T) new PostViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.mediaRepositoryProvider.get());

          case 23: // com.quavaren.hubbard.ui.posts.PostsViewModel
          return (T) new PostsViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.mediaRepositoryProvider.get());

          case 24: // com.quavaren.hubbard.ui.profile.ProfileViewModel
          return (T) new ProfileViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          case 25: // com.quavaren.hubbard.ui.login.RecoverPasswordViewModel
          return (T) new RecoverPasswordViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 26: // com.quavaren.hubbard.ui.register.RegisterViewModel
          // registerCta() is also passed to LoginViewModel in case 13, so both ViewModels get a
          // string from the same factory method.
          return (T) new RegisterViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.registerTitle(), singletonCImpl.registerCta());

          case 27: // com.quavaren.hubbard.ui.profile.ResetPasswordViewModel
          return (T) new ResetPasswordViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 28: // com.quavaren.hubbard.ui.rewards.RewardViewModel
          return (T) new RewardViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.rewardRepositoryProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.rewardsTitle(), singletonCImpl.rewardsSubtitle());

          case 29: // com.quavaren.hubbard.ui.rewards.RewardsViewModel
          return (T) new RewardsViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.rewardRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.rewardsTitle(), singletonCImpl.rewardsSubtitle());

          case 30: // com.quavaren.hubbard.ui.settings.SettingsViewModel
          return (T) new SettingsViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 31: // com.quavaren.hubbard.ui.player.SmallPlayerViewModel
          return (T) new SmallPlayerViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.podcastRepositoryProvider.get(), viewModelCImpl.playerManager());

          case 32: // com.quavaren.hubbard.ui.soundbar.SoundbarViewModel
          return (T) new SoundbarViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.soundbarTitle());

          case 33: // com.quavaren.hubbard.ui.timeline.TimelineViewModel
          // Shares the Samsung dismiss Runnable flow with HomeViewModel and
          // SamsungPopupDialogFragment, and receives playerCardTitle() read from the Context.
          return (T) new TimelineViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.rewardRepositoryProvider.get(), singletonCImpl.nowPlayingRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.mediaRepositoryProvider.get(), viewModelCImpl.playerManager(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.playerCardTitle(), singletonCImpl.provideSamsungDismissRunnableProvider.get());

          case 34: // com.quavaren.hubbard.ui.videos.VideosViewModel
          return (T) new VideosViewModel(singletonCImpl.videoRepositoryProvider.get());

          case 35: // com.quavaren.hubbard.ui.videos.VimeosViewModel
          return (T) new VimeosViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.videoRepositoryProvider.get());

          // Unreachable while every id assigned in initialize() has a case here. A new id without
          // a case fails at its first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component. It owns the application Context module and all the memoized singleton
   * providers, and builds the string and interceptor helpers that are created again on each call.
   * It injects the application and two broadcast receivers, and hands out builders for retained
   * and service components.
   */
  private static final class SingletonCImpl extends HubbardApplication_HiltComponents.SingletonC {
    /**
     * Every Context-dependent binding gets the application Context through this module. It is set
     * in the constructor before initialize() and never reassigned.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are assigned in initialize(). Each is a DoubleCheck around a
     * SwitchingProvider, so the first consumer to ask builds the object and every later consumer
     * gets that same one.
     */
    Provider<Cache> provideOkHttpCacheProvider;

    Provider<OkHttpClient> provideBaseOkHttpClientProvider;

    Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

    Provider<ConnectivityManager> connectivityManagerProvider;

    Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider;

    Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

    Provider<OkHttpClient> provideServiceOkHttpClientProvider;

    Provider<Moshi> provideMoshiProvider;

    Provider<MoshiConverterFactory> provideMoshiConverterFactoryProvider;

    Provider<HllService.HllErrorParser> hllErrorParserProvider;

    Provider<HllService> provideHllServiceProvider;

    Provider<BasicAuthInterceptor> basicAuthInterceptorProvider;

    Provider<CookieAuthInterceptor> cookieAuthInterceptorProvider;

    Provider<ApiService> provideApiServiceProvider;

    Provider<AppConfigRepository> appConfigRepositoryProvider;

    Provider<MediaRepository> mediaRepositoryProvider;

    Provider<PodcastDatabase> providePodcastDatabaseProvider;

    Provider<PodcastRepository> podcastRepositoryProvider;

    Provider<MutableStateFlow<ListeningStats>> provideListeningStatsUpdateProvider;

    Provider<UserRepository> userRepositoryProvider;

    Provider<OkHttpClient> provideImageOkHttpClientProvider;

    Provider<AlarmDatabase> provideAlarmDatabaseProvider;

    Provider<AlarmRepository> alarmRepositoryProvider;

    Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

    Provider<MutableStateFlow<PingResponse>> providePingResponseProvider;

    Provider<RewardRepository> rewardRepositoryProvider;

    Provider<AnalyticsManager> analyticsManagerProvider;

    Provider<MutableStateFlow<Boolean>> provideMainActivityRunningProvider;

    Provider<ArtistRepository> artistRepositoryProvider;

    Provider<PodcastItem> provideDownloadsPodcastProvider;

    Provider<MutableStateFlow<Runnable>> provideSamsungDismissRunnableProvider;

    Provider<ListeningStateRepository> listeningStateRepositoryProvider;

    Provider<VideoRepository> videoRepositoryProvider;

    Provider<NotificationRepository> notificationRepositoryProvider;

    Provider<PodcastListenRepository> podcastListenRepositoryProvider;

    /**
     * The module is stored before initialize() so that providers, which read it when they run,
     * find it set. No object is built in the constructor; all providers wait until their first
     * get().
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * Not memoized: each call asks the factory again. It feeds three consumers, the service
     * OkHttpClient, PodcastRepository and HubbardApplication, and each one makes its own call.
     */
    String userAgent() {
      return AppModule_ProvideUserAgentFactory.provideUserAgent(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unscoped, but its only caller is case 4, whose result DoubleCheck caches, so one interceptor
     * is built per component. It holds the memoized ConnectivityManager.
     */
    OfflineCacheInterceptor offlineCacheInterceptor() {
      return new OfflineCacheInterceptor(connectivityManagerProvider.get());
    }

    /**
     * Read once, when RewardRepository is built in case 24, together with the badge and
     * description below. That repository is memoized, so these strings are not read again.
     */
    String rewardsExclusiveLabel() {
      return AppModule_ProvideRewardsExclusiveLableFactory.provideRewardsExclusiveLable(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    String rewardsExclusiveBadge() {
      return AppModule_ProvideRewardsExclusiveBadgeFactory.provideRewardsExclusiveBadge(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    String rewardsExclusiveDescription() {
      return AppModule_ProvideRewardsExclusiveDescriptionFactory.provideRewardsExclusiveDescription(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unlike the three exclusive strings, this is called each time a rewards ViewModel is
     * constructed, because those ViewModels are not memoized.
     */
    String rewardsTitle() {
      return AppModule_ProvideRewardsTitleFactory.provideRewardsTitle(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    String rewardsSubtitle() {
      return AppModule_ProvideRewardsSubtitleFactory.provideRewardsSubtitle(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Passed only to EditProfileViewModel and looked up again for each one created.
     */
    String deleteAccountMatch() {
      return AppModule_ProvideDeleteAccountMatchFactory.provideDeleteAccountMatch(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * This and helpEmailFormat() both go only to HelpViewModel.
     */
    String fullAppVersionString() {
      return AppModule_ProvideFullAppVersionStringFactory.provideFullAppVersionString(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    String helpEmailFormat() {
      return AppModule_ProvideHelpEmailFormatFactory.provideHelpEmailFormat(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Used by both LoginViewModel and RegisterViewModel.
     */
    String registerCta() {
      return AppModule_ProvideRegisterCtaFactory.provideRegisterCta(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * This string and the next two go only to MainViewModel.
     */
    String defaultRequiredUpdateMessage() {
      return AppModule_ProvideDefaultRequiredUpdateMessageFactory.provideDefaultRequiredUpdateMessage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    String defaultOptionalUpdateMessage() {
      return AppModule_ProvideDefaultOptionalUpdateMessageFactory.provideDefaultOptionalUpdateMessage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    String defaultStoreLink() {
      return AppModule_ProvideDefaultStoreLinkFactory.provideDefaultStoreLink(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Used only by RegisterViewModel, alongside registerCta().
     */
    String registerTitle() {
      return AppModule_ProvideRegisterTitleFactory.provideRegisterTitle(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Used only by SoundbarViewModel.
     */
    String soundbarTitle() {
      return AppModule_ProvideSoundbarTitleFactory.provideSoundbarTitle(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Used only by TimelineViewModel.
     */
    String playerCardTitle() {
      return AppModule_ProvidePlayerCardTitleFactory.providePlayerCardTitle(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The order of assignments here does not set the order of construction, because each
     * SwitchingProvider reads its dependencies from singletonCImpl when get() runs. What matters
     * is that all fields are set before any get(). That holds because this runs in the constructor
     * and nothing can call get() before the component is returned. Ids are not in field order;
     * each id only has to match its case label.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Id 1 builds the OkHttp cache from the Context, and id 0 below builds the base client from
      // that cache.
      this.provideOkHttpCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 1));
      this.provideBaseOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 0));
      this.provideApplicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 6));
      this.connectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(singletonCImpl, 5));
      this.customHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<CustomHeaderInterceptor>(singletonCImpl, 7));
      this.authenticationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationInterceptor>(singletonCImpl, 8));
      // The service client (id 4) is made from the base client plus the offline cache interceptor,
      // user agent, custom header interceptor and authentication interceptor. HllService,
      // ApiService, PodcastRepository and the image client all take this client.
      this.provideServiceOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 10));
      this.provideMoshiConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MoshiConverterFactory>(singletonCImpl, 9));
      this.hllErrorParserProvider = DoubleCheck.provider(new SwitchingProvider<HllService.HllErrorParser>(singletonCImpl, 11));
      // Id 3 builds HllService from the service client, the Moshi converter factory and the error
      // parser, all memoized.
      this.provideHllServiceProvider = DoubleCheck.provider(new SwitchingProvider<HllService>(singletonCImpl, 3));
      this.basicAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<BasicAuthInterceptor>(singletonCImpl, 14));
      this.cookieAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<CookieAuthInterceptor>(singletonCImpl, 15));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 13));
      this.appConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigRepository>(singletonCImpl, 12));
      this.mediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MediaRepository>(singletonCImpl, 16));
      this.providePodcastDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PodcastDatabase>(singletonCImpl, 18));
      this.podcastRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PodcastRepository>(singletonCImpl, 17));
      this.provideListeningStatsUpdateProvider = DoubleCheck.provider(new SwitchingProvider<MutableStateFlow<ListeningStats>>(singletonCImpl, 19));
      // UserRepository has id 2 even though its field is set far down the list; the id only needs
      // to match its case.
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 2));
      this.provideImageOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 20));
      this.provideAlarmDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AlarmDatabase>(singletonCImpl, 22));
      this.alarmRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AlarmRepository>(singletonCImpl, 21));
      this.nowPlayingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NowPlayingRepository>(singletonCImpl, 23));
      this.providePingResponseProvider = DoubleCheck.provider(new SwitchingProvider<MutableStateFlow<PingResponse>>(singletonCImpl, 25));
      this.rewardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RewardRepository>(singletonCImpl, 24));
      // AnalyticsManager depends on AppConfigRepository. Its first get() can therefore build the
      // whole network stack if AppConfigRepository does not exist yet.
      this.analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 26));
      this.provideMainActivityRunningProvider = DoubleCheck.provider(new SwitchingProvider<MutableStateFlow<Boolean>>(singletonCImpl, 27));
      this.artistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArtistRepository>(singletonCImpl, 28));
      this.provideDownloadsPodcastProvider = DoubleCheck.provider(new SwitchingProvider<PodcastItem>(singletonCImpl, 29));
      this.provideSamsungDismissRunnableProvider = DoubleCheck.provider(new SwitchingProvider<MutableStateFlow<Runnable>>(singletonCImpl, 30));
      this.listeningStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ListeningStateRepository>(singletonCImpl, 31));
      this.videoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoRepository>(singletonCImpl, 32));
      this.notificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepository>(singletonCImpl, 33));
      this.podcastListenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PodcastListenRepository>(singletonCImpl, 34));
    }

    @Override
    public void injectHubbardApplication(HubbardApplication hubbardApplication) {
      // Same forwarding pattern as in the child components.
      injectHubbardApplication2(hubbardApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes a value, so Hilt gets an empty set and falls back to its default for
      // this option.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, and every retained component it builds keeps this
      // singleton as its parent.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new service builder with this singleton as its only parent.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The application gets the user-agent string, the base OkHttpClient (id 0, not the service
     * client) and the shared UserRepository, in that order. The UserRepository request can trigger
     * construction of most network singletons.
     */
    private HubbardApplication injectHubbardApplication2(HubbardApplication instance) {
      HubbardApplication_MembersInjector.injectUserAgent(instance, userAgent());
      HubbardApplication_MembersInjector.injectOkHttpClient(instance, provideBaseOkHttpClientProvider.get());
      HubbardApplication_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    /**
     * Exposes the image client (id 20), which is built from the service client, not from the base
     * client that HubbardApplication receives.
     */
    @Override
    public OkHttpClient okHttpClient() {
      return provideImageOkHttpClientProvider.get();
    }

    @Override
    public void injectAlarmRebootReceiver(AlarmRebootReceiver alarmRebootReceiver) {
      // Broadcast receivers are injected straight from the singleton component, with no child
      // component involved.
      injectAlarmRebootReceiver2(alarmRebootReceiver);
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
      injectAlarmReceiver2(alarmReceiver);
    }

    /**
     * Receives the same AlarmRepository as AlarmReceiver, AlarmDialogFragment and AlarmViewModel,
     * built on first request together with the alarm database.
     */
    private AlarmRebootReceiver injectAlarmRebootReceiver2(AlarmRebootReceiver instance) {
      AlarmRebootReceiver_MembersInjector.injectAlarmRepository(instance, alarmRepositoryProvider.get());
      AlarmRebootReceiver_MembersInjector.injectApplicationScope(instance, provideApplicationCoroutineScopeProvider.get());
      return instance;
    }

    private AlarmReceiver injectAlarmReceiver2(AlarmReceiver instance) {
      AlarmReceiver_MembersInjector.injectAlarmRepository(instance, alarmRepositoryProvider.get());
      return instance;
    }

    /**
     * Singleton-level id switch: ids 0 to 34 each map to one binding. Cases call other providers
     * through singletonCImpl, so one get() here can set off other cases in turn, and each of those
     * is cached by its own DoubleCheck.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // okhttp3.OkHttpClient
          // Example chain: the first get() on provideBaseOkHttpClientProvider runs this case,
          // which asks for id 1, the cache built from the Context. Later requests for either
          // return the cached objects.
          return (T) AppModule_ProvideBaseOkHttpClientFactory.provideBaseOkHttpClient(singletonCImpl.provideOkHttpCacheProvider.get());

          case 1: // okhttp3.Cache
          return (T) AppModule_ProvideOkHttpCacheFactory.provideOkHttpCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.quavaren.hubbard.repository.UserRepository
          // Eleven dependencies. If asked for first, this case builds in turn HllService (3 → 4 →
          // 0 → 1, then 9 → 10 and 11), ConnectivityManager (5 → 6), AppConfigRepository (12 → 13
          // → 14, 15), MediaRepository (16), PodcastRepository (17 → 18) and the ListeningStats
          // flow (19), each only once.
          return (T) new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.mediaRepositoryProvider.get(), singletonCImpl.podcastRepositoryProvider.get(), singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideListeningStatsUpdateProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.authenticationInterceptorProvider.get(), singletonCImpl.cookieAuthInterceptorProvider.get());

          case 3: // com.quavaren.hubbard.services.HllService
          return (T) AppModule_ProvideHllServiceFactory.provideHllService(singletonCImpl.provideServiceOkHttpClientProvider.get(), singletonCImpl.provideMoshiConverterFactoryProvider.get(), singletonCImpl.hllErrorParserProvider.get());

          case 4: // okhttp3.OkHttpClient
          // Builds on the memoized base client from id 0 rather than a new one. The offline
          // interceptor and user agent are created fresh here, but only once, because DoubleCheck
          // runs this case once.
          return (T) AppModule_ProvideServiceOkHttpClientFactory.provideServiceOkHttpClient(singletonCImpl.provideBaseOkHttpClientProvider.get(), singletonCImpl.offlineCacheInterceptor(), singletonCImpl.userAgent(), singletonCImpl.customHeaderInterceptorProvider.get(), singletonCImpl.authenticationInterceptorProvider.get());

          case 5: // com.quavaren.hubbard.manager.ConnectivityManager
          // ConnectivityManager takes the application scope (id 6), which the module factory
          // creates without arguments.
          return (T) new ConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 6: // kotlinx.coroutines.CoroutineScope
          return (T) AppModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope();

          case 7: // com.quavaren.hubbard.services.CustomHeaderInterceptor
          // Interceptors 7, 8, 14 and 15 are built with no arguments and are memoized, so each is
          // a single object shared by all its holders. For example, the one CookieAuthInterceptor
          // goes to ApiService, AppConfigRepository and UserRepository.
          return (T) new CustomHeaderInterceptor();

          case 8: // com.quavaren.hubbard.services.AuthenticationInterceptor
          // The same AuthenticationInterceptor is given to the service OkHttpClient (id 4) and to
          // UserRepository (id 2).
          return (T) new AuthenticationInterceptor();

          case 9: // retrofit2.converter.moshi.MoshiConverterFactory
          return (T) AppModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(singletonCImpl.provideMoshiProvider.get());

          case 10: // com.squareup.moshi.Moshi
          return (T) AppModule_ProvideMoshiFactory.provideMoshi();

          case 11: // com.quavaren.hubbard.services.HllService.HllErrorParser
          // The error parser reuses the memoized Moshi instance (id 10), the same one the
          // converter factory, UserRepository and NowPlayingRepository receive.
          return (T) new HllService.HllErrorParser(singletonCImpl.provideMoshiProvider.get());

          case 12: // com.quavaren.hubbard.repository.AppConfigRepository
          // Needs both ApiService and HllService. Arguments are evaluated left to right, so
          // ApiService is built first and runs the service-client chain, and HllService then
          // reuses that client.
          return (T) new AppConfigRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.cookieAuthInterceptorProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 13: // com.quavaren.hubbard.services.ApiService
          // ApiService takes the service client plus the basic-auth and cookie-auth interceptors,
          // which are not among the service client's own arguments.
          return (T) AppModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideServiceOkHttpClientProvider.get(), singletonCImpl.provideMoshiConverterFactoryProvider.get(), singletonCImpl.basicAuthInterceptorProvider.get(), singletonCImpl.cookieAuthInterceptorProvider.get());

          case 14: // com.quavaren.hubbard.services.BasicAuthInterceptor
          return (T) new BasicAuthInterceptor();

          case 15: // com.quavaren.hubbard.services.CookieAuthInterceptor
          return (T) new CookieAuthInterceptor();

          case 16: // com.quavaren.hubbard.repository.MediaRepository
          return (T) new MediaRepository(singletonCImpl.provideApiServiceProvider.get());

          case 17: // com.quavaren.hubbard.repository.PodcastRepository
          // userAgent() is called again here, separately from the call made in case 4.
          return (T) new PodcastRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.providePodcastDatabaseProvider.get(), singletonCImpl.provideServiceOkHttpClientProvider.get(), singletonCImpl.userAgent(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 18: // com.quavaren.hubbard.repository.PodcastDatabase
          return (T) AppModule_ProvidePodcastDatabaseFactory.providePodcastDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // kotlinx.coroutines.flow.MutableStateFlow<com.quavaren.hubbard.data.hll.ListeningStats>
          // The ListeningStats flow is created once and shared by UserRepository,
          // NotificationRepository and PodcastListenRepository.
          return (T) AppModule_ProvideListeningStatsUpdateFactory.provideListeningStatsUpdate();

          case 20: // okhttp3.OkHttpClient
          // The image client is built from the service client (id 4) rather than from the base
          // one.
          return (T) AppModule_ProvideImageOkHttpClientFactory.provideImageOkHttpClient(singletonCImpl.provideServiceOkHttpClientProvider.get());

          case 21: // com.quavaren.hubbard.repository.AlarmRepository
          // The alarm database (id 22) is requested only through this repository.
          return (T) new AlarmRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAlarmDatabaseProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 22: // com.quavaren.hubbard.repository.AlarmDatabase
          return (T) AppModule_ProvideAlarmDatabaseFactory.provideAlarmDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // com.quavaren.hubbard.repository.NowPlayingRepository
          return (T) new NowPlayingRepository(singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.provideMoshiProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 24: // com.quavaren.hubbard.repository.RewardRepository
          // The three exclusive strings are read once, here, because RewardRepository is memoized.
          // The repository also holds the PingResponse flow (id 25), which NotificationRepository
          // holds too.
          return (T) new RewardRepository(singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.providePingResponseProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.rewardsExclusiveLabel(), singletonCImpl.rewardsExclusiveBadge(), singletonCImpl.rewardsExclusiveDescription());

          case 25: // kotlinx.coroutines.flow.MutableStateFlow<com.quavaren.hubbard.data.hll.PingResponse>
          // Created once, so RewardRepository and NotificationRepository hold the same flow.
          return (T) AppModule_ProvidePingResponseFactory.providePingResponse();

          case 26: // com.quavaren.hubbard.manager.AnalyticsManager
          return (T) new AnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 27: // kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>
          // The running flag held by both MainActivity and HubbardMediaCompanionService.
          return (T) AppModule_ProvideMainActivityRunningFactory.provideMainActivityRunning();

          case 28: // com.quavaren.hubbard.repository.ArtistRepository
          return (T) new ArtistRepository(singletonCImpl.provideHllServiceProvider.get());

          case 29: // com.quavaren.hubbard.data.api.PodcastItem
          return (T) AppModule_ProvideDownloadsPodcastFactory.provideDownloadsPodcast(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // kotlinx.coroutines.flow.MutableStateFlow<java.lang.Runnable>
          // The Runnable flow held by SamsungPopupDialogFragment, HomeViewModel and
          // TimelineViewModel.
          return (T) AppModule_ProvideSamsungDismissRunnableFactory.provideSamsungDismissRunnable();

          case 31: // com.quavaren.hubbard.repository.ListeningStateRepository
          // Needs only the Context. The one instance goes to every PlayerManager, MainViewModel
          // and HubbardMediaCompanionService.
          return (T) new ListeningStateRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 32: // com.quavaren.hubbard.repository.VideoRepository
          return (T) new VideoRepository(singletonCImpl.provideApiServiceProvider.get());

          case 33: // com.quavaren.hubbard.repository.NotificationRepository
          return (T) new NotificationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.providePingResponseProvider.get(), singletonCImpl.provideListeningStatsUpdateProvider.get());

          case 34: // com.quavaren.hubbard.repository.PodcastListenRepository
          // Shares the podcast database (id 18) with PodcastRepository, so both use one database
          // object.
          return (T) new PodcastListenRepository(singletonCImpl.providePodcastDatabaseProvider.get(), singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.provideListeningStatsUpdateProvider.get());

          // Thrown only when an id has no matching case. Every id set in initialize() falls within
          // the cases 0 to 34.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
