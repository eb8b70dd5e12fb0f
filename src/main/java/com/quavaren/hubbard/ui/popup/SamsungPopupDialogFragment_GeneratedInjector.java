/*
 * Declares the one call that fills SamsungPopupDialogFragment's repository and the named
 * samsungDismissRunnable flow.
 */
package com.quavaren.hubbard.ui.popup;

/**
 * Implemented by the component so that SamsungPopupDialogFragment can have its fields filled after
 * creation.
 */
public interface SamsungPopupDialogFragment_GeneratedInjector {
  void injectSamsungPopupDialogFragment(SamsungPopupDialogFragment samsungPopupDialogFragment);
}
