/*
 * Declares the component's injection method for ImageViewerActivity.
 * Hilt_ImageViewerActivity.inject calls it once, with the activity cast to its subclass.
 */
package com.quavaren.hubbard.ui.artist;

/**
 * Implemented by the component so that ImageViewerActivity can have its fields filled after
 * creation.
 */
public interface ImageViewerActivity_GeneratedInjector {
  void injectImageViewerActivity(ImageViewerActivity imageViewerActivity);
}
