package com.quavaren.hubbard;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import okhttp3.OkHttpClient;

/**
 * The component hierarchy Hilt generates for the application: one abstract class per component,
 * each implementing the injectors and entry points its members need. The Dagger implementation is
 * DaggerHubbardApplication_HiltComponents_SingletonC.
 */
public final class HubbardApplication_HiltComponents {
  private HubbardApplication_HiltComponents() {
  }

  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      HubbardApplication_GeneratedInjector,
      com.quavaren.hubbard.repository.AlarmRebootReceiver_GeneratedInjector,
      com.quavaren.hubbard.repository.AlarmReceiver_GeneratedInjector {
    /** The image client (built on the service client) for whoever asks the component for one. */
    public abstract OkHttpClient okHttpClient();
  }

  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector,
      com.quavaren.hubbard.ui.rewards.GeolocationListActivity_GeneratedInjector,
      com.quavaren.hubbard.ui.artist.ImageViewerActivity_GeneratedInjector,
      com.quavaren.hubbard.video.VideoActivity_GeneratedInjector {
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
    }
  }

  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      com.quavaren.hubbard.ui.alarm.AlarmDialogFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.alarm.AlarmFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.streams.AlternateStreamsFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.rewards.AptivadaFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.artist.ArtistFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.rewards.ContestFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.profile.EditProfileFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.podcasts.EpisodesFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.feedback.FeedbackFormFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.feedback.FeedbackFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.help.HelpFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.home.HomeFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.artist.ImageSlideFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.feedback.LivePollFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.login.LoginFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.membership.MembersOnlyDialog_GeneratedInjector,
      com.quavaren.hubbard.ui.menu.MenuFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.notifications.NotificationsFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.podcasts.PodcastCardFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.podcasts.PodcastsFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.feedback.PollResultFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.feedback.PollsFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.posts.PostFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.posts.PostsFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.profile.ProfileFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.login.RecoverPasswordFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.register.RegisterFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.popup.RegisterPopupDialogFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.profile.ResetPasswordFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.rewards.RewardFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.popup.RewardPopupDialogFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.rewards.RewardsFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.popup.SamsungPopupDialogFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.settings.SettingsFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.player.SmallPlayerFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.soundbar.SoundbarFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.timeline.TimelineFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.videos.VideosFragment_GeneratedInjector,
      com.quavaren.hubbard.ui.videos.VimeosFragment_GeneratedInjector {
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      com.quavaren.hubbard.media.HubbardMediaBrowserService_GeneratedInjector,
      com.quavaren.hubbard.media.HubbardMediaCompanionService_GeneratedInjector,
      com.quavaren.hubbard.messaging.HubbardMessagingService_GeneratedInjector {
    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
