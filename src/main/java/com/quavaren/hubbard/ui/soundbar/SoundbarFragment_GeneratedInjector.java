/*
 * Declares the hook through which a component injects a SoundbarFragment's members.
 */
package com.quavaren.hubbard.ui.soundbar;

public interface SoundbarFragment_GeneratedInjector {
  void injectSoundbarFragment(SoundbarFragment soundbarFragment);
}
