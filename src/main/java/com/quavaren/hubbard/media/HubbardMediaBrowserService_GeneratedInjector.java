/*
 * Single-method contract that the service component implements to assign
 * HubbardMediaBrowserService's fields.
 */
package com.quavaren.hubbard.media;

/**
 * Implemented by the service component so that HubbardMediaBrowserService can have its fields filled after creation.
 */
public interface HubbardMediaBrowserService_GeneratedInjector {
  void injectHubbardMediaBrowserService(HubbardMediaBrowserService hubbardMediaBrowserService);
}
