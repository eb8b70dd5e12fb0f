/*
 * Declares the member-injection method that Hilt_GeolocationListActivity calls on its component to
 * fill the activity's @Inject fields.
 */
package com.quavaren.hubbard.ui.rewards;

/**
 * Implemented by the component so that GeolocationListActivity can have its fields filled after
 * creation.
 */
public interface GeolocationListActivity_GeneratedInjector {
  void injectGeolocationListActivity(GeolocationListActivity geolocationListActivity);
}
