/*
 * Gives the ArtistFragment base class a typed call that fills its injected fields.
 */
package com.quavaren.hubbard.ui.artist;

/**
 * Implemented by the component so that ArtistFragment can have its fields filled after creation.
 */
public interface ArtistFragment_GeneratedInjector {
  void injectArtistFragment(ArtistFragment artistFragment);
}
