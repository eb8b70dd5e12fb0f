/*
 * Lets the fragment's base class fill its injected fields through whichever component implements
 * this.
 */
package com.quavaren.hubbard.ui.notifications;

/**
 * Implemented by the component so that NotificationsFragment can have its fields filled after creation.
 */
public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
