/*
 * The fragment's Hilt base class casts its component to this type and calls it once, when the
 * fragment attaches, to fill the injected fields.
 */
package com.quavaren.hubbard.ui.streams;

/**
 * Implemented by the component so that AlternateStreamsFragment can have its fields filled after
 * creation.
 */
public interface AlternateStreamsFragment_GeneratedInjector {
  void injectAlternateStreamsFragment(AlternateStreamsFragment alternateStreamsFragment);
}
