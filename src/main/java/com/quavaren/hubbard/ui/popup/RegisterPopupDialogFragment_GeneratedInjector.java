/*
 * Declares the single call through which Hilt's fragment component fills
 * RegisterPopupDialogFragment's injected fields, appRepository included.
 */
package com.quavaren.hubbard.ui.popup;

/**
 * Implemented by the component so that RegisterPopupDialogFragment can have its fields filled after
 * creation.
 */
public interface RegisterPopupDialogFragment_GeneratedInjector {
  void injectRegisterPopupDialogFragment(RegisterPopupDialogFragment registerPopupDialogFragment);
}
