package com.quavaren.hubbard;

/**
 * Implemented by the singleton component so that HubbardApplication can have its fields filled.
 */
public interface HubbardApplication_GeneratedInjector {
  void injectHubbardApplication(HubbardApplication hubbardApplication);
}
