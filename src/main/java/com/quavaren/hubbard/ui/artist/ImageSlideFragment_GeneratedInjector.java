/*
 * Declares the injection method the component provides for ImageSlideFragment.
 * Hilt_ImageSlideFragment.inject casts the component to this type.
 */
package com.quavaren.hubbard.ui.artist;

/**
 * Implemented by the component so that ImageSlideFragment can have its fields filled after creation.
 */
public interface ImageSlideFragment_GeneratedInjector {
  void injectImageSlideFragment(ImageSlideFragment imageSlideFragment);
}
