/*
 * Single-method contract that the service component implements to assign HubbardMessagingService's
 * fields.
 */
package com.quavaren.hubbard.messaging;

/**
 * Implemented by the service component so that HubbardMessagingService can have its fields filled after creation.
 */
public interface HubbardMessagingService_GeneratedInjector {
  void injectHubbardMessagingService(HubbardMessagingService hubbardMessagingService);
}
