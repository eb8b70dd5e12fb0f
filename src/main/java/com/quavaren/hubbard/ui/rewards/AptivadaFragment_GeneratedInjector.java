/*
 * The one call that fills AptivadaFragment's injected fields, made on the component cast to this
 * type.
 */
package com.quavaren.hubbard.ui.rewards;

/**
 * Implemented by the component so that AptivadaFragment can have its fields filled after creation.
 */
public interface AptivadaFragment_GeneratedInjector {
  void injectAptivadaFragment(AptivadaFragment aptivadaFragment);
}
