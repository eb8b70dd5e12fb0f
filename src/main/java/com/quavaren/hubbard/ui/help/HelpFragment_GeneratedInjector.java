/*
 * Hilt_HelpFragment casts its component to this and calls it once, on first attach.
 */
package com.quavaren.hubbard.ui.help;

/**
 * Implemented by the component so that HelpFragment can have its fields filled after creation.
 */
public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
