/*
 * Single-method contract that the service component implements to assign
 * HubbardMediaCompanionService's fields.
 */
package com.quavaren.hubbard.media;

/**
 * Implemented by the service component so that HubbardMediaCompanionService can have its fields filled after creation.
 */
public interface HubbardMediaCompanionService_GeneratedInjector {
  void injectHubbardMediaCompanionService(HubbardMediaCompanionService hubbardMediaCompanionService);
}
